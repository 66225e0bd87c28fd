/*
 * Keeps the player's riddle results, coins, daily hearts, solve streak, daily riddle, last zone
 * and settings in SharedPreferences, and mirrors each value in Compose state so the UI recomposes
 * when it changes. Each mutator sets the state field first and then writes the same value with
 * apply(). Hearts refill to five when the local day moves forward, and refreshHearts runs at
 * construction and before every heart change. finish is the main write path: it merges a result,
 * pays coins for new stars plus a daily bonus, and advances the streak on a first solve. Days are
 * local-time epoch day numbers from today().
 */
package com.soltazo.riddleatlas.game

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.soltazo.riddleatlas.data.RiddleRepository
import com.soltazo.riddleatlas.model.Riddle
import java.util.Random
import java.util.TimeZone

class GameStore(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Read once at construction, from the results_v2 set or, when that key is absent, from the
     * older solved-id set.
     */
    var results by mutableStateOf(loadResults()); private set
    /**
     * A first run with nothing stored starts at 100 coins.
     */
    var coins by mutableIntStateOf(prefs.getInt(KEY_COINS, GameRules.STARTING_COINS)); private set

    // Hearts (energy) - refill daily
    private var heartDay = prefs.getLong("heart_day", today())
    /**
     * Seeded by GameRules.heartsForDay from the stored day and count, but heartDay still holds the
     * stored day, so the init block below can still refill and persist.
     */
    var hearts by mutableIntStateOf(
        GameRules.heartsForDay(heartDay, prefs.getInt("hearts", GameRules.DAILY_HEARTS), today())
    ); private set

    init {
        refreshHearts()
    }

    fun refreshHearts() {
        val today = today()
        // Only a later day refills; if the clock moves back to an earlier day, hearts and heartDay
        // stay as they are.
        if (today > heartDay) {
            hearts = GameRules.DAILY_HEARTS
            heartDay = today
            saveHearts()
        }
    }

    private fun saveHearts() {
        prefs.edit().putLong("heart_day", heartDay).putInt("hearts", hearts).apply()
    }

    fun loseHeart() {
        refreshHearts()
        // Clamped at zero, so losing a heart with none left still saves but stays at 0.
        hearts = (hearts - 1).coerceAtLeast(0)
        saveHearts()
    }

    fun grantHeart() {
        refreshHearts()
        hearts = (hearts + 1).coerceAtMost(GameRules.DAILY_HEARTS)
        saveHearts()
    }

    /**
     * Fails without charging when hearts are full or coins are short. Example: 30 coins and 4
     * hearts become 5 coins and 5 hearts.
     */
    fun buyHeart(): Boolean {
        refreshHearts()
        if (hearts >= GameRules.DAILY_HEARTS) return false
        if (spend(GameRules.HEART_COST)) {
            grantHeart()
            return true
        }
        return false
    }

    // Tutorial
    private val KEY_TUTORIAL = "seen_tutorial"
    /**
     * Instance properties initialize top to bottom, so KEY_TUTORIAL must stay declared above this
     * line.
     */
    var seenTutorial by mutableStateOf(prefs.getBoolean(KEY_TUTORIAL, false)); private set

    fun markTutorialSeen() {
        seenTutorial = true
        prefs.edit().putBoolean(KEY_TUTORIAL, true).apply()
    }
    private var streakValue by mutableIntStateOf(prefs.getInt(KEY_STREAK, 0))
    var bestStreak by mutableIntStateOf(prefs.getInt(KEY_BEST_STREAK, 0)); private set
    /**
     * The default marks that no solve has been recorded yet.
     */
    private var lastSolveDay by mutableLongStateOf(prefs.getLong(KEY_LAST_DAY, Long.MIN_VALUE / 2))
    var soundOn by mutableStateOf(prefs.getBoolean(KEY_SOUND, true)); private set
    var hapticsOn by mutableStateOf(prefs.getBoolean(KEY_HAPTICS, true)); private set
    var introSeen by mutableStateOf(prefs.getBoolean(KEY_INTRO, false)); private set
    /**
     * A missing or unrecognized stored name becomes null, because valueOf's exception is caught by
     * runCatching.
     */
    var lastZone by mutableStateOf(
        prefs.getString(KEY_LAST_ZONE, null)?.runCatching { Zone.valueOf(this) }?.getOrNull()
    ); private set

    val totalStars get() = results.values.sumOf { it.stars }
    /**
     * Revealed results are stored but are not counted as solved.
     */
    val solvedCount get() = results.values.count { !it.revealed }
    val threeStarCount get() = results.values.count { it.stars == 3 }
    /**
     * Computed from the stored streak and last solve day on each read, so it can differ from the
     * stored value.
     */
    val streak get() = GameRules.liveStreak(streakValue, lastSolveDay, today())

    fun isPassed(id: String) = GameRules.isPassed(results[id])
    fun result(id: String) = results[id]

    fun zoneUnlocked(zone: Zone) = GameRules.isZoneUnlocked(zone, totalStars)
    fun zonePassed(zone: Zone) = Zones.levels.getValue(zone).count { isPassed(it.id) }
    fun zoneStars(zone: Zone) = Zones.levels.getValue(zone).sumOf { results[it.id]?.stars ?: 0 }
    fun zoneComplete(zone: Zone) = zonePassed(zone) == Zones.levels.getValue(zone).size
    fun nextLevel(zone: Zone) = Zones.levels.getValue(zone).firstOrNull { !isPassed(it.id) }
    /**
     * Falls back from the remembered zone, to the first unlocked incomplete zone in enum order, to
     * WORLDWIDE.
     */
    fun continueZone(): Zone {
        return lastZone?.takeIf { zoneUnlocked(it) && !zoneComplete(it) }
            ?: Zone.entries.firstOrNull { zoneUnlocked(it) && !zoneComplete(it) }
            ?: Zone.WORLDWIDE
    }
    fun rememberZone(zone: Zone) {
        lastZone = zone
        prefs.edit().putString(KEY_LAST_ZONE, zone.name).apply()
    }

    /** Bugünün bulmacası: günlük (saat dilimine göre) deterministik, kaydı tutulur. */
    fun dailyRiddle(): Riddle {
        val day = today()
        val storedDay = prefs.getLong(KEY_DAILY_DAY, Long.MIN_VALUE)
        val storedId = prefs.getString(KEY_DAILY_ID, null)
        // The stored pick is reused for the whole day; if its id no longer resolves, a new pick
        // replaces it.
        if (storedDay == day) {
            RiddleRepository.byId(storedId.orEmpty())?.let { return it }
        }
        // Unsolved riddles are preferred, and the full list is used once every riddle has been
        // passed.
        val pool = RiddleRepository.riddles
            .filter { !isPassed(it.id) }
            .ifEmpty { RiddleRepository.riddles }
        // The seed depends only on the day, so the same day and pool give the same index. The pool
        // shrinks with progress, so the pick can still vary between players.
        val pick = pool[Random(day * 7919).nextInt(pool.size)]
        prefs.edit().putLong(KEY_DAILY_DAY, day).putString(KEY_DAILY_ID, pick.id).apply()
        return pick
    }

    /**
     * True only if dailyRiddle has already stored a pick for today with this id.
     */
    fun isDaily(id: String) =
        prefs.getLong(KEY_DAILY_DAY, Long.MIN_VALUE) == today() &&
            prefs.getString(KEY_DAILY_ID, null) == id

    /** Zeka jetonu harcar; yetersizse false döndürür. */
    fun spend(cost: Int): Boolean {
        // Zero or negative costs are rejected, so coins never drop below zero here.
        if (cost <= 0 || coins < cost) return false
        coins -= cost
        prefs.edit().putInt(KEY_COINS, coins).apply()
        return true
    }

    fun grantAdCoins(amount: Int) {
        if (amount <= 0) return
        coins += amount
        prefs.edit().putInt(KEY_COINS, coins).apply()
    }

    /** Sonucu kaydeder: yalnız yeni bir yıldız/çözüm için jeton verir. */
    fun finish(riddle: Riddle, stars: Int, revealed: Boolean): Reward {
        val old = results[riddle.id]
        val updated = GameRules.improvedResult(old, stars, revealed)
        // If nothing improved, no coins are paid and nothing is written.
        if (old == updated) return Reward(updated.stars, 0, 0, false)

        val solvedNow = !GameRules.isPassed(old) && GameRules.isPassed(updated)
        val awardedStars = updated.stars
        val bonusCoins = if (solvedNow && isDaily(riddle.id)) GameRules.DAILY_BONUS else 0
        // Coins are paid on the star gain only. Example: 1 star raised to 3 pays coinsFor(2), plus
        // 25 if this first solve is today's daily riddle.
        val wonCoins = GameRules.coinsFor((awardedStars - (old?.stars ?: 0)).coerceAtLeast(0)) +
            bonusCoins
        // A new map is assigned so that Compose sees the change.
        results = results + (riddle.id to updated)
        coins += wonCoins

        // Results, coins and streak go through one editor, so they are applied together.
        val edit = prefs.edit()
            .putStringSet(KEY_RESULTS, encode(results))
            .putInt(KEY_COINS, coins)
        if (solvedNow) {
            val today = today()
            // nextStreak needs the previous solve day, so it must run before lastSolveDay is
            // overwritten.
            streakValue = GameRules.nextStreak(streakValue, lastSolveDay, today)
            lastSolveDay = today
            bestStreak = maxOf(bestStreak, streakValue)
            edit.putInt(KEY_STREAK, streakValue)
                .putLong(KEY_LAST_DAY, today)
                .putInt(KEY_BEST_STREAK, bestStreak)
        }
        edit.apply()
        return Reward(awardedStars, wonCoins, bonusCoins, solvedNow)
    }

    fun progress(achievement: Achievement): Int {
        val value = when (achievement.kind) {
            AchievementKind.SOLVE -> solvedCount
            AchievementKind.THREE_STAR -> threeStarCount
            AchievementKind.STREAK -> bestStreak
            AchievementKind.ZONE_COMPLETE -> Zone.entries.count { zoneComplete(it) }
            // Counts zones with at least one result that was not revealed.
            AchievementKind.ALL_ZONES ->
                Zone.entries.count { zone ->
                    Zones.levels.getValue(zone).any { results[it.id]?.let { r -> !r.revealed } == true }
                }
        }
        // Progress is capped at the achievement's target.
        return value.coerceAtMost(achievement.target)
    }

    fun updateSound(on: Boolean) {
        soundOn = on
        prefs.edit().putBoolean(KEY_SOUND, on).apply()
    }

    fun updateHaptics(on: Boolean) {
        hapticsOn = on
        prefs.edit().putBoolean(KEY_HAPTICS, on).apply()
    }

    fun markIntroSeen() {
        // Returns early when already seen, so no write is repeated.
        if (introSeen) return
        introSeen = true
        prefs.edit().putBoolean(KEY_INTRO, true).apply()
    }

    /**
     * Each entry is stored as id|stars|1 or 0; loadResults parses exactly this three-part layout.
     */
    private fun encode(map: Map<String, RiddleResult>): Set<String> =
        map.map { (id, r) -> "$id|${r.stars}|${if (r.revealed) 1 else 0}" }.toSet()

    private fun loadResults(): Map<String, RiddleResult> {
        val set = prefs.getStringSet(KEY_RESULTS, null)
        if (set != null) {
            return set.mapNotNull {
                val parts = it.split('|')
                // Entries without exactly three parts are dropped, and stars that fail to parse
                // become 0.
                if (parts.size != 3) null
                else parts[0] to RiddleResult(parts[1].toIntOrNull() ?: 0, parts[2] == "1")
            }.toMap()
        }
        // Eski kurulumlar: tüm çözümleri iki yıldızlı tamamlanmış olarak aktar.
        val legacy = prefs.getStringSet(LEGACY_SOLVED_KEY, emptySet()).orEmpty()
        // Legacy ids unknown to the repository are dropped. The legacy key is never removed, but
        // it is ignored once results_v2 exists.
        return legacy.filter { RiddleRepository.byId(it) != null }
            .associateWith { RiddleResult(stars = 2, revealed = false) }
    }

    companion object {
        private const val PREFS = "riddle_atlas"
        private const val KEY_RESULTS = "results_v2"
        private const val LEGACY_SOLVED_KEY = "solved_ids"
        private const val KEY_COINS = "coins"
        private const val KEY_STREAK = "streak"
        private const val KEY_BEST_STREAK = "best_streak"
        private const val KEY_LAST_DAY = "last_solve_day"
        private const val KEY_LAST_ZONE = "last_zone"
        private const val KEY_SOUND = "sound"
        private const val KEY_HAPTICS = "haptics"
        private const val KEY_INTRO = "intro_seen"
        private const val KEY_DAILY_DAY = "daily_day"
        private const val KEY_DAILY_ID = "daily_id"

        private const val DAY_MS = 86_400_000L

        /**
         * The zone offset is added before dividing, so days change at local midnight. Example: at
         * UTC+3, 22:00 UTC already counts as the next day.
         */
        fun today(now: Long = System.currentTimeMillis()): Long =
            (TimeZone.getDefault().getOffset(now) + now) / DAY_MS

        /**
         * Milliseconds left until the next local midnight; at exactly midnight it returns a full
         * DAY_MS.
         */
        fun millisUntilTomorrow(now: Long = System.currentTimeMillis()): Long =
            DAY_MS - ((TimeZone.getDefault().getOffset(now) + now) % DAY_MS)
    }
}
