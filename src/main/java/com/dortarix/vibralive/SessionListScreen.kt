package com.dortarix.vibralive

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A list of presets (favourites or history), each opening the player; one line when empty. */
@Composable
fun SessionListScreen(title: String, sessions: List<SessionPreset>, onBack: () -> Unit, onStart: (SessionPreset) -> Unit) {
    ScreenFrame(title, onBack) {
        if (sessions.isEmpty()) Text("Todavía no hay sesiones.")
        sessions.forEach { p ->
            TextButton(onClick = { onStart(p) }) { Text(p.title) }
        }
    }
}
