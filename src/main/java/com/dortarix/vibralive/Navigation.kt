package com.dortarix.vibralive

import androidx.compose.runtime.MutableState

/** Moves the app to the screen named by target; VibraliveAppContent draws it. */
fun navigateTo(screen: MutableState<String>, target: String) {
    screen.value = target
}
