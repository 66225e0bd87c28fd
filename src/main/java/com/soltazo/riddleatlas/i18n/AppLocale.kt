/*
 * Holds one selectable app language: its code, display label and layout direction.
 */
package com.soltazo.riddleatlas.i18n

import androidx.compose.ui.unit.LayoutDirection

data class AppLocale(
    val code: String,
    val label: String,
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr
)
