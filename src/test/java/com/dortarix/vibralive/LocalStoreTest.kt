/*
 * Exercises LocalStore directly: toggling favourites, the capped newest-first history, and the
 * playback fields that a null session id resets.
 */
package com.dortarix.vibralive

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val store = LocalStore(ApplicationProvider.getApplicationContext())

    @Test
    fun favouriteTogglesOnAndOff() {
        store.toggleFavorite("flow_8")
        assertEquals(setOf("flow_8"), store.favorites())
        store.toggleFavorite("flow_8")
        assertTrue(store.favorites().isEmpty())
    }

    @Test
    fun historyIsNewestFirstAndKeeps80() {
        // Newest first: adding a and then b reads back as b, a.
        store.addHistory("a"); store.addHistory("b")
        assertEquals(listOf("b", "a"), store.history())
        // 2 + 85 = 87 entries are added, only the newest 80 remain, and x84 leads them.
        repeat(85) { store.addHistory("x$it") }
        assertEquals(80, store.history().size)
        assertEquals("x84", store.history().first())
    }

    @Test
    fun playbackStoresStartAndDurationAndNullIdClears() {
        store.setPlayback("flow_8", "Reproduciendo", 20)
        assertEquals("flow_8", store.currentSessionId())
        // A positive start time shows that the call stamps the current time.
        assertTrue(store.playbackStartMs() > 0)
        assertEquals(20, store.playbackDurationMinutes())
        // No duration is passed here, and a null id resets the id, start and duration while the
        // state string is still stored.
        store.setPlayback(null, "Detenida")
        assertNull(store.currentSessionId())
        assertEquals(0L, store.playbackStartMs())
        assertEquals(0, store.playbackDurationMinutes())
        assertEquals("Detenida", store.playbackState())
    }
}
