package com.dortarix.vibralive

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Seconds of inhale, hold, exhale and hold of each pattern. */
private val patterns = mapOf(
    "5/5" to listOf(5, 0, 5, 0), "4/6" to listOf(4, 0, 6, 0),
    "4/8" to listOf(4, 0, 8, 0), "4-4-4-4" to listOf(4, 4, 4, 4),
)

/**
 * Breathing guide: pick a pattern; a circle grows while inhaling, keeps its size on a hold and
 * shrinks while exhaling, under the phase word and the seconds left in the phase.
 */
@Composable
fun BreathingScreen(onBack: () -> Unit) {
    var pattern by remember { mutableStateOf("5/5") }
    var ms by remember { mutableLongStateOf(0L) }
    LaunchedEffect(pattern) {
        val start = withFrameMillis { it }
        while (true) withFrameMillis { ms = it - start }
    }
    val secs = patterns.getValue(pattern).map { it * 1000L }
    var t = ms % secs.sum()
    var phase = 0
    while (t >= secs[phase]) t -= secs[phase++]
    val f = t.toFloat() / secs[phase]
    val scale = 0.4f + 0.6f * listOf(f, 1f, 1 - f, 0f)[phase]
    ScreenFrame("Respiración", onBack) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { patterns.keys.forEach { FilterChip(pattern == it, { pattern = it }, { Text(it) }) } }
        Text("${listOf("Inhalá", "Retené", "Exhalá", "Retené")[phase]} · ${(secs[phase] - t + 999) / 1000} s")
        Canvas(Modifier.size(200.dp)) { drawCircle(Cyan, size.minDimension / 2 * scale) }
    }
}
