/*
 * Picks what the app's root box shows: the play screen when a puzzle overlay and its riddle are
 * both present, otherwise a transparent scaffold with the bottom bar and tab body. Navigation
 * lives in MutableState holders owned by the caller. Going back pops the overlay stack. Solving a
 * zone riddle pushes the next unsolved one, or pops when none is left. The intro overlay is
 * composed last, after either branch, so it draws over both.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.soltazo.riddleatlas.ads.RiddleAds
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.i18n.AppLocale
import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.GameStrings
import com.soltazo.riddleatlas.i18n.LocalePreference
import com.soltazo.riddleatlas.model.Riddle

/**
 * Callbacks are remembered against the ads or store they call, so PlayScreen gets stable
 * references across recompositions.
 */
@Composable
internal fun BoxScope.RiddleAtlasAppBoxContent(
    puzzle: Overlay.Puzzle?,
    puzzleRiddle: Riddle?,
    gameStrings: GameStrings,
    store: GameStore,
    locale: AppLocale,
    ads: RiddleAds,
    showIntro: Boolean,
    stackState: MutableState<List<Overlay>>,
    strings: AppStrings,
    tabState: MutableState<Tab>,
    localePreference: LocalePreference,
    journeyZoneState: MutableState<Zone>,
    manualLocaleCodeState: MutableState<String?>,
    howToState: MutableState<Boolean>,
) {
    // A puzzle whose riddle is null falls through to the tab scaffold.
    if (puzzle != null && puzzleRiddle != null) {
        val zone = puzzle.zone
        val title = puzzleTitle(puzzleRiddle, zone, puzzle.daily, gameStrings)
        // Daily puzzles hand PlayScreen a null zone, and a puzzle with no zone gets a null
        // onSolved.
        PlayScreen(
            riddle = puzzleRiddle,
            title = title,
            zone = zone.takeIf { !puzzle.daily },
            store = store,
            localeCode = locale.code,
            rewardReady = ads.rewardedReady,
            onRewardAd = remember(ads) { { grant: () -> Unit -> ads.offerReward(grant) } },
            onFirstSolve = remember(ads) { RiddleSolvedCallback(ads) },
            onContinue = remember(ads) { AtResultContinueCallback(ads) },
            onClose = remember { PopOverlayAction(stackState) },
            // Moves on to the next unsolved riddle of the zone, or closes the puzzle when none is left.
            onNext = zone?.let { current ->
                remember(store, current, puzzleRiddle) {
                    {
                        val upcoming = nextUnsolved(store, current, puzzleRiddle.id)
                        if (upcoming != null) openPuzzle(store, stackState, upcoming, current, false)
                        else pop(stackState)
                    }
                }
            },
        )
    } else {
        // With zero insets, the padding passed to the body comes from the bottom bar alone.
        Scaffold(
            containerColor = Color.Transparent,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            bottomBar = { RiddleAtlasAppMenu(showIntro, ads, strings, gameStrings, tabState) },
        ) { padding ->
            RiddleAtlasAppContent(
                store,
                locale,
                localePreference,
                ads,
                tabState,
                stackState,
                journeyZoneState,
                manualLocaleCodeState,
                howToState,
            )(padding)
        }
    }

    // First-run intro — always on top.
    if (showIntro) {
        // Dismissal clears the how-to flag and records the intro as seen in the store.
        val dismissHowTo = remember(store) { { howToState.value = false; store.markIntroSeen() } }
        HowToOverlay(onDismiss = dismissHowTo)
    }
}
