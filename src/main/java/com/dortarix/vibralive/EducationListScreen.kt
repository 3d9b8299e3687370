package com.dortarix.vibralive

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Lists evidence items: title, topic, level label in its colour, level text, summary and limits. */
@Composable
fun EducationListScreen(title: String, items: List<EvidenceItem>, onBack: () -> Unit) {
    ScreenFrame(title, onBack) {
        items.forEach {
            Text(it.title, style = MaterialTheme.typography.titleMedium)
            Text(it.topic)
            Text(it.level.label, color = it.level.color)
            Text(it.level.text)
            Text(it.summary)
            Text("Límites: ${it.limitations}")
        }
    }
}
