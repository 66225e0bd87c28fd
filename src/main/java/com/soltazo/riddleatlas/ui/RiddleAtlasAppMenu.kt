/*
 * Builds the bottom menu column: an optional ad banner above the game's tab bar, which writes the
 * chosen tab back into the shared tab state.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.soltazo.riddleatlas.ads.MenuBanner
import com.soltazo.riddleatlas.ads.RiddleAds
import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.AppText
import com.soltazo.riddleatlas.i18n.GameStrings

@Composable
fun RiddleAtlasAppMenu(
    showIntro: Boolean,
    ads: RiddleAds,
    strings: AppStrings,
    gameStrings: GameStrings,
    tabState: MutableState<Tab>
) {
    Column {
        // The banner is left out while the intro is showing.
        if (!showIntro) MenuBanner(ads)
        // Reading tabState.value here means assigning it in the callback recomposes this menu.
        GameBottomBar(
            tabState.value,
            strings.get(AppText.Settings),
            gameStrings
        ) { tabState.value = it }
    }
}
