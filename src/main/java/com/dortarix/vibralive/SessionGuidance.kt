/*
 * Turns a SessionPreset into the Spanish guidance text shown for a session. Most texts are picked
 * by matching the preset's category string exactly, so a category spelled with different case or
 * without its accent falls to the generic default branch. Equipment and technical notes are picked
 * by generation type instead, and technical() embeds the text from equipment() in its summary.
 * phases() reads the preset's phase list and falls back to the default duration only when that
 * list is empty. Every function is stateless and builds a new string on each call.
 */
package com.dortarix.vibralive

object SessionGuidance {

    /**
     * Gives a one-line purpose label for each category; any category not listed, including an
     * empty string, gets the generic wellbeing line.
     */
    fun shortUse(session: SessionPreset): String = when (session.category) {
        "Respiración" -> "guía respiratoria y coherencia 0.1 Hz."
        "Calma" -> "pausa, regulación y descarga mental."
        "Foco" -> "trabajo profundo, estudio, lectura o análisis."
        "Gamma" -> "exploración experimental corta, de día."
        "Sueño" -> "rutina nocturna, descanso y apagado progresivo."
        "Bilateral" -> "orientación corporal y paneo izquierda/derecha."
        "Schumann" -> "representación sonora educativa y armónicos."
        "Solfeggio" -> "tono meditativo tradicional, sin claims médicos."
        "Creatividad" -> "ideas, escritura, diseño y exploración."
        "Vibroacústica" -> "graves educativos con parlante/subwoofer si es posible."
        else -> "educación sonora y bienestar."
    }

    /**
     * Gives a compact breathing hint; Schumann and Solfeggio have no branch here, so they get the
     * default nasal-breathing text.
     */
    fun shortBreathing(session: SessionPreset): String = when (session.category) {
        "Respiración" -> "Seguir la guía visual."
        "Calma" -> "5/5 o 4/6 suave."
        "Foco" -> "3 ciclos 4/4 y luego natural."
        "Gamma" -> "Natural, sin hiperventilar."
        "Sueño" -> "4/8 suave, sin forzar."
        "Bilateral" -> "Exhalación larga si acompaña."
        "Creatividad" -> "4 ciclos profundos y libre."
        "Vibroacústica" -> "Lenta y cómoda."
        else -> "Nasal cómoda."
    }

    /**
     * Gives a long usage paragraph; the Foco branch interpolates defaultDurationMinutes, so a
     * preset with 25 reads "bloques de 25 min".
     */
    fun usage(session: SessionPreset): String = when (session.category) {
        "Calma" -> "Usala como pausa regulatoria. Sentate cómodo, bajá mandíbula y hombros, y dejá que el audio sea fondo, no protagonista."
        "Foco" -> "Usala antes o durante tareas de lectura, análisis, programación, estudio o trabajo profundo. Prepará el entorno, quitá notificaciones y usá bloques de ${session.defaultDurationMinutes} min."
        "Gamma" -> "Usala en sesiones cortas, de día y con volumen moderado. Es experimental: no la uses para tratar condiciones neurológicas."
        "Sueño" -> "Usala al final del día, con brillo bajo y volumen 15-25%. Si te dormís, dejá que el fade out cierre la sesión."
        "Bilateral" -> "Usala para orientación corporal, foco calmo o transición. No es EMDR terapéutico y no reemplaza tratamiento psicológico."
        "Schumann" -> "Usala como representación sonora educativa de 7.83 Hz o armónicos. No es la resonancia terrestre real."
        "Solfeggio" -> "Usala como tono meditativo tradicional. No se presenta como reparación de ADN, cura ni terapia médica."
        "Creatividad" -> "Usala para escritura, diseño, brainstorming o planificación abierta. No busques forzar ideas: dejá una libreta lista y capturá asociaciones."
        "Vibroacústica" -> "Usala como exploración física educativa. Con parlante externo puede sentirse más. En celular funciona como audio grave limitado."
        "Respiración" -> "Usala mirando el círculo o con ojos cerrados. Si aparece mareo, pausá y volvé a respirar natural."
        else -> "Usala como práctica educativa o de bienestar. Empezá con volumen bajo y observá comodidad."
    }

    /**
     * Longer counterpart of shortBreathing with the same set of categories, so Schumann and
     * Solfeggio again reach the default text.
     */
    fun breathing(session: SessionPreset): String = when (session.category) {
        "Calma" -> "Recomendado: 5 s inhalar / 5 s exhalar o 4/6 si venís muy activado."
        "Foco" -> "Antes de iniciar: 3 ciclos 4/4. Durante: respiración nasal natural. Si te acelerás, hacé 4 s inhalar / 6 s exhalar durante un minuto."
        "Gamma" -> "Respiración natural, sin hiperventilar. Si aparece tensión visual o mental, detené la sesión."
        "Sueño" -> "Recomendado: 4 s inhalar / 8 s exhalar, suave, sin retener si incomoda."
        "Bilateral" -> "Sincronizá exhalación larga con los cambios laterales si se siente cómodo. No fuerces ritmo."
        "Creatividad" -> "Recomendado: 4 ciclos profundos y después respiración libre. La creatividad mejora cuando no controlás de más."
        "Vibroacústica" -> "Respirá lento y observá sensaciones físicas. No busques intensidad: buscá comodidad."
        "Respiración" -> "Seguí el patrón elegido. La sesión ya está pensada como guía respiratoria."
        else -> "Respiración nasal cómoda. Exhalá más largo si querés bajar intensidad."
    }

    /**
     * Selects by generation type, not by category; types such as ISOCHRONIC and MONAURAL have no
     * branch here and get the generic headphones-or-speaker advice.
     */
    fun equipment(session: SessionPreset): String = when (session.generationType) {
        GenerationType.BINAURAL -> "Auriculares estéreo recomendados. Sin auriculares se pierde el efecto binaural."
        GenerationType.BILATERAL, GenerationType.MOTOR_RHYTHM -> "Auriculares estéreo recomendados para percibir izquierda/derecha. Parlante funciona, pero con menos separación."
        GenerationType.VIBROACOUSTIC, GenerationType.SWEEP -> "Mejor con parlante externo, subwoofer o superficie resonante a bajo volumen. El celular vibra limitado; auriculares no recomendados en graves altos."
        GenerationType.NOISE_BROWN, GenerationType.NOISE_PINK, GenerationType.NOISE_WHITE -> "Auriculares suaves o parlante del celular. Para sueño, volumen bajo y sin haptics."
        GenerationType.VISUAL_ONLY, GenerationType.EDUCATIONAL -> "No requiere audio. Usar pantalla con brillo bajo si hay visuales."
        else -> "Auriculares o parlante del celular. Elegí el medio más cómodo y mantené volumen moderado."
    }

    fun technical(session: SessionPreset): String {
        // A null frequency prints as "variable" rather than "null Hz".
        val freq = session.primaryFrequencyHz?.let { "$it Hz" } ?: "variable"
        // Same null handling for the modulation or beat rate, which is shown as "sin modulación"
        // when absent.
        val mod = session.modulationHz?.let { "$it Hz" } ?: "sin modulación"
        // Builds six newline-separated lines; the gain is scaled and then truncated by toInt, so
        // an internalGain of 0.789 shows as 78%, not 79%.
        val base = "Tipo: ${session.generationType.label}\nFrecuencia principal: $freq\nModulación/beat: $mod\nGanancia interna: ${(session.internalGain * 100).toInt()}%\nFade in/out: ${session.fadeInSeconds}/${session.fadeOutSeconds} s\nEquipo: ${equipment(session)}"
        // Adds a type-specific note for only five types. Each note starts with two newlines, which
        // leaves a blank line after the equipment line. All other types add an empty string.
        val extra = when (session.generationType) {
            GenerationType.BINAURAL -> "\n\nBinaural: L = portadora, R = portadora + beat. Requiere auriculares."
            GenerationType.ISOCHRONIC -> "\n\nIsocrónico: pulsos rítmicos con envolvente suave para evitar clicks."
            GenerationType.MONAURAL -> "\n\nMonaural: beat real por modulación de amplitud. Puede escucharse por parlante."
            GenerationType.VIBROACOUSTIC -> "\n\nVAT real requiere transductor/subwoofer/camilla. El celular solo reproduce una aproximación sonora."
            GenerationType.BILATERAL -> "\n\nBilateral: paneo izquierda/derecha. No debe llamarse EMDR terapéutico."
            else -> ""
        }
        return base + extra
    }

    fun phases(session: SessionPreset): String {
        // With no phases, the text reports the single default duration, so 20 minutes gives
        // "Sesión directa: 20 min ...".
        if (session.phases.isEmpty()) return "Sesión directa: ${session.defaultDurationMinutes} min con señal estable y fades suaves."
        // Makes one bullet per phase in list order, joined by newlines with no trailing newline. A
        // phase with a null frequency shows "variable", and modulationHz is never shown. For
        // example, a 5-minute phase at 10.0 Hz named Inicio renders as "• Inicio: 5 min · 10.0
        // Hz".
        return session.phases.joinToString("\n") { "• ${it.name}: ${it.minutes} min · ${it.frequencyHz?.let { f -> "$f Hz" } ?: "variable"}" }
    }
}
