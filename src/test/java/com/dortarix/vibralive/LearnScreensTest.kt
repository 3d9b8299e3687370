/*
 * Covers the lab, the reading screens reached from home and the preset rules they share. Lab tests
 * type carrier and beat values, play the resulting preset and read the extras of the service
 * Intent that Robolectric recorded. Reading-screen tests only check headings and where Volver
 * leads. The last two tests call Presets directly, without the UI.
 */
package com.dortarix.vibralive

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearnScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun labNeedsNumbersAndPlaysCustomPreset() = with(compose) {
        openFromHome("Laboratorio")
        onNodeWithText("Monaural / Monaural").performScrollTo().performClick()
        // An empty beat field must leave Reproducir disabled.
        onNodeWithText("Beat (Hz)").performScrollTo().performTextClearance()
        onNodeWithText("Reproducir").assertIsNotEnabled()
        onNodeWithText("Beat (Hz)").performTextInput("7")
        onNodeWithText("Reproducir").performScrollTo().performClick()
        // After playing, the lab form gives way to the player for the custom preset.
        onNodeWithText("Portadora (Hz)").assertDoesNotExist()
        onNodeWithText("Preset del laboratorio").assertExists()
        onNodeWithText("Monaural / Monaural · 220.0 Hz · beat 7.0 Hz", substring = true).assertExists()
        onNodeWithText("Reproducir").performScrollTo().performClick()
        // Takes the Intent recorded by the second Reproducir, the one on the player screen.
        val started = shadowOf(activity.application).nextStartedService
        assertEquals(220.0, started.getDoubleExtra("left", 0.0), 0.0)
        // The right channel is carrier plus beat: 220 + 7 = 227.
        assertEquals(227.0, started.getDoubleExtra("right", 0.0), 0.0)
    }

    @Test
    fun schumannAndSolfeggioListTheirItemsWithLevels() = with(compose) {
        openFromHome("Schumann")
        onAllNodesWithText("Educativa / Educational").onFirst().assertExists()
        onNodeWithText("Límites: No es la resonancia terrestre real.").assertExists()
        onNodeWithText("Volver").performClick()
        onNodeWithText("Solfeggio").performScrollTo().performClick()
        onNodeWithText("Tradicional / Traditional").assertExists()
        onNodeWithText("No demostrada / Not demonstrated").assertExists()
        // with returns its last value, and Unit keeps the test method returning nothing, as JUnit
        // requires.
        Unit
    }

    @Test
    fun mythsShowNotDemonstratedCard() = with(compose) {
        openFromHome("Mitos")
        onAllNodesWithText("No demostrada / Not demonstrated").onFirst().assertExists()
        onAllNodesWithText("No demostrado").onFirst().assertExists()
        Unit
    }

    @Test
    fun readingScreensOpenFromHomeAndGoBack() = with(compose) {
        openFromHome()
        // Each triple holds the home label to open, the heading expected there and the text that
        // must show after Volver. Cerebelo goes back to the Neuromodulación screen, whose heading
        // is tACS y TMS.
        listOf(
            Triple("Vibroacústica", "Terapia vibroacústica", "Explorar"),
            Triple("Frecuencia y vibración", "Hercios", "Explorar"),
            Triple("Neuromodulación", "tACS y TMS", "Explorar"),
            Triple("Cerebelo", "Coordinación", "tACS y TMS"),
        ).forEach { (label, heading, after) ->
            onNodeWithText(label).performScrollTo().performClick()
            // Explorar being gone proves that the home screen was left.
            onNodeWithText("Explorar").assertDoesNotExist()
            onNodeWithText(heading).assertExists()
            onNodeWithText("Volver").performClick()
            onNodeWithText(after).assertExists()
        }
    }

    @Test
    fun customPresetTakesCarrierAndBeat() {
        val b = Presets.custom(GenerationType.BINAURAL, 200.0, 7.5)
        assertTrue(b.id.startsWith("custom_") && b.isHeadphonesRecommended)
        // For binaural, right = 200 + 7.5 = 207.5, and both the primary frequency and the
        // modulation equal the beat.
        assertEquals(listOf(200.0, 207.5, 7.5, 7.5), listOf(b.carrierLeftHz, b.carrierRightHz, b.primaryFrequencyHz, b.modulationHz))
        assertFalse(Presets.custom(GenerationType.MONAURAL, 200.0, 7.5).isHeadphonesRecommended)
    }

    @Test
    fun everyPresetStaysWithinSharedClamps() {
        (Presets.all + Presets.custom(GenerationType.SWEEP, 100.0, 1.0)).forEach {
            assertTrue(it.id, it.recommendedSystemVolumeMaxPercent <= 60 && it.internalGain <= 0.6f)
            assertTrue(it.id, it.defaultDurationMinutes in it.durationOptionsMinutes)
        }
    }
}
