/*
 * Runs the whole app through MainActivity under Robolectric: tabs, the first-run intro, puzzles
 * and their paid helpers, hearts and coins, the daily riddle, locks, the collection search,
 * settings and the community link. Expected text is taken from the same translation tables for the
 * detected device locale, so the assertions match whatever language the device reports. Progress
 * is read back through a fresh GameStore and seeded by writing one and recreating the activity.
 * Most tests start by dismissing the intro, which covers the screen and takes every tap.
 */
package com.soltazo.riddleatlas

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.soltazo.riddleatlas.game.ChoicePuzzle
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Puzzles
import com.soltazo.riddleatlas.game.RiddleResult
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.game.Zones
import com.soltazo.riddleatlas.i18n.AppLocales
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.i18n.AppTranslations
import com.soltazo.riddleatlas.i18n.GameText
import com.soltazo.riddleatlas.i18n.GameTranslations
import com.soltazo.riddleatlas.model.Riddle
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** Runs the game through MainActivity, as the launcher starts it, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    /**
     * A fresh MainActivity is launched for each test, and its activityRule scenario is what seed
     * and the persistence checks recreate.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val code = AppLocales.detectDeviceLocale().code
    private val game = GameTranslations.forLocale(code)
    private val app = AppTranslations.forLocale(code)
    /**
     * Tabs are matched by their label upper-cased with Locale.ROOT, so this finds only the tab
     * bar's capitalised text, not the same word elsewhere in its original case.
     */
    private fun tab(label: String) = rule.onNodeWithText(label.uppercase(Locale.ROOT))
    /**
     * Goes through the activity's back dispatcher on the UI thread, the same path a system back
     * press takes.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    private fun dismissIntro() {
        rule.onNodeWithText(game[GameText.LetsGo]).performClick()
        // Waiting for idle lets the overlay leave the tree before the next lookup, since it would
        // otherwise still catch taps.
        rule.waitForIdle()
    }

    /**
     * A new store on every call, so each read reflects what the app has saved up to that moment.
     */
    private fun store() = GameStore(rule.activity)
    /**
     * n is 1-based: level(1) is index 0 of the worldwide zone's list.
     */
    private fun level(n: Int) = Zones.levels.getValue(Zone.WORLDWIDE)[n - 1]
    private fun text(value: String) = rule.onNodeWithText(value)
    private fun choice(riddle: Riddle) = Puzzles.forRiddle(riddle) as ChoicePuzzle
    /**
     * Every option except the one at correctIndex, in their shown order.
     */
    private fun wrongOptions(riddle: Riddle) = choice(riddle).run { options.filterIndexed { i, _ -> i != correctIndex } }

    /** Picks the right option and lets the screen's short pause before the win run out. */
    private fun pickRight(riddle: Riddle) {
        choice(riddle).run { text(options[correctIndex]).performClick() }
        // Advancing the test clock by 1000 ms lets the win screen appear before the next check.
        rule.mainClock.advanceTimeBy(1_000)
    }

    /** Seeds progress through the game's own store, then restarts the activity so the app reads it. */
    private fun seed(progress: GameStore.() -> Unit) {
        store().progress()
        rule.activityRule.scenario.recreate()
    }

    /** Opens level [n] of the first zone from the Journey tab. */
    private fun openLevel(n: Int): Riddle {
        dismissIntro()
        tab(game[GameText.Journey]).performClick()
        // The level's number as text must match exactly one node on the Journey screen, or the
        // lookup fails.
        rule.onNodeWithText("$n").performClick()
        rule.onNodeWithText(game.format(GameText.LevelN, n)).assertIsDisplayed()
        return level(n)
    }

    @Test
    fun startsWithTheFourTabs() {
        // Three labels come from the game strings and Settings from the app strings, matching how
        // the tab bar is built.
        for (label in listOf(game[GameText.Play], game[GameText.Journey], game[GameText.Collection], app[AppText.Settings])) {
            tab(label).assertExists()
        }
    }

    @Test
    fun introShowsOnFirstStartOnlyAndButtonOrBackDismissIt() {
        rule.onNodeWithText(game[GameText.HowToPlay]).assertIsDisplayed()
        // Back dismisses the intro just as the button does, and still records introSeen, so the
        // recreate below does not bring it back.
        back()
        rule.onNodeWithText(game[GameText.HowToPlay]).assertDoesNotExist()
        assertTrue(GameStore(rule.activity).introSeen)
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText(game[GameText.LetsGo]).assertDoesNotExist()
    }

    @Test
    fun eachTabShowsItsScreenAndBackReturnsToPlay() {
        dismissIntro()
        rule.onNodeWithText(game[GameText.DailyRiddle]).assertIsDisplayed()
        tab(game[GameText.Journey]).performClick()
        rule.onNodeWithText(game[GameText.Journey]).assertIsDisplayed()
        tab(game[GameText.Collection]).performClick()
        rule.onNodeWithText(app[AppText.SearchRiddles]).assertExists()
        tab(app[AppText.Settings]).performClick()
        rule.onNodeWithText(app[AppText.Settings]).assertIsDisplayed()
        // Back from any other tab lands on Play, whose daily card is then visible again.
        back()
        rule.onNodeWithText(game[GameText.DailyRiddle]).assertIsDisplayed()
    }

    @Test
    fun aPuzzleOpensOverTheTabsAndBackClosesIt() {
        dismissIntro()
        // Unlike tab(), this matches Play in its original case, which is the daily card's button;
        // the puzzle then covers the tab bar until back closes it.
        rule.onNodeWithText(game[GameText.Play]).performClick()
        tab(game[GameText.Journey]).assertDoesNotExist()
        back()
        tab(game[GameText.Journey]).assertIsDisplayed()
    }

    @Test
    fun clueShowsTheNextHintForTenCoinsUntilEveryHintIsShown() {
        val riddle = openLevel(1)
        val clue = rule.onNodeWithText(game[GameText.Clue])
        clue.performClick()
        rule.onNodeWithText(riddle.hints[0]).performScrollTo().assertIsDisplayed()
        // One clue costs 10 of the starting 100 coins, leaving 90; each further tap shows the next
        // hint, and once all are shown the button is disabled.
        assertEquals(90, store().coins)
        for (hint in riddle.hints.drop(1)) {
            clue.performClick()
            rule.onNodeWithText(hint).assertExists()
        }
        clue.assertIsNotEnabled()
    }

    @Test
    fun aHelperWithTooFewCoinsIsRefused() {
        // Spending 95 of the 100 leaves 5, below the clue's 10, so the tap is refused, no hint
        // appears and the 5 coins stay.
        seed { spend(95) }
        val riddle = openLevel(1)
        text(game[GameText.Clue]).performClick()
        text(game[GameText.NotEnoughCoins].uppercase()).assertIsDisplayed()
        text(riddle.hints[0]).assertDoesNotExist()
        assertEquals(5, store().coins)
    }

    @Test
    fun aWrongOptionCostsAHeartAndTheRightOneIsRecordedAndLeadsToTheNextLevel() {
        val riddle = openLevel(1)
        text(wrongOptions(riddle).first()).performClick()
        text(game[GameText.TryAgain].uppercase()).assertIsDisplayed()
        // One wrong pick takes one of the 5 hearts, leaving 4.
        assertEquals(4, store().hearts)
        pickRight(riddle)
        text(game[GameText.NextRiddle]).assertIsDisplayed()
        text(game[GameText.Great]).assertExists()
        // A solve after one wrong pick is recorded as RiddleResult(2, false) and adds
        // GameRules.coinsFor(2) to the starting 100 coins.
        assertEquals(RiddleResult(2, false), store().result(riddle.id))
        assertEquals(100 + GameRules.coinsFor(2), store().coins)
        text(game[GameText.NextRiddle]).performClick()
        text(game.format(GameText.LevelN, 2)).assertIsDisplayed()
    }

    @Test
    fun fiftyFiftyTurnsTwoWrongOptionsOffAndRevealThenReplayStartsAgain() {
        val riddle = openLevel(1)
        text("50:50").performClick()
        // 50:50 costs 20 of the 100 coins, leaving 80, and can be used once per puzzle.
        assertEquals(80, store().coins)
        text("50:50").assertIsNotEnabled()
        wrongOptions(riddle).forEach { text(it).performClick() }
        // Of all the wrong options tapped, only the one still on costs a heart, so hearts drop
        // from 5 to just 4.
        assertEquals(4, store().hearts)

        val reveal = text(game[GameText.Reveal])
        reveal.performClick()
        // The first Reveal tap only asks for confirmation and charges nothing; the second takes
        // 40, leaving 40 coins, and records RiddleResult(0, true).
        text(game[GameText.RevealConfirm].uppercase()).assertIsDisplayed()
        assertEquals(80, store().coins)
        reveal.performClick()
        assertEquals(40, store().coins)
        assertEquals(RiddleResult(0, true), store().result(riddle.id))
        text(game[GameText.Revealed]).assertExists()

        text(game[GameText.Replay]).performClick()
        // Replay resets the puzzle to the answer prompt with its options shown again.
        text(game[GameText.ChooseAnswer].uppercase()).assertIsDisplayed()
        text(choice(riddle).options.first()).assertIsDisplayed()
    }

    @Test
    fun withNoHeartsAHeartIsBoughtForTwentyFiveCoinsUntilTheCoinsRunShort() {
        // Losing 5 hearts leaves 0 and spending 55 leaves 45 coins; one heart at 25 leaves 20
        // coins, the wrong pick spends it, and the next purchase is refused because 20 is below
        // 25, so hearts stay at 0.
        seed { repeat(5) { loseHeart() }; spend(55) }
        val riddle = openLevel(1)
        text(game[GameText.NoHearts]).assertIsDisplayed()
        val buy = text(game[GameText.BuyHeart] + " · 25")
        buy.performClick()
        assertEquals(20, store().coins)
        assertEquals(1, store().hearts)
        text(wrongOptions(riddle).first()).performClick()
        text(game[GameText.NoHearts]).assertIsDisplayed()
        buy.performClick()
        text(game[GameText.NotEnoughCoins]).assertIsDisplayed()
        assertEquals(0, store().hearts)
    }

    @Test
    fun theDailyCardOpensTodaysRiddleAndSolvingItCountsTheDay() {
        dismissIntro()
        text(game[GameText.Play]).performClick()
        // Asked for after opening, the store names the same daily riddle the card opened, and
        // solving it sets the streak to 1.
        val daily = store().dailyRiddle()
        text(game[GameText.DailyRiddle]).assertIsDisplayed()
        text(daily.prompt).assertIsDisplayed()
        pickRight(daily)
        text(game[GameText.Continue]).assertIsDisplayed()
        assertEquals(1, store().streak)
    }

    @Test
    fun lockedLevelsAndZonesStayShutAndContinueOpensTheNextLevel() {
        dismissIntro()
        tab(game[GameText.Journey]).performClick()
        // Level 2 is locked, so tapping it opens nothing and the Journey tab stays visible;
        // tapping the locked Europe zone shows how many stars unlock it.
        text("2").performClick()
        tab(game[GameText.Journey]).assertIsDisplayed()
        text(game.zone(Zone.EUROPE)).performClick()
        text(game.format(GameText.UnlockWith, Zone.EUROPE.starsToUnlock)).assertIsDisplayed()

        seed { finish(level(1), 3, false) }
        // Once level 1 is finished with 3 stars, the Play hub's continue button opens level 2.
        text(game[GameText.ContinueJourney]).performClick()
        text(game.format(GameText.LevelN, 2)).assertIsDisplayed()
    }

    @Test
    fun theCollectionListsSolvedRiddlesFindsThemByAnswerAndOpensThem() {
        dismissIntro()
        tab(game[GameText.Collection]).performClick()
        // With nothing solved, the Collection shows the solve-one achievement prompt instead of
        // entries.
        text(game[GameText.AchSolveOne]).assertIsDisplayed()

        val solved = level(1)
        seed { finish(solved, 3, false) }
        tab(game[GameText.Collection]).performClick()
        // A solved entry is found by its culture label, shown upper-cased.
        val entry = text(solved.culture.uppercase())
        entry.assertIsDisplayed()
        val search = rule.onNode(hasSetTextAction())
        // Searching by the answer keeps the entry; text no riddle matches hides it and the count
        // reads № 0.
        search.performTextInput(solved.answer)
        entry.assertIsDisplayed()
        search.performTextReplacement("no riddle says this")
        entry.assertDoesNotExist()
        text("№ 0").assertIsDisplayed()
        search.performTextClearance()
        // After the search is cleared, the second node labelled All is tapped; the count then
        // reads № 2 and level 2's prompt appears as well.
        rule.onAllNodesWithText(app[AppText.All])[1].performClick()
        text("№ 2").assertIsDisplayed()
        text(level(2).prompt).assertIsDisplayed()

        // Opening an entry covers the tab bar and shows the riddle's answer.
        entry.performClick()
        tab(game[GameText.Journey]).assertDoesNotExist()
        text(solved.answer).assertExists()
    }

    @Test
    fun soundHapticsAndLanguageChangeTheGameAndLastAcrossARecreate() {
        dismissIntro()
        tab(app[AppText.Settings]).performClick()
        // Sound is the first toggleable node and haptics the second, in the settings list's order;
        // both turn off in the store at once.
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onAllNodes(isToggleable())[1].performClick()
        assertFalse(store().soundOn)
        assertFalse(store().hapticsOn)
        // Picking a language relabels the tabs immediately and survives a recreate with both
        // switches still off; the device-language row, found by its German label, returns to the
        // device locale.
        text("Deutsch").performClick()
        val de = GameTranslations.forLocale("de")
        tab(de[GameText.Journey]).assertIsDisplayed()

        rule.activityRule.scenario.recreate()
        tab(de[GameText.Journey]).assertIsDisplayed()
        tab(AppTranslations.forLocale("de")[AppText.Settings]).performClick()
        rule.onAllNodes(isToggleable())[0].assertIsOff()
        rule.onAllNodes(isToggleable())[1].assertIsOff()
        text(AppTranslations.forLocale("de")[AppText.DeviceLanguage]).performClick()
        tab(game[GameText.Journey]).assertIsDisplayed()
    }

    @Test
    fun howToPlayReopensTheIntroAndACommunityRowOpensItsAddress() {
        dismissIntro()
        tab(app[AppText.Settings]).performClick()
        text(game[GameText.HowToPlay]).performClick()
        // The settings entry reopens the same intro, which is dismissed again before the list is
        // scrolled.
        text(game[GameText.LetsGo]).assertIsDisplayed()
        dismissIntro()
        // The community row lies below the first screen of the lazy list, so the scrollable node
        // is scrolled to it before the tap.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Discord"))
        text("Discord").performClick()
        // Robolectric records the started intent instead of opening anything, so its action and
        // address can be checked.
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://discord.gg/exampleinvite", opened.dataString)
    }

    @Test
    fun theMenuRunsWithTheAdStandInsAndShowsNoAd() {
        dismissIntro()
        tab(game[GameText.Play]).assertIsDisplayed()
        // No view tagged riddle_banner is found anywhere in the window's view tree after the menu
        // shows.
        assertFalse(rule.activity.window.decorView.findViewWithTag<LevelPlayBannerAdView>("riddle_banner") != null)
    }
}
