package com.dortarix.vibralive

import androidx.compose.runtime.Composable

/** Educational reading on clinical neuromodulation, which the app does not perform. */
@Composable
fun NeuromodScreen(onBack: () -> Unit) = ReadingScreen("Neuromodulación", listOf(
    "tACS y TMS" to "Estimulan el cerebro con corriente o campos magnéticos. Son técnicas clínicas.",
    "Uso clínico" to "Las aplican profesionales con equipos y protocolos. La app no hace neuromodulación.",
    "En la app" to "Solo representaciones sonoras educativas, como theta-gamma, y un ritmo de acompañamiento.",
), onBack)
