/*
 * Holds the app palette as fixed opaque Compose colours; the theme file maps several of them onto
 * Material colour roles.
 */
package com.soltazo.riddleatlas.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The "Atlas" field-notes palette: warm paper, ink, a vermilion accent, and ochre.
 */
internal object Atlas {
    // Surfaces
    val Paper = Color(0xFFF1E8D8)
    val PaperLight = Color(0xFFFAF5EB)
    val PaperDeep = Color(0xFFE6DAC4)
    /** Face of a picked or correct answer tile. */
    val PaperTile = Color(0xFFF3DCA6)
    /**
     * The theme uses Rule for both outline roles.
     */
    val Rule = Color(0xFFCDBDA0)
    val RuleStrong = Color(0xFFA9977A)

    // Ink (text)
    val Ink = Color(0xFF221C15)
    val InkSoft = Color(0xFF5F5445)
    val InkFaint = Color(0xFF978A75)
    /** The dark block under a raised tile. */
    val InkDepth = Color(0xFF3A2F22)

    // Accents
    val Vermilion = Color(0xFFB4371F)
    /**
     * Darker vermilion, not used by the theme's colour scheme.
     */
    val VermilionDeep = Color(0xFF7F2414)
    val Ochre = Color(0xFFB27B1C)
    val OchreLight = Color(0xFFE0B04F)
    /**
     * Green accent, also not used by the theme's colour scheme.
     */
    val Moss = Color(0xFF4C6B37)

    /** Corner radius of answer tiles. */
    val RadiusTile = 4.dp
}
