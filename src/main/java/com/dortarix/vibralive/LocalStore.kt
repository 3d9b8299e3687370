/*
 * Keeps onboarding, favorites, play history, volume settings and the current playback in one
 * private SharedPreferences file. Every write uses apply(), so the call returns at once while
 * later reads already see the new value.
 */
package com.dortarix.vibralive

import android.content.Context

class LocalStore(context: Context) {
    private val prefs = context.getSharedPreferences("vibralive_store", Context.MODE_PRIVATE)

    fun onboardingDone() = prefs.getBoolean("onboarding_done", false)

    fun setOnboardingDone() {
        prefs.edit().putBoolean("onboarding_done", true).apply()
    }

    fun favorites(): Set<String> = prefs.getStringSet("favorites", emptySet()) ?: emptySet()

    /**
     * add returns false when the id is already there, so the toggle removes it instead; the stored
     * set is copied before it is edited.
     */
    fun toggleFavorite(id: String) {
        val next = favorites().toMutableSet()
        if (!next.add(id)) next.remove(id)
        prefs.edit().putStringSet("favorites", next).apply()
    }

    /**
     * Entries are "millis,id" joined by '|', newest first and capped at 80: adding x to
     * "t1,a|t2,b" gives "now,x|t1,a|t2,b".
     */
    fun addHistory(id: String) {
        val raw = prefs.getString("history", "") ?: ""
        val next = raw.split("|").filter { it.isNotBlank() }.toMutableList()
        next.add(0, "${System.currentTimeMillis()},$id")
        prefs.edit().putString("history", next.take(80).joinToString("|")).apply()
    }

    /**
     * Drops each entry's timestamp, giving ids newest first; repeat plays stay as separate
     * entries.
     */
    fun history(): List<String> = (prefs.getString("history", "") ?: "")
        .split("|")
        .filter { it.isNotBlank() }
        .map { it.substringAfter(",") }

    fun clearHistory() = prefs.edit().remove("history").apply()

    fun clearFavorites() = prefs.edit().remove("favorites").apply()

    fun smartVolume() = prefs.getBoolean("smart_volume", false)

    fun setSmartVolume(value: Boolean) {
        prefs.edit().putBoolean("smart_volume", value).apply()
    }

    fun volumeLimit() = prefs.getInt("volume_limit", 50)

    /**
     * Clamps before saving: 75 is stored as 60 and 10 as 30.
     */
    fun setVolumeLimit(value: Int) {
        prefs.edit().putInt("volume_limit", value.coerceIn(30, 60)).apply()
    }

    fun currentSessionId(): String? = prefs.getString("current_session_id", null)

    fun playbackState(): String = prefs.getString("playback_state", "Detenida") ?: "Detenida"

    fun playbackStartMs(): Long = prefs.getLong("playback_start_ms", 0L)

    fun playbackDurationMinutes(): Int = prefs.getInt("playback_duration_minutes", 0)

    /**
     * A null id clears the session, start time and duration. Otherwise only "Reproduciendo" resets
     * the start to now and, if positive, the duration, which defaults to the stored one.
     */
    fun setPlayback(id: String?, state: String, durationMinutes: Int? = null) {
        val duration = durationMinutes ?: playbackDurationMinutes()
        val editor = prefs.edit().putString("playback_state", state)
        if (id == null) {
            editor.remove("current_session_id")
            editor.remove("playback_start_ms")
            editor.remove("playback_duration_minutes")
        } else {
            editor.putString("current_session_id", id)
            if (state == "Reproduciendo") {
                editor.putLong("playback_start_ms", System.currentTimeMillis())
                if (duration > 0) editor.putInt("playback_duration_minutes", duration)
            }
        }
        editor.apply()
    }
}
