package com.dortarix.vibralive

import androidx.compose.ui.graphics.Color

// Evidence colours (EvidenceLevel), all readable as text on the dark Night background.
val Cyan = Color(0xFF4DD0E1)
val Gold = Color(0xFFFFC107)
val Violet = Color(0xFFB388FF)
val Blue = Color(0xFF64B5F6)
val Red = Color(0xFFEF5350)
val Night = Color(0xFF101A2E)
