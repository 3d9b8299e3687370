package com.dortarix.vibralive

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = LocalStore(this)
        val favorites = mutableStateListOf<String>().apply { addAll(store.favorites()) }
        val screen = mutableStateOf(if (store.onboardingDone()) "home" else "splash")
        val selected = mutableStateOf<SessionPreset?>(null)
        val content = VibraliveAppContent(store, favorites, this, screen, selected)
        setContent {
            MaterialTheme(colorScheme = darkColorScheme(primary = Cyan, secondary = Gold, tertiary = Violet, error = Red, background = Night, surface = Night)) {
                Surface(Modifier.fillMaxSize()) { content.Content() }
            }
        }
    }
}
