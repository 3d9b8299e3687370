package com.dortarix.vibralive

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** What the app keeps on the device and that it sends nothing. */
@Composable
fun PrivacyScreen(onBack: () -> Unit) {
    ScreenFrame("Privacidad", onBack) {
        Text("La app guarda solo estas preferencias, y solo en este dispositivo: si viste la introducción, tus favoritos, tu historial, los ajustes de volumen y el estado de la sesión actual.")
        Text("No envía nada: no hay cuentas, ni analíticas, ni conexión a internet.")
        Text("Podés borrar historial y favoritos en Ajustes.")
    }
}
