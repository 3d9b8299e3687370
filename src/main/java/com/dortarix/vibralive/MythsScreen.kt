package com.dortarix.vibralive

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Popular claims, each with its state, an explanation and the level in its colour. */
@Composable
fun MythsScreen(onBack: () -> Unit) {
    ScreenFrame("Mitos", onBack) {
        Education.myths.forEach {
            Text(it.title, style = MaterialTheme.typography.titleMedium)
            Text(it.state, color = it.level.color)
            Text(it.body)
            Text(it.level.label, color = it.level.color)
        }
    }
}
