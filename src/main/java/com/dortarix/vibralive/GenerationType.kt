/*
 * Lists the sound and content modes, each with a bilingual Spanish / English label.
 * ProceduralAudioEngine renders most of them, while VISUAL_ONLY and EDUCATIONAL fall to its silent
 * branch; BILATERAL shares rendering with MOTOR_RHYTHM, and VIBROACOUSTIC with PURE_TONE.
 */
package com.dortarix.vibralive

enum class GenerationType(val label: String) {
    PURE_TONE("Tono puro / Pure tone"),
    BINAURAL("Binaural / Binaural"),
    MONAURAL("Monaural / Monaural"),
    ISOCHRONIC("Isocrónico / Isochronic"),
    NOISE_WHITE("Ruido blanco / White noise"),
    NOISE_PINK("Ruido rosa / Pink noise"),
    NOISE_BROWN("Ruido marrón / Brown noise"),
    BILATERAL("Bilateral / Bilateral panning"),
    BREATHING("Respiración / Breathing"),
    VIBROACOUSTIC("Vibroacústica educativa / Educational VAT"),
    VISUAL_ONLY("Visual educativo / Visual only"),
    EDUCATIONAL("Educativo / Educational"),
    MOTOR_RHYTHM("Ritmo motor / Motor rhythm"),
    SWEEP("Barrido / Sweep")
}
