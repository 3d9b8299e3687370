package com.dortarix.vibralive

import com.dortarix.vibralive.EvidenceLevel.*

/** The evidence items and myth cards that the educational screens show. */
object Education {
    val schumann = listOf(
        EvidenceItem("Resonancia Schumann 7.83 Hz", "Geofísica", EDUCATIONAL, "Resonancia electromagnética de la cavidad Tierra-ionosfera, no un sonido. La app reproduce una representación sonora.", "No es la resonancia terrestre real."),
        EvidenceItem("Armónicos", "Geofísica", EDUCATIONAL, "Los modos siguientes rondan 14.3, 20.8, 27.3 y 33.8 Hz.", "Sus valores varían; acá son referencias sonoras, sin efecto demostrado."),
    )
    val solfeggio = listOf(
        EvidenceItem("Frecuencias Solfeggio", "Meditación", TRADITIONAL, "Tonos de 174 a 963 Hz usados en prácticas meditativas y sonoras.", "Evidencia clínica insuficiente para afirmar efectos médicos."),
        EvidenceItem("528 Hz y el ADN", "Meditación", NOT_DEMONSTRATED, "Se dice que 528 Hz repara el ADN.", "No está demostrado; la app no lo presenta como cura."),
    )
    val science = listOf(
        EvidenceItem("Respiración lenta ~6/min", "Respiración", MODERATE, "Respirar unas 6 veces por minuto ayuda a la regulación y a la variabilidad cardíaca.", "Práctica de bienestar, no tratamiento."),
        EvidenceItem("Beats binaurales y monaurales", "Audio", PRELIMINARY, "Pueden acompañar atención o calma en algunos estudios.", "Resultados mixtos y muestras pequeñas."),
        EvidenceItem("Gamma 40 Hz", "Gamma", EXPERIMENTAL, "Investigación prometedora en ciertos contextos.", "No trata Alzheimer ni neurodegeneración."),
        EvidenceItem("Ruido de enmascaramiento", "Ruido", PRELIMINARY, "Ruido rosa o marrón puede tapar distracciones.", "El efecto varía según la persona."),
        EvidenceItem("Vibroacústica", "Vibración", EDUCATIONAL, "Graves que se sienten en el cuerpo.", "Requiere transductor o subwoofer; el celular solo se aproxima."),
    )
    val myths = listOf(
        MythCard("Reparar el ADN con 528 Hz", "No demostrado", "Ningún tono de audio repara el ADN.", NOT_DEMONSTRATED),
        MythCard("Curar enfermedades con frecuencias", "No es tratamiento", "Los sonidos acompañan rutinas de bienestar; no curan.", NOT_MEDICAL_TREATMENT),
        MythCard("Sincronizar hemisferios", "No demostrado", "El paneo y los beats no sincronizan los hemisferios de forma probada.", NOT_DEMONSTRATED),
    )
}
