/*
 * Drives MainActivity's browse screens with Compose UI tests, and each test starts past splash and
 * onboarding through openFromHome. Tests move between screens with Volver and the home buttons.
 * Some tests read or seed LocalStore directly, to show that the screens write through it and read
 * it again when reopened.
 */
package com.dortarix.vibralive

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Scrolls the node into view before clicking, since a label may sit below the visible part of
     * a list.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun starInExploreListsFavouriteAndSettingsClearsIt() {
        compose.openFromHome("Explorar")
        // Stars the first preset in the list, and the filled star confirms the toggle.
        compose.onAllNodesWithText("☆").onFirst().performScrollTo().performClick()
        compose.onNodeWithText("★").assertExists()
        click("Volver"); click("Favoritos")
        // The starred entry must be this preset, the first one shown in Explore.
        compose.onNodeWithText("Foco Beta 16 / Beta Focus").assertExists()
        click("Volver"); click("Ajustes"); click("Borrar favoritos")
        click("Volver"); click("Favoritos")
        // After favourites are cleared, the list shows its empty-state line.
        compose.onNodeWithText("Todavía no hay sesiones.").assertExists()
    }

    @Test
    fun historyShowsEmptyLineThenStoredSessions() {
        compose.openFromHome("Historial")
        compose.onNodeWithText("Todavía no hay sesiones.").assertExists()
        // The entry is written while History is open, so only reopening the screen shows it.
        LocalStore(ApplicationProvider.getApplicationContext()).addHistory("calm_alpha_10")
        click("Volver"); click("Historial")
        compose.onNodeWithText("Calma Alpha 10").assertExists()
    }

    @Test
    fun settingsWriteThroughStoreAndClampVolumeLimit() {
        val store = LocalStore(ApplicationProvider.getApplicationContext())
        // Seeded so that clearing history has an entry to remove and the count visibly drops to 0.
        store.addHistory("calm_alpha_10")
        compose.openFromHome("Ajustes")
        // The test expects the limit to end at 30 after six − presses and at 60 after eight +
        // presses, the clamp named in the test.
        repeat(6) { click("−") }
        assertEquals(30, store.volumeLimit())
        compose.onNodeWithText("Límite de volumen: 30%").assertExists()
        repeat(8) { click("+") }
        assertEquals(60, store.volumeLimit())
        // The only toggleable node is the smart volume switch, which the assertion then reads as
        // on.
        compose.onNode(isToggleable()).performClick()
        click("Borrar historial")
        assertTrue(store.smartVolume() && store.history().isEmpty())
        compose.onNodeWithText("Historial: 0 sesiones").assertExists()
    }

    @Test
    fun categoryFilterHidesOtherCategories() {
        compose.openFromHome("Explorar")
        click("Gamma")
        compose.onNodeWithText("Gamma 40 Auditivo").assertExists()
        compose.onNodeWithText("Foco Beta 16 / Beta Focus").assertDoesNotExist()
        click("Todas")
        compose.onNodeWithText("Foco Beta 16 / Beta Focus").assertExists()
    }
}
