package com.dortarix.vibralive

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay

/**
 * One preset: what it is, its evidence, warnings and guidance, the suggested volume and a duration
 * choice. Play starts AudioSessionService; the state and time left are read from the store each
 * second, so a session that ends by itself shows "Detenida".
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlayerScreen(preset: SessionPreset, onStop: () -> Unit, store: LocalStore, favorites: SnapshotStateList<String>) {
    val context = LocalContext.current
    var minutes by remember(preset.id) { mutableIntStateOf(preset.defaultDurationMinutes) }
    var tick by remember { mutableIntStateOf(0) }
    val playing = remember(tick) { store.currentSessionId() == preset.id && store.playbackState() == "Reproduciendo" }
    LaunchedEffect(playing) {
        while (playing) {
            delay(1000)
            tick++
        }
    }
    BackHandler(onBack = onStop)
    ScreenFrame(preset.title) {
        Text(preset.goal, style = MaterialTheme.typography.titleMedium)
        Text(preset.shortDescription)
        Text(preset.evidenceLevel.label, color = preset.evidenceLevel.color)
        Text(preset.evidenceLevel.text)
        preset.warnings.forEach { Text("⚠ $it") }
        Text(preset.explanation)
        Text("Para: ${SessionGuidance.shortUse(preset)} Respiración: ${SessionGuidance.shortBreathing(preset)}")
        Text(SessionGuidance.usage(preset))
        Text(SessionGuidance.breathing(preset))
        Text(SessionGuidance.technical(preset))
        Text(SessionGuidance.phases(preset))
        Text("Volumen sugerido: ${VolumeSafetyManager.targetPercent(preset, store.volumeLimit())}%")
        FlowRow {
            preset.durationOptionsMinutes.forEach { m ->
                FilterChip(m == minutes, { minutes = m }, { Text("$m min") })
            }
        }
        TextButton(onClick = {
            store.toggleFavorite(preset.id)
            if (!favorites.remove(preset.id)) favorites.add(preset.id)
        }) { Text(if (preset.id in favorites) "★ Favorito" else "☆ Favorito") }
        Text("Estado: ${store.playbackState()}")
        if (playing) {
            val left = ((store.playbackStartMs() + store.playbackDurationMinutes() * 60_000L - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
            Text("Quedan %d:%02d".format(left / 60, left % 60))
        }
        Button(onClick = {
            context.startService(AudioSessionService.intent(context, preset, minutes))
            store.setPlayback(preset.id, "Reproduciendo", minutes)
            store.addHistory(preset.id)
            tick++
        }) { Text("Reproducir") }
        OutlinedButton(onClick = onStop) { Text("Detener") }
    }
}
