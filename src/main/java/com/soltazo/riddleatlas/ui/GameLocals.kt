/*
 * The composition locals that RiddleAtlasApp provides to every screen (feedback, game strings and
 * app strings), and the atlas backdrop painted behind every screen.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.GameStrings

internal val LocalFx = staticCompositionLocalOf<GameFx> { error("LocalFx is provided by RiddleAtlasApp") }
internal val LocalGameStrings =
    staticCompositionLocalOf<GameStrings> { error("LocalGameStrings is provided by RiddleAtlasApp") }
internal val LocalAppStrings =
    staticCompositionLocalOf<AppStrings> { error("LocalAppStrings is provided by RiddleAtlasApp") }

/** Fills the screen with the atlas paper and draws [content] over it. */
@Composable
internal fun GameBackground(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize().background(Atlas.Paper), content = content)
}
