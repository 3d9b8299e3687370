package com.dortarix.vibralive

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

/** Smart volume, the volume limit and the clearing of history and favourites, all kept in LocalStore. */
@Composable
fun SettingsScreen(store: LocalStore, onBack: () -> Unit) {
    // Bumped after each change, so the values below are read again from the store.
    var tick by remember { mutableIntStateOf(0) }
    val change = { action: () -> Unit -> action(); tick++ }
    ScreenFrame("Ajustes", onBack) {
        key(tick) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Volumen inteligente")
                Switch(store.smartVolume(), { on -> change { store.setSmartVolume(on) } })
            }
            val limit = store.volumeLimit()
            Text("Límite de volumen: $limit%")
            Row {
                TextButton({ change { store.setVolumeLimit(limit - 5) } }) { Text("−") }
                TextButton({ change { store.setVolumeLimit(limit + 5) } }) { Text("+") }
            }
            Text("Historial: ${store.history().size} sesiones")
            OutlinedButton({ change { store.clearHistory() } }) { Text("Borrar historial") }
            Text("Favoritos: ${store.favorites().size}")
            OutlinedButton({ change { store.clearFavorites() } }) { Text("Borrar favoritos") }
        }
    }
}
