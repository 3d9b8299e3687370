package com.dortarix.vibralive

import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Builds a custom preset from a generation type, a carrier and a beat; play opens the player. */
@Composable
fun LabScreen(onBack: () -> Unit, onPlayPreset: (SessionPreset) -> Unit) {
    var type by remember { mutableStateOf(GenerationType.BINAURAL) }
    var carrier by remember { mutableStateOf("220") }
    var beat by remember { mutableStateOf("10") }
    ScreenFrame("Laboratorio", onBack) {
        Text("Elegí el tipo de señal, la portadora y el beat. Es exploración educativa, no tratamiento.")
        GenerationType.entries.forEach { FilterChip(type == it, { type = it }, { Text(it.label) }) }
        OutlinedTextField(carrier, { carrier = it }, label = { Text("Portadora (Hz)") })
        OutlinedTextField(beat, { beat = it }, label = { Text("Beat (Hz)") })
        val c = carrier.toDoubleOrNull()
        val b = beat.toDoubleOrNull()
        Button({ onPlayPreset(Presets.custom(type, c!!, b!!)) }, enabled = c != null && b != null) { Text("Reproducir") }
    }
}
