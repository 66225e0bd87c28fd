/*
 * Builds the app's Material 3 theme. It loads two font families from bundled resources, maps a
 * light colour scheme onto the Atlas palette, derives a type scale from two small style helpers,
 * and sets corner shapes. RiddleAtlasTheme passes all of these to MaterialTheme, so composables
 * inside it read them through MaterialTheme. RiddleTextStyle and CaptionStyle sit outside the type
 * scale and are used directly.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltazo.riddleatlas.R

/** Spectral — the serif for riddles and headlines. */
internal val Serif = FontFamily(
    Font(R.font.spectral_regular, FontWeight.Normal),
    Font(R.font.spectral_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.spectral_semibold, FontWeight.SemiBold),
    Font(R.font.spectral_bold, FontWeight.Bold),
    Font(R.font.spectral_extrabold, FontWeight.ExtraBold),
)

/** IBM Plex Mono — for labels and captions. */
internal val Mono = FontFamily(
    Font(R.font.plex_mono_medium, FontWeight.Medium),
    Font(R.font.plex_mono_semibold, FontWeight.SemiBold),
)

/**
 * Primary and error share Vermilion, and both outline roles share Rule. Any role not named here
 * keeps the lightColorScheme default.
 */
private val AppColors = lightColorScheme(
    primary = Atlas.Vermilion,
    onPrimary = Atlas.PaperLight,
    primaryContainer = Atlas.PaperDeep,
    onPrimaryContainer = Atlas.Ink,
    secondary = Atlas.Ink,
    onSecondary = Atlas.PaperLight,
    background = Atlas.Paper,
    onBackground = Atlas.Ink,
    surface = Atlas.PaperLight,
    onSurface = Atlas.Ink,
    surfaceVariant = Atlas.PaperDeep,
    onSurfaceVariant = Atlas.InkSoft,
    error = Atlas.Vermilion,
    outline = Atlas.Rule,
    outlineVariant = Atlas.Rule,
)

/**
 * Line height is size times the factor, in sp. For example, serif(44, SemiBold, 1.1f) gives 44 sp
 * text on 48.4 sp lines. Weight defaults to Normal and the factor to 1.3.
 */
private fun serif(size: Int, weight: FontWeight = FontWeight.Normal, line: Float = 1.3f) =
    TextStyle(fontFamily = Serif, fontSize = size.sp, fontWeight = weight, lineHeight = (size * line).sp)

/**
 * Weight is always Medium and the line factor is a fixed 1.4. So mono(11) gives 15.4 sp lines with
 * the default 1.2 sp letter spacing.
 */
private fun mono(size: Int, tracking: TextUnit = 1.2.sp) =
    TextStyle(fontFamily = Mono, fontSize = size.sp, fontWeight = FontWeight.Medium, letterSpacing = tracking, lineHeight = (size * 1.4f).sp)

/**
 * Serif drives the display, headline, title and body styles; Mono drives only the label styles.
 * labelLarge overrides Medium with SemiBold, and Mono includes a font file for both weights.
 */
private val AppTypography = Typography(
    displayLarge = serif(44, FontWeight.SemiBold, 1.1f),
    headlineLarge = serif(34, FontWeight.SemiBold, 1.15f),
    headlineMedium = serif(27, FontWeight.SemiBold, 1.2f),
    headlineSmall = serif(21, FontWeight.SemiBold),
    titleLarge = serif(19, FontWeight.SemiBold),
    titleMedium = serif(17, FontWeight.SemiBold),
    bodyLarge = serif(17),
    bodyMedium = serif(15),
    bodySmall = serif(13),
    labelLarge = mono(13, 1.4.sp).copy(fontWeight = FontWeight.SemiBold),
    labelMedium = mono(11),
    labelSmall = mono(10),
)

/** The riddle itself — set large and reflective. */
internal val RiddleTextStyle = serif(23, line = 1.45f)

/** Field-notes caption style (mono, small). */
internal val CaptionStyle = mono(11)

/**
 * Corner radii grow from 3 to 4 to 6 dp, small to large. Shape sizes not named here keep the
 * Material defaults.
 */
@Composable
internal fun RiddleAtlasTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = AppColors,
        typography = AppTypography,
        shapes = Shapes(
            small = RoundedCornerShape(3.dp),
            medium = RoundedCornerShape(4.dp),
            large = RoundedCornerShape(6.dp),
        ),
        content = content,
    )
}
