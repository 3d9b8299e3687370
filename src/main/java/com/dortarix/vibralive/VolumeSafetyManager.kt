/*
 * Turns a preset's recommended volume range into one system volume percent, capped by a limit the
 * caller passes in.
 */
package com.dortarix.vibralive

object VolumeSafetyManager {

    fun targetPercent(session: SessionPreset, limitPercent: Int): Int {
        return targetPercent(session.recommendedSystemVolumeMinPercent, session.recommendedSystemVolumeMaxPercent, limitPercent)
    }

    fun targetPercent(minPercent: Int, maxPercent: Int, limitPercent: Int): Int {
        val professionalTarget = (minPercent + maxPercent) / 2
        // Example: range 40–70 averages to 55, and a limit of 20 is raised to 30, so the result is
        // 30.
        val protectedByLimit = professionalTarget.coerceAtMost(limitPercent.coerceIn(30, 60))
        return protectedByLimit.coerceIn(10, 60)
    }
}
