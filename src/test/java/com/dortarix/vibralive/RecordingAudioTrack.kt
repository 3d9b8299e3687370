/*
 * Shadows AudioTrack so tests can inspect what gets written. Each new track registers itself in a
 * static list, and native_write_short updates its peak and its per-second crossing counts.
 */
package com.dortarix.vibralive

import android.media.AudioTrack
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's shadow keeps byte writes only; this one also keeps the loudest short sample and the
 * left channel's zero crossings in each whole second of audio.
 */
@Implements(AudioTrack::class)
class RecordingAudioTrack : ShadowAudioTrack() {
    /**
     * Volatile because the writing thread sets these while the test thread polls them, and -1
     * marks a track that was never written.
     */
    @Volatile var peak = -1
    @Volatile var stopped = false
    val crossingsPerSecond = CopyOnWriteArrayList<Int>()
    private var frames = 0
    private var crossings = 0
    private var last: Short = 0

    /**
     * Registering at construction lets tests find tracks by creation order.
     */
    init { tracks.add(this) }

    @Implementation
    protected fun native_write_short(data: ShortArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        peak = maxOf(peak, (offset until offset + size).maxOf { abs(data[it].toInt()) })
        // Stepping by 2 reads one short per stereo frame, the left one in an interleaved buffer.
        for (i in offset until offset + size step 2) {
            // Zero counts as non-negative, so a sample that only touches zero is not a crossing.
            if ((data[i] < 0) != (last < 0)) crossings++
            last = data[i]
            // 48 000 frames make one second, and a trailing partial second is never added.
            if (++frames == 48_000) { crossingsPerSecond.add(crossings); frames = 0; crossings = 0 }
        }
        Thread.sleep(1) // paces the engine like a real device, so a long session outlasts the test
        return size
    }

    @Implementation
    protected fun native_stop() { stopped = true }

    companion object {
        /**
         * The list is static and outlives each test, so tests index from its size at their start.
         */
        val tracks = CopyOnWriteArrayList<RecordingAudioTrack>()
    }
}
