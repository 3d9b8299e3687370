/*
 * Holds one session's fixed settings as an immutable data class; VolumeSafetyManager averages its
 * recommended volume range into a target system volume percent.
 */
package com.dortarix.vibralive

/**
 * The four frequency fields are nullable, so readers must handle a preset that leaves any of them
 * unset.
 */
data class SessionPreset(
    val id: String,
    val title: String,
    val category: String,
    val shortDescription: String,
    val goal: String,
    val evidenceLevel: EvidenceLevel,
    val generationType: GenerationType,

    val primaryFrequencyHz: Double?,
    val carrierLeftHz: Double?,
    val carrierRightHz: Double?,
    val modulationHz: Double?,

    val durationOptionsMinutes: List<Int>,
    val defaultDurationMinutes: Int,

    val recommendedSystemVolumeMinPercent: Int,
    val recommendedSystemVolumeMaxPercent: Int,

    val internalGain: Float,
    val fadeInSeconds: Int,
    val fadeOutSeconds: Int,

    val phases: List<SessionPhase>,
    val warnings: List<String>,
    val explanation: String,
    val references: List<String>,

    val isHeadphonesRecommended: Boolean,
    val isExperimental: Boolean,
    val isMedicalClaimBlocked: Boolean
)
