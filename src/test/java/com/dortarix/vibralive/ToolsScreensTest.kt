/*
 * Tests the breathing, Chladni and visualizer tools, with a manually driven Compose clock where
 * timing matters. Breathing phases must change at the pattern's second marks. Chladni must redraw
 * for new mode pairs and refuse equal n and m. The visualizer must draw its wave only while
 * switched on.
 */
package com.dortarix.vibralive

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun breathingPhasesFollowTheClockAndBoxPatternHolds() {
        compose.openFromHome("Respiración")
        // With a manual clock, time moves only by the test's own steps.
        compose.mainClock.autoAdvance = false
        // One frame renders the first phase.
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Inhalá · 5 s").assertExists()
        // 5.5 s passes the 5 s inhale, so the default pattern goes straight to exhale with no
        // hold.
        compose.mainClock.advanceTimeBy(5500)
        compose.onNodeWithText("Exhalá · 5 s").assertExists()
        compose.onNodeWithText("4-4-4-4").performClick()
        // A hold after 4.5 s fits only if the box pattern starts again from its 4 s inhale.
        compose.mainClock.advanceTimeBy(4500)
        compose.onNodeWithText("Retené · 4 s").assertExists()
        // At 8.5 s into the box cycle, inhale and hold are past, so the pattern is in exhale.
        compose.mainClock.advanceTimeBy(4000)
        compose.onNodeWithText("Exhalá · 4 s").assertExists()
    }

    @Test
    fun chladniRedrawsForOtherModesAndRefusesEqualOnes() {
        compose.openFromHome("Chladni")
        compose.onNodeWithContentDescription("Figura de Chladni n=3 m=5").assertExists()
        // The first + raises n from 3 to 4.
        compose.onAllNodesWithText("+")[0].performClick()
        compose.onNodeWithText("n = 4").assertExists()
        compose.onNodeWithContentDescription("Figura de Chladni n=4 m=5").assertExists()
        // A second + would make n equal m at 5, which the screen refuses with a message.
        compose.onAllNodesWithText("+")[0].performClick()
        compose.onNodeWithText("elegí valores distintos", substring = true).assertExists()
    }

    @Test
    fun visualizerStartsOffBehindWarningAndSwitchesOnAndOff() {
        compose.openFromHome("Visualizador")
        compose.onNodeWithText("fotosensibilidad", substring = true).assertExists()
        // The wave stays hidden until the user switches it on past the warning.
        compose.onNodeWithContentDescription("Onda de 10 Hz").assertDoesNotExist()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Activar visual").performClick()
        // 100 ms of manual time lets a frame draw the wave.
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithContentDescription("Onda de 10 Hz").assertExists()
        compose.onNodeWithText("Activar visual").performClick()
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithContentDescription("Onda de 10 Hz").assertDoesNotExist()
    }
}
