package com.dortarix.vibralive

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

/**
 * Optional visual: off by default behind a photosensitivity warning; the switch shows or hides a
 * moving sine wave (one second of it) of the chosen frequency.
 */
@Composable
fun VisualizerScreen(onBack: () -> Unit) {
    var on by remember { mutableStateOf(false) }
    var hz by remember { mutableIntStateOf(10) }
    var ms by remember { mutableLongStateOf(0L) }
    ScreenFrame("Visualizador", onBack) {
        Text("Advertencia de fotosensibilidad: el visual se mueve sin parar. No lo uses si tenés epilepsia o te afectan las luces intermitentes; apagalo ante cualquier molestia.", color = Red)
        Row(Modifier.toggleable(on, role = Role.Switch) { on = it }, verticalAlignment = Alignment.CenterVertically) {
            Switch(on, null)
            Text("Activar visual")
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { listOf(1, 4, 10, 40).forEach { FilterChip(hz == it, { hz = it }, { Text("$it Hz") }) } }
        if (on) {
            LaunchedEffect(Unit) { while (true) withFrameMillis { ms = it } }
            Canvas(Modifier.fillMaxWidth().height(120.dp), "Onda de $hz Hz") {
                val path = Path()
                for (x in 0..size.width.toInt() step 2) {
                    val y = size.height / 2 * (1 - 0.8f * sin(2 * PI * hz * (x / size.width - ms / 1000.0)).toFloat())
                    if (x == 0) path.moveTo(0f, y) else path.lineTo(x.toFloat(), y)
                }
                drawPath(path, Cyan, style = Stroke(2.dp.toPx()))
            }
        }
    }
}
