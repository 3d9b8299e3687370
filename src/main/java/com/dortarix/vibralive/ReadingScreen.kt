package com.dortarix.vibralive

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A plain reading screen: the title, then each section's heading and text. */
@Composable
fun ReadingScreen(title: String, sections: List<Pair<String, String>>, onBack: () -> Unit) {
    ScreenFrame(title, onBack) {
        sections.forEach { (heading, body) ->
            Text(heading, style = MaterialTheme.typography.titleMedium)
            Text(body)
        }
    }
}
