/*
 * Renders the screen for the current tab inside a full-size Box padded by the scaffold's insets,
 * acting as a composable lambda that takes those insets. Navigation works only by writing shared
 * MutableState holders: the tab, the overlay stack, the selected journey zone, the manual locale
 * code and the how-to flag. Each screen receives the store plus callbacks that route through
 * openPuzzle or openZone, or set these states directly. Reading the states during composition
 * makes any write trigger a redraw of this content.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.soltazo.riddleatlas.ads.RiddleAds
import com.soltazo.riddleatlas.game.GameRules
import com.soltazo.riddleatlas.game.GameStore
import com.soltazo.riddleatlas.game.Zone
import com.soltazo.riddleatlas.game.Zones
import com.soltazo.riddleatlas.i18n.AppLocale
import com.soltazo.riddleatlas.i18n.LocalePreference
import com.soltazo.riddleatlas.model.Riddle

/**
 * The class owns none of its MutableState holders, so writes here reach every other reader of the
 * same instances.
 */
internal class RiddleAtlasAppContent(
    private val store: GameStore,
    private val locale: AppLocale,
    private val preference: LocalePreference,
    private val ads: RiddleAds,
    private val tabState: MutableState<Tab>,
    private val stackState: MutableState<List<Overlay>>,
    private val journeyZoneState: MutableState<Zone>,
    private val manualLocaleCodeState: MutableState<String?>,
    private val howToState: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            when (tabState.value) {
                Tab.PLAY -> PlayHub(
                    store,
                    locale.code,
                    onPlayNow = { r -> openPuzzle(store, stackState, r, zone = null, daily = true) },
                    onOpenReview = { z, r ->
                        if (r != null) {
                            openPuzzle(store, stackState, r, zone = z, daily = false)
                        } else {
                            openZone(store, journeyZoneState, tabState, z)
                        }
                    },
                )

                Tab.JOURNEY -> JourneyScreen(
                    store,
                    journeyZoneState.value,
                    { journeyZoneState.value = it },
                    { z, r -> openPuzzle(store, stackState, r, zone = z, daily = false) },
                )

                Tab.COLLECTION -> CollectionScreen(
                    store,
                    onOpen = { r ->
                        val z = Zones.of(r)
                        val levels = Zones.levels.getValue(z)
                        val idx = levels.indexOfFirst { it.id == r.id }
                        // Passed riddles always reopen; others only once their zone and level are unlocked.
                        val canOpen =
                            store.isPassed(r.id) ||
                                (store.zoneUnlocked(z) && idx >= 0 &&
                                    GameRules.isLevelUnlocked(levels, idx, store::isPassed))
                        if (canOpen) {
                            openPuzzle(
                                store,
                                stackState,
                                r,
                                zone = if (store.isPassed(r.id)) null else z,
                                daily = false,
                            )
                        }
                    },
                )

                Tab.SETTINGS -> SettingsScreen(
                    store,
                    locale,
                    manualLocaleCodeState.value,
                    onLanguageChange = { code ->
                        preference.setManualLocaleCode(code)
                        manualLocaleCodeState.value = code
                    },
                    onOpenHowToPlay = { howToState.value = true },
                    privacyOptionsEnabled = ads.privacyOptionsRequired,
                    onOpenAdPrivacy = PrivacyOptionsAction(ads),
                    onOpenPrivacy = { tabState.value = Tab.PLAY },
                )
            }
        }
    }
}
