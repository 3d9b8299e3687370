/*
 * Plays a preset from Explore through the player screen. It checks the Intent that starts
 * AudioSessionService, the playing state and countdown, and the stop Intent. It then checks that
 * home and history reflect the run.
 */
package com.dortarix.vibralive

import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun playStartsServiceWithPresetValuesAndStopReturnsToExplore() {
        compose.openFromHome("Explorar")
        click("Calma Alpha 10")
        // Scrolling fails if the node is missing, so this also checks the suggested 32 %, the same
        // value SessionRulesTest expects for this preset.
        compose.onNodeWithText("Volumen sugerido: 32%").performScrollTo()
        compose.onNodeWithText("Monaural: beat real por modulación de amplitud", substring = true).assertExists()
        click("30 min"); click("Reproducir")
        // nextStartedService pops the oldest Intent recorded by the shadow application.
        val started = shadowOf(app).nextStartedService
        assertEquals(AudioSessionService::class.java.name, started.component!!.className)
        assertEquals("MONAURAL", started.getStringExtra("type"))
        assertEquals(230.0, started.getDoubleExtra("right", 0.0), 0.0)
        // The minutes come from the chosen 30 min option, not from the preset's default.
        assertEquals(30, started.getIntExtra("minutes", 0))
        compose.onNodeWithText("Estado: Reproduciendo").assertExists()
        compose.onNodeWithText("Quedan", substring = true).assertExists()
        click("Detener")
        // Detener must stop the same service class that was started.
        assertEquals(AudioSessionService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        click("Volver")
        // Stopping clears the current session and leaves the state as Detenida.
        compose.onNodeWithText("Sesión actual: ninguna · Detenida").assertExists()
        click("Historial")
        // The preset that was played now appears in history.
        compose.onNodeWithText("Calma Alpha 10").assertExists()
    }
}
