package com.dortarix.vibralive

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Says once what the app is and is not; the button marks onboarding as done. */
@Composable
fun OnboardingScreen(onDone: () -> Unit) {
    ScreenFrame("Bienvenido a ViBraLive") {
        Text("ViBraLive genera sonido procedural y guías de respiración con fines educativos y de bienestar.")
        Text("No es un tratamiento médico ni reemplaza evaluación profesional. Cada sesión muestra su nivel de evidencia.")
        Text("Usá volumen moderado y detené la sesión ante dolor, mareo o incomodidad.")
        Text("Para las sesiones binaurales usá auriculares estéreo.")
        Button(onClick = onDone) { Text("Comenzar") }
    }
}
