/*
 * Immutable record of a titled myth with its state text, body and evidence level.
 */
package com.dortarix.vibralive

data class MythCard(
    val title: String,
    val state: String,
    val body: String,
    val level: EvidenceLevel
)
