package com.dortarix.vibralive

import androidx.compose.runtime.Composable

/** Educational reading on vibroacoustics and the equipment it needs. */
@Composable
fun VibroacousticScreen(onBack: () -> Unit) = ReadingScreen("Vibroacústica", listOf(
    "Terapia vibroacústica" to "La VAT usa graves de unos 30 a 120 Hz que se sienten en el cuerpo.",
    "Equipo" to "La vibración real requiere transductor, subwoofer o camilla. El celular solo da una aproximación sonora.",
    "Cuidado" to "No uses auriculares con graves a volumen alto. Buscá comodidad, no intensidad.",
    "Límites" to "En la app es exploración educativa, no tratamiento.",
), onBack)
