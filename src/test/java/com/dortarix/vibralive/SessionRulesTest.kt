/*
 * Checks pure rules: the volume target derived from a preset's range and the user limit, and the
 * technical and phase text that SessionGuidance builds from presets.
 */
package com.dortarix.vibralive

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionRulesTest {
    private fun preset(id: String) = Presets.all.first { it.id == id }

    @Test
    fun volumeTargetIsMidpointHeldByLimitAndFloors() {
        // (40 + 75) / 2 = 57 in integer division, which is under the limit of 60.
        assertEquals(57, VolumeSafetyManager.targetPercent(40, 75, 60))
        // A limit of 20 still yields 30, so the limit has a floor of 30.
        assertEquals(30, VolumeSafetyManager.targetPercent(40, 75, 20))
        // A 0–0 range gives a midpoint of 0, which is raised to a floor of 10.
        assertEquals(10, VolumeSafetyManager.targetPercent(0, 0, 50))
        assertEquals(32, VolumeSafetyManager.targetPercent(preset("calm_alpha_10"), 50))
    }

    @Test
    fun technicalNamesTypeGainAndTypeNote() {
        val text = SessionGuidance.technical(preset("smr_calm_13"))
        assertTrue(text.startsWith("Tipo: Binaural / Binaural\nFrecuencia principal: 13.0 Hz"))
        assertTrue("Ganancia interna: 24%" in text && text.endsWith("Requiere auriculares."))
        // A preset without a fixed frequency or modulation shows words instead of numbers.
        assertTrue("Frecuencia principal: variable\nModulación/beat: sin modulación" in SessionGuidance.technical(preset("brown_sleep")))
    }

    @Test
    fun phasesListEachPhaseOrOneSteadyBlock() {
        assertEquals("• Alpha 10: 5 min · 10.0 Hz\n• Theta 6: 10 min · 6.0 Hz\n• Delta 2: 20 min · 2.0 Hz", SessionGuidance.phases(preset("progressive_shutdown")))
        assertEquals("Sesión directa: 15 min con señal estable y fades suaves.", SessionGuidance.phases(preset("calm_alpha_10")))
    }
}
