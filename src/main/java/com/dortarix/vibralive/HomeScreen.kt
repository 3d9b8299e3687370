package com.dortarix.vibralive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** Every screen that home reaches, as VibraliveAppContent names it, with its button text. */
private val destinations = listOf(
    "explore" to "Explorar", "favorites" to "Favoritos", "history" to "Historial",
    "settings" to "Ajustes", "privacy" to "Privacidad", "lab" to "Laboratorio",
    "schumann" to "Schumann", "solfeggio" to "Solfeggio", "science" to "Ciencia",
    "myths" to "Mitos", "cerebellum" to "Cerebelo", "breathing" to "Respiración",
    "vat" to "Vibroacústica", "frequency" to "Frecuencia y vibración",
    "neuromod" to "Neuromodulación", "chladni" to "Chladni", "visualizer" to "Visualizador",
)

/**
 * Start screen: the session that the store says is current, the favourite presets (each opens the
 * player) and a button for every other screen.
 */
@Composable
fun HomeScreen(
    onNavigate: (String) -> Unit,
    onSelectPreset: (SessionPreset) -> Unit,
    favorites: SnapshotStateList<String>,
    store: LocalStore,
) {
    // Settings may have cleared the stored favourites since the list was filled.
    LaunchedEffect(Unit) {
        favorites.clear()
        favorites.addAll(store.favorites())
    }
    ScreenFrame(stringResource(R.string.app_name)) {
        val currentId = store.currentSessionId()
        val current = Presets.all.find { it.id == currentId }?.title ?: currentId ?: "ninguna"
        Text("Sesión actual: $current · ${store.playbackState()}")
        Text("Tus favoritos", style = MaterialTheme.typography.titleMedium)
        Presets.all.filter { favorites.contains(it.id) }.forEach { preset ->
            TextButton(onClick = { onSelectPreset(preset) }) { Text(preset.title) }
        }
        destinations.forEach { (target, label) ->
            OutlinedButton(onClick = { onNavigate(target) }, Modifier.fillMaxWidth()) { Text(label) }
        }
    }
}
