package com.soltazo.riddleatlas

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.soltazo.riddleatlas.game.GameStore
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
import org.robolectric.annotation.Config
import java.util.Locale

/** Runs the game through MainActivity, as the launcher starts it, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val code = AppLocales.detectDeviceLocale().code
    private val game = GameTranslations.forLocale(code)
    private val app = AppTranslations.forLocale(code)
    private fun tab(label: String) = rule.onNodeWithText(label.uppercase(Locale.ROOT))
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    private fun dismissIntro() {
        rule.onNodeWithText(game[GameText.LetsGo]).performClick()
        rule.waitForIdle()
    }

    private fun store() = GameStore(rule.activity)
    private fun level(n: Int) = Zones.levels.getValue(Zone.WORLDWIDE)[n - 1]

    /** Opens level [n] of the first zone from the Journey tab. */
    private fun openLevel(n: Int): Riddle {
        dismissIntro()
        tab(game[GameText.Journey]).performClick()
        rule.onNodeWithText("$n").performClick()
        rule.onNodeWithText(game.format(GameText.LevelN, n)).assertIsDisplayed()
        return level(n)
    }

    @Test
    fun startsWithTheFourTabs() {
        for (label in listOf(game[GameText.Play], game[GameText.Journey], game[GameText.Collection], app[AppText.Settings])) {
            tab(label).assertExists()
        }
    }

    @Test
    fun introShowsOnFirstStartOnlyAndButtonOrBackDismissIt() {
        rule.onNodeWithText(game[GameText.HowToPlay]).assertIsDisplayed()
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
        back()
        rule.onNodeWithText(game[GameText.DailyRiddle]).assertIsDisplayed()
    }

    @Test
    fun aPuzzleOpensOverTheTabsAndBackClosesIt() {
        dismissIntro()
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
        assertEquals(90, store().coins)
        for (hint in riddle.hints.drop(1)) {
            clue.performClick()
            rule.onNodeWithText(hint).assertExists()
        }
        clue.assertIsNotEnabled()
    }

    @Test
    fun theMenuRunsWithTheAdStandInsAndShowsNoAd() {
        dismissIntro()
        tab(game[GameText.Play]).assertIsDisplayed()
        assertFalse(rule.activity.window.decorView.findViewWithTag<LevelPlayBannerAdView>("riddle_banner") != null)
    }
}
