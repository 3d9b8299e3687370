package com.dortarix.vibralive

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

/**
 * Every preset, filterable by category; a tap on a row opens the player and the star toggles the
 * favourite in the store and in the shared list.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExploreScreen(onBack: () -> Unit, onStart: (SessionPreset) -> Unit, favorites: SnapshotStateList<String>, store: LocalStore) {
    var category by remember { mutableStateOf("Todas") }
    ScreenFrame("Explorar", onBack) {
        FlowRow {
            (listOf("Todas") + Presets.all.map { it.category }.distinct()).forEach { c ->
                FilterChip(c == category, { category = c }, { Text(c) })
            }
        }
        Presets.all.filter { category == "Todas" || it.category == category }.forEach { p ->
            Row {
                Column(Modifier.weight(1f).clickable { onStart(p) }) {
                    Text(p.title)
                    Text(p.shortDescription)
                    Text(p.evidenceLevel.label, color = p.evidenceLevel.color)
                    Text("${p.defaultDurationMinutes} min")
                }
                TextButton(onClick = {
                    store.toggleFavorite(p.id)
                    if (!favorites.remove(p.id)) favorites.add(p.id)
                }) { Text(if (p.id in favorites) "★" else "☆") }
            }
        }
    }
}
