/*
 * Immutable record pairing a titled topic summary with its evidence level and limitations.
 */
package com.dortarix.vibralive

data class EvidenceItem(
    val title: String,
    val topic: String,
    val level: EvidenceLevel,
    val summary: String,
    val limitations: String
)
