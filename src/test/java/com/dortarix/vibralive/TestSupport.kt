/*
 * Shared Compose helper: advances the test clock 2 s past the splash, taps Comenzar to finish
 * onboarding, then opens the home button with the given label; with no label, it stays on home.
 */
package com.dortarix.vibralive

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

/** Takes a fresh install past the splash and onboarding, then opens the home button with that label. */
fun AndroidComposeTestRule<*, *>.openFromHome(label: String? = null) {
    mainClock.advanceTimeBy(2000)
    onNodeWithText("Comenzar").performClick()
    if (label != null) onNodeWithText(label).performScrollTo().performClick()
}
