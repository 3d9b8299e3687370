package com.dortarix.vibralive

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

/**
 * Chladni figure of a square plate for the mode numbers n and m chosen on screen: dots where
 * cos(nπx)cos(mπy) − cos(mπx)cos(nπy) is near zero, the nodal lines where sand gathers.
 */
@Composable
fun ChladniScreen(onBack: () -> Unit) {
    val nm = remember { mutableStateListOf(3, 5) }
    val (n, m) = nm
    val points = remember(n, m) {
        val g = 120
        buildList {
            for (i in 0..g) for (j in 0..g) {
                val x = PI * i / g
                val y = PI * j / g
                if (abs(cos(n * x) * cos(m * y) - cos(m * x) * cos(n * y)) < 0.02 * (n + m)) add(Offset(i.toFloat() / g, j.toFloat() / g))
            }
        }
    }
    ScreenFrame("Chladni", onBack) {
        listOf("n", "m").forEachIndexed { i, name ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ nm[i] = maxOf(1, nm[i] - 1) }) { Text("−") }
                Text("$name = ${nm[i]}")
                TextButton({ nm[i] = minOf(8, nm[i] + 1) }) { Text("+") }
            }
        }
        if (n == m) Text("Con n = m no hay figura: elegí valores distintos.")
        else Canvas(Modifier.size(240.dp), "Figura de Chladni n=$n m=$m") {
            drawPoints(points.map { Offset(it.x * size.width, it.y * size.height) }, PointMode.Points, Cyan, 2.dp.toPx())
        }
    }
}
