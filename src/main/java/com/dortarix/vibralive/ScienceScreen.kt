package com.dortarix.vibralive

import androidx.compose.runtime.Composable

/** The science evidence items, shown as an evidence list. */
@Composable
fun ScienceScreen(onBack: () -> Unit) = EducationListScreen("Ciencia y evidencia", Education.science, onBack)
