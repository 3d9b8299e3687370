/*
 * Launches MainActivity the way the home screen would, and checks that finishing onboarding
 * persists in LocalStore across launches. A second test compares R fields with the app name and
 * resource entry names they must resolve to.
 */
package com.dortarix.vibralive

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app as the launcher does: from the manifest's MAIN/LAUNCHER entry. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun launch(): ActivityScenario<MainActivity> {
        // The intent comes from the manifest's MAIN/LAUNCHER entry, and !! fails the test if there
        // is none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        return ActivityScenario.launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @Test
    fun firstLaunchGoesSplashOnboardingHomeAndLaterLaunchesOpenHome() {
        // use closes the scenario, so the second launch starts a new activity.
        launch().use {
            compose.onNodeWithText("ViBraLive").assertExists()
            // Moves the Compose clock past the splash.
            compose.mainClock.advanceTimeBy(2000)
            compose.onNodeWithText("Comenzar").performClick()
            compose.onNodeWithText("Explorar").assertExists()
            // Finishing onboarding must be stored, or the next launch would show it again.
            assertTrue(LocalStore(app).onboardingDone())
        }
        launch().use {
            // With onboarding stored, the second launch must reach home without Comenzar
            // appearing.
            compose.onNodeWithText("Explorar").assertExists()
            compose.onNodeWithText("Comenzar").assertDoesNotExist()
        }
    }

    @Test
    fun handWrittenIdsMatchResourceTable() {
        val res = app.resources
        assertEquals("ViBraLive", res.getString(R.string.app_name))
        assertEquals("vibralive_brain_art", res.getResourceEntryName(R.drawable.vibralive_brain_art))
        assertEquals("ic_launcher_round", res.getResourceEntryName(R.mipmap.ic_launcher_round))
        assertEquals("AppTheme", res.getResourceEntryName(R.style.AppTheme))
    }
}
