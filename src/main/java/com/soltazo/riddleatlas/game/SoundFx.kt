/*
 * Plays short synthesized sound effects without blocking the caller. Each play request goes to a
 * cached thread pool, which renders the effect's notes into 16-bit mono PCM at 22050 Hz, or reuses
 * the copy cached per Sfx. It then plays the clip through a one-shot static AudioTrack and frees
 * the track once the clip has had time to finish. Call release once at the end; play must not be
 * called after that.
 */
package com.soltazo.riddleatlas.game

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

/** Synthesizes the game's sound effects on the fly. */
class SoundFx {

    fun play(effect: Sfx) {
        // execute throws RejectedExecutionException once release has shut the pool down; that
        // throw happens outside runCatching.
        executor.execute {
            // Any failure inside the task, such as a track that cannot be built, is swallowed and
            // the effect is silently skipped.
            runCatching {
                // Rendering happens on the first play of each effect only; two simultaneous first
                // plays may both render, and the map keeps one result.
                val pcm = buffers.getOrPut(effect) { renderEffect(effect) }
                // The buffer is sized in bytes, two per 16-bit sample, and MODE_STATIC requires
                // the whole clip to be written before play.
                val track = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setBufferSizeInBytes(pcm.size * 2)
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .build()
                track.write(pcm, 0, pcm.size)
                track.play()
                // Waits for the clip's length plus 40 ms before releasing, e.g. CORRECT: 13230
                // samples → 600 ms + 40 = 640 ms.
                val millis = pcm.size * 1000L / RATE + 40
                Thread.sleep(millis)
                track.release()
            }
        }
    }

    fun release() = executor.shutdown()

    // --- synthesis ----------------------------------------------------------

    private class Note(
        val freq: Double,
        val startMs: Int,
        val lengthMs: Int,
        val volume: Double,
        val glideTo: Double = freq,
    )

    /**
     * Each Note is a sine tone with a start offset, a length, a peak volume and an optional linear
     * frequency glide to glideTo.
     */
    private fun renderEffect(effect: Sfx): ShortArray {
        val notes = when (effect) {
            Sfx.TAP -> listOf(Note(1400.0, 0, 30, 0.10))
            Sfx.TILE -> listOf(Note(900.0, 0, 45, 0.14, glideTo = 1100.0))
            Sfx.WRONG -> listOf(
                Note(240.0, 0, 140, 0.22, glideTo = 200.0),
                Note(180.0, 120, 200, 0.22, glideTo = 140.0),
            )
            Sfx.CORRECT -> listOf(
                Note(523.25, 0, 160, 0.18),   // C5
                Note(659.25, 80, 160, 0.18),  // E5
                Note(783.99, 160, 180, 0.18), // G5
                Note(1046.5, 240, 360, 0.20), // C6
            )
            Sfx.STAR -> listOf(
                Note(1318.5, 0, 140, 0.14),
                Note(1975.5, 50, 220, 0.10),
            )
            Sfx.COIN -> listOf(
                Note(1568.0, 0, 70, 0.14),
                Note(2093.0, 60, 200, 0.14),
            )
            Sfx.HINT -> listOf(Note(880.0, 0, 120, 0.14, glideTo = 1320.0))
        }
        return mix(notes)
    }

    private fun mix(notes: List<Note>): ShortArray {
        // Length is the latest note end, e.g. CORRECT: 240 + 360 = 600 ms → 13230 samples.
        val totalMs = notes.maxOf { it.startMs + it.lengthMs }
        val buffer = DoubleArray(totalMs * RATE / 1000)
        for (note in notes) {
            // Integer ms-to-sample conversion; a start of 80 ms becomes sample 1764.
            val start = note.startMs * RATE / 1000
            val length = note.lengthMs * RATE / 1000
            var phase = 0.0
            for (i in 0 until length) {
                val progress = i.toDouble() / length
                val freq = note.freq + (note.glideTo - note.freq) * progress
                // Phase is accumulated rather than computed as freq·t, so a gliding pitch stays
                // continuous without clicks.
                phase += 2.0 * PI * freq / RATE
                // Quick attack (about 6 ms) + exponential decay for a plucky, game-y envelope.
                val attack = (i / 132.3).coerceAtMost(1.0)
                // exp(-4·progress) falls from 1 to about 0.018 by the note's last sample.
                val envelope = attack * exp(-4.0 * progress)
                // Fundamental plus an octave partial for a warmer timbre.
                val sample = sin(phase) + 0.25 * sin(2.0 * phase)
                val idx = start + i
                if (idx < buffer.size) {
                    // Overlapping notes add together, so the sum can exceed 1 before the final
                    // clamp.
                    buffer[idx] += sample * envelope * note.volume
                }
            }
        }
        // Clips each mixed sample to [-1, 1] and scales it by 32767 into signed 16-bit PCM.
        return ShortArray(buffer.size) { i ->
            (buffer[i].coerceIn(-1.0, 1.0) * Short.MAX_VALUE).toInt().toShort()
        }
    }

    /**
     * Cached pool threads are created on demand, so several effects can play at once, each on its
     * own thread.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val buffers = ConcurrentHashMap<Sfx, ShortArray>()

    private companion object {
        const val RATE = 22050
    }
}
