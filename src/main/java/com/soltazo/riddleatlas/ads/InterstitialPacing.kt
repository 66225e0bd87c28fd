/*
 * Feeds AdPacingRules from SharedPreferences and the elapsed-real-time clock. The completion
 * count, the daily shown count with its local day, and the last-shown wall time persist across
 * launches. Time since app open is measured from when this instance was constructed.
 */
package com.soltazo.riddleatlas.ads

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import java.util.TimeZone

/** The persisted + clock-backed inputs to AdPacingRules. */
internal class InterstitialPacing(context: Context) {
    private val prefs = context.getSharedPreferences("riddle_ad_pacing", Context.MODE_PRIVATE)
    /**
     * elapsedRealtime is not moved by wall-clock changes, so the time since open stays monotonic.
     */
    private val started = SystemClock.elapsedRealtime()

    fun markRiddleCompleted() {
        prefs.edit().putInt("completed", prefs.getInt("completed", 0) + 1).apply()
    }

    fun eligible(now: Long = System.currentTimeMillis()): Boolean {
        val today = now.localDay()
        // A count stored for another day is read as zero, so the daily cap resets at local
        // midnight.
        val shownToday = if (prefs.getLong("day", -1) == today) prefs.getInt("shown", 0) else 0
        val last = prefs.getLong("last", 0L)
        return AdPacingRules.eligible(
            completed = prefs.getInt("completed", 0),
            appOpenMillis = SystemClock.elapsedRealtime() - started,
            sinceLastShownMillis = last.takeIf { it > 0 }?.let { now - it },
            shownToday = shownToday,
        )
    }

    fun markDisplayed(now: Long = System.currentTimeMillis()) {
        val today = now.localDay()
        val shown = if (prefs.getLong("day", -1) == today) prefs.getInt("shown", 0) else 0
        prefs.edit()
            .putInt("shown", shown + 1).putLong("day", today).putLong("last", now)
            .putInt("completed", 0) // a shown ad resets the completion streak
            .apply()
    }

    /**
     * Shifts UTC millis by the zone offset at that instant, then divides by millis per day; at
     * UTC+2, 23:00 UTC already counts as the next local day.
     */
    private fun Long.localDay(): Long = (this + TimeZone.getDefault().getOffset(this)) / 86_400_000
}
