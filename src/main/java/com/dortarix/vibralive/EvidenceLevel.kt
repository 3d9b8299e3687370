/*
 * Fixed scale of evidence grades, each carrying a bilingual Spanish / English label, a color and a
 * short Spanish explanation of what that grade allows.
 */
package com.dortarix.vibralive

import androidx.compose.ui.graphics.Color

/**
 * Colors are not unique: PRELIMINARY and TRADITIONAL share Gold, and NOT_DEMONSTRATED and
 * NOT_MEDICAL_TREATMENT share Red, so compare the enum value itself, not its color, to tell levels
 * apart.
 */
enum class EvidenceLevel(val label: String, val color: Color, val text: String) {
    MODERATE(
        label = "Moderada / Moderate",
        color = Cyan,
        text = "Hay respaldo humano razonable, sin implicar tratamiento médico."
    ),
    PRELIMINARY(
        label = "Preliminar / Preliminary",
        color = Gold,
        text = "Estudios iniciales, resultados mixtos o muestras pequeñas."
    ),
    EXPERIMENTAL(
        label = "Experimental / Experimental",
        color = Violet,
        text = "Tema de investigación. No usar como intervención clínica."
    ),
    EDUCATIONAL(
        label = "Educativa / Educational",
        color = Blue,
        text = "Contenido explicativo. La app no reproduce esa tecnología."
    ),
    TRADITIONAL(
        label = "Tradicional / Traditional",
        color = Gold,
        text = "Uso meditativo o sonoro tradicional, sin evidencia clínica fuerte."
    ),
    NOT_DEMONSTRATED(
        label = "No demostrada / Not demonstrated",
        color = Red,
        text = "Claim popular sin respaldo suficiente."
    ),
    NOT_MEDICAL_TREATMENT(
        label = "No apta como tratamiento / Not medical treatment",
        color = Red,
        text = "No debe usarse para tratar enfermedades."
    ),
}
