/*
 * Starts AudioSessionService under Robolectric with RecordingAudioTrack in place of AudioTrack, so
 * every track the service opens is added to the shared RecordingAudioTrack.tracks list. The
 * service writes audio off the test thread, so each test polls with waitFor instead of asserting
 * at once. Tests read tracks from an index taken before the service starts, because the list is
 * static and still holds tracks from earlier tests. Other checks read LocalStore and AudioManager
 * after the service has acted.
 */
package com.dortarix.vibralive

import android.content.Context
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAudioTrack::class])
class AudioSessionServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val store = LocalStore(app)

    /**
     * Throws NoSuchElementException if no preset in Presets.all has this id.
     */
    private fun intent(id: String, minutes: Int) = AudioSessionService.intent(app, Presets.all.first { it.id == id }, minutes)

    /**
     * Polls up to 1000 times, 10 ms apart, so a condition gets about ten seconds before the test
     * fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(1000) { if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    @Test
    fun toneSoundsAndNewStartReplacesItWithVisualSilence() {
        val first = RecordingAudioTrack.tracks.size
        val service = Robolectric.buildService(AudioSessionService::class.java, intent("calm_alpha_10", 60)).create().startCommand(0, 1)
        // A peak above zero shows that the first track received audible samples, not just silence.
        waitFor { RecordingAudioTrack.tracks.size > first && RecordingAudioTrack.tracks[first].peak > 0 }
        // The same service instance gets a new start id, so the second preset must take over from
        // the one already running.
        service.withIntent(intent("gamma_visual_optional", 5)).startCommand(0, 2)
        // Peak starts at -1, so >= 0 only proves that the second track has had at least one write.
        waitFor { RecordingAudioTrack.tracks.size > first + 1 && RecordingAudioTrack.tracks[first + 1].peak >= 0 }
        waitFor { RecordingAudioTrack.tracks[first].stopped }
        service.destroy()
        waitFor { RecordingAudioTrack.tracks[first + 1].stopped }
        // A peak of zero means every sample written for the visual preset was silent.
        assertEquals(0, RecordingAudioTrack.tracks[first + 1].peak)
    }

    @Test
    fun sweepPitchFollowsItsRampAndNotElapsedTime() {
        val first = RecordingAudioTrack.tracks.size
        val service = Robolectric.buildService(AudioSessionService::class.java, intent("body_scan_30_120", 10)).create().startCommand(0, 1)
        // More than 20 entries are needed so that index 20, the 21st full second, exists.
        waitFor { RecordingAudioTrack.tracks.size > first && RecordingAudioTrack.tracks[first].crossingsPerSecond.size > 20 }
        service.destroy()
        // From t = 20 to 21 s the pitch rises from 90 to 93 Hz: about 91.5 cycles, two crossings each.
        assertEquals(183.0, RecordingAudioTrack.tracks[first].crossingsPerSecond[20].toDouble(), 3.0)
    }

    @Test
    fun smartVolumeSetsMediaStreamToSafeTarget() {
        // Both settings are stored before the service starts, so it reads them when it begins the
        // session.
        store.setSmartVolume(true)
        store.setVolumeLimit(30)
        val service = Robolectric.buildService(AudioSessionService::class.java, intent("calm_alpha_10", 1)).create().startCommand(0, 1)
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // calm_alpha_10 suggests (25 + 40) / 2 = 32 %, held to the 30 % limit.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 30 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        service.destroy()
    }

    @Test
    fun completedRunStoresDetenidaAndStopsItself() {
        // The store is seeded as playing so that the assertions show the service overwrote that
        // state.
        store.setPlayback("calm_alpha_10", "Reproduciendo", 15)
        // Zero minutes lets the run end at once, so the service reaches its completion path during
        // the test.
        val service = Robolectric.buildService(AudioSessionService::class.java, intent("calm_alpha_10", 0)).create().startCommand(0, 1)
        waitFor { shadowOf(service.get()).isStoppedBySelf }
        assertEquals("Detenida", store.playbackState())
        assertNull(store.currentSessionId())
        assertTrue(store.playbackDurationMinutes() == 0)
    }
}
