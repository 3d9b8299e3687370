/*
 * Synthesizes stereo 16-bit PCM at 48 kHz for one GenerationType and streams it to an AudioTrack
 * on its own thread for a set number of minutes, with linear fades at both ends. start() sets the
 * running flag and launches render(); stop() only clears the flag, so rendering ends after the
 * current buffer, and then the track is stopped and released. Each frame comes from sample(),
 * which for noise types advances the filter state kept in the fields. onComplete runs on the
 * render thread, and only after the full duration has played without a stop.
 */
package com.dortarix.vibralive

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.random.Random

class ProceduralAudioEngine(
    private val type: GenerationType,
    private val primary: Double,
    private val left: Double,
    private val right: Double,
    private val modulation: Double,
    private val gain: Float,
    private val minutes: Int,
    private val fadeSeconds: Int,
    private val onComplete: () -> Unit = {}
) {
    private val sampleRate = 48_000
    private var brownL = 0.0
    private var brownR = 0.0
    private var pink0 = 0.0
    private var pink1 = 0.0
    private var pink2 = 0.0
    // Volatile because stop() writes it from the caller's thread while render() reads it on the
    // audio thread.
    @Volatile private var running = false

    fun start() {
        running = true
        thread(name = "VibraliveAudio") { render() }
    }

    fun stop() { running = false }

    private fun render() {
        val minBuffer = AudioTrack.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_OUT_STEREO,
            AudioFormat.ENCODING_PCM_16BIT
        )
        // minBuffer is in bytes and a stereo 16-bit frame takes 4, so a 15360-byte minimum gives
        // 3840 frames; the buffer is never fewer than 1024 frames.
        val bufferFrames = max(1024, minBuffer / 4)
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                    .build()
            )
            .setBufferSizeInBytes(bufferFrames * 4)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        // Samples are interleaved left then right: frame i fills slots 2i and 2i + 1.
        val out = ShortArray(bufferFrames * 2)
        val totalFrames = minutes.toLong() * 60 * sampleRate
        var n = 0L
        track.play()
        // Whole buffers are written, so up to bufferFrames - 1 frames run past totalFrames; the
        // fade-out clamps to 0 there, which makes them silent. The blocking write keeps this loop
        // at playback speed.
        while (running && n < totalFrames) {
            for (i in 0 until bufferFrames) {
                // Time comes from the absolute frame count, so every waveform keeps its phase
                // across buffer boundaries.
                val t = n.toDouble() / sampleRate
                // With fadeSeconds = 5 the ramp spans 240,000 frames, so at frame 120,000 the gain
                // is half.
                val fadeIn = min(1.0, n.toDouble() / (fadeSeconds * sampleRate)).toFloat()
                val fadeOut = if (totalFrames - n < fadeSeconds * sampleRate) {
                    ((totalFrames - n).toFloat() / (fadeSeconds * sampleRate)).coerceIn(0f, 1f)
                } else 1f
                val g = gain * fadeIn * fadeOut
                val (l, r) = sample(type, t)
                out[i * 2] = toShort(l * g)
                out[i * 2 + 1] = toShort(r * g)
                n++
            }
            track.write(out, 0, out.size)
        }
        // Read before the flag is cleared: this is false when stop() ended the loop early.
        val completed = running && n >= totalFrames
        running = false
        track.stop()
        track.release()
        if (completed) onComplete()
    }

    private fun sample(type: GenerationType, t: Double): Pair<Double, Double> =
        when (type) {
            GenerationType.BINAURAL -> sine(left, t) to sine(right, t)
            GenerationType.MONAURAL -> {
                val carrier = sine(left, t)
                // The envelope spans 0 to 1 at the modulation rate, and both ears get the same
                // signal, unlike the two pitches used for BINAURAL.
                val env = 0.5 + 0.5 * sine(modulation, t)
                carrier * env to carrier * env
            }
            GenerationType.ISOCHRONIC -> {
                // Squaring sharpens the pulses: a mid envelope of 0.5 becomes 0.25, while peaks
                // stay at 1.
                val env = (0.5 + 0.5 * sine(modulation, t)).pow(2.0)
                val s = sine(left, t) * env
                s to s
            }
            GenerationType.NOISE_WHITE -> {
                // The 0.05 Hz floor keeps a slow level wobble, here between 0.40 and 0.50, even
                // when modulation is 0.
                val s = Random.nextDouble(-1.0, 1.0) * (0.45 + 0.05 * sine(modulation.coerceAtLeast(0.05), t))
                s to s
            }
            GenerationType.NOISE_PINK -> {
                val s = pink() * (0.50 + 0.08 * sine(modulation.coerceAtLeast(0.05), t))
                s to s
            }
            GenerationType.NOISE_BROWN -> {
                val s = brown() * (0.55 + 0.06 * sine(modulation.coerceAtLeast(0.05), t))
                s to s
            }
            GenerationType.BILATERAL, GenerationType.MOTOR_RHYTHM -> {
                // Pan swings from 0 to 1 at the modulation rate, floored at 0.1 Hz; at 0 the sound
                // is fully left, at 1 fully right. Tones of 40 Hz or lower are replaced by brown
                // noise.
                val pan = 0.5 + 0.5 * sine(modulation.coerceAtLeast(0.1), t)
                val s = if (left > 40.0) sine(left, t) else brown()
                s * (1.0 - pan) to s * pan
            }
            GenerationType.VIBROACOUSTIC, GenerationType.PURE_TONE -> {
                // Frequencies below 20 Hz are raised to 20 Hz.
                val s = sine(primary.coerceAtLeast(20.0), t)
                s to s
            }
            GenerationType.SWEEP -> {
                // Rises from 30 to 120 Hz every 30 s. For example, at t = 45 the frequency is 30 +
                // 90 × 0.5 = 75 Hz. The phase runs at the mean frequency so far, (30 + f) / 2, over
                // the time into the sweep; a whole sweep is 2250 cycles, so each reset is seamless.
                val f = 30.0 + 90.0 * ((t / 30.0) % 1.0)
                val s = sine((30.0 + f) / 2.0, t % 30.0)
                s to s
            }
            GenerationType.BREATHING -> {
                // The level swells between 0.1 and 0.6, once every 10 seconds.
                val env = 0.35 + 0.25 * sine(0.1, t)
                val s = sine(220.0, t) * env
                s to s
            }
            else -> 0.0 to 0.0
        }

    private fun sine(freq: Double, t: Double) = sin(2.0 * PI * freq * t)

    private fun brown(): Double {
        // Each step moves by at most 0.02 and is clamped to ±1, so the output stays within ±0.7.
        brownL = (brownL + Random.nextDouble(-0.02, 0.02)).coerceIn(-1.0, 1.0)
        brownR = brownL
        return brownL * 0.7
    }

    // Approximates pink noise by summing low-pass filtered white noise.
    private fun pink(): Double {
        // Each call advances three filters of different decay by one sample; their sum, plus a
        // small direct white term, is scaled down and clamped to ±1.
        val white = Random.nextDouble(-1.0, 1.0)
        pink0 = 0.99765 * pink0 + white * 0.099046
        pink1 = 0.96300 * pink1 + white * 0.2965164
        pink2 = 0.57000 * pink2 + white * 1.0526913
        return ((pink0 + pink1 + pink2 + white * 0.1848) * 0.09).coerceIn(-1.0, 1.0)
    }

    // Leaves headroom below full scale: values clamp to ±0.92, so the largest sample is ±30145,
    // and any gain that pushes past that level flattens the peaks.
    private fun toShort(v: Double): Short = (v.coerceIn(-0.92, 0.92) * Short.MAX_VALUE).toInt().toShort()
}
