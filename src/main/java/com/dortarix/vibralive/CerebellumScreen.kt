package com.dortarix.vibralive

import androidx.compose.runtime.Composable

/** Educational reading on the cerebellum and rhythm; no treatment claim. */
@Composable
fun CerebellumScreen(onBack: () -> Unit) = ReadingScreen("Cerebelo", listOf(
    "Coordinación" to "El cerebelo ajusta la coordinación, el equilibrio y el ritmo de los movimientos.",
    "Ritmo" to "Un pulso auditivo estable puede servir de referencia para ejercicios rítmicos.",
    "Ritmo Motor Educativo" to "Es solo acompañamiento para ejercicios indicados por un profesional.",
    "Límites" to "No trata ataxia ni coordinación. Ante síntomas, consultá a un profesional.",
), onBack)
