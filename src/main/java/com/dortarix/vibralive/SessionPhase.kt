/*
 * Holds one named step of a session: its duration and optional frequencies.
 */
package com.dortarix.vibralive

data class SessionPhase(
    val name: String,
    val minutes: Int,
    val frequencyHz: Double?,
    val modulationHz: Double?
)
