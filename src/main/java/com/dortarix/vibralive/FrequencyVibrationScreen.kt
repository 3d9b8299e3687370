package com.dortarix.vibralive

import androidx.compose.runtime.Composable

/** Educational reading on frequency, beats and resonance. */
@Composable
fun FrequencyVibrationScreen(onBack: () -> Unit) = ReadingScreen("Frecuencia y vibración", listOf(
    "Hercios" to "La frecuencia es la cantidad de ciclos por segundo: 220 Hz son 220 ciclos.",
    "Beats" to "Dos tonos cercanos laten a la diferencia: 220 y 230 Hz dan un beat de 10 Hz.",
    "Resonancia" to "Un objeto vibra más cuando el sonido coincide con su frecuencia propia; Chladni lo muestra.",
    "Límites" to "Escuchar una frecuencia no garantiza un efecto en el cuerpo.",
), onBack)
