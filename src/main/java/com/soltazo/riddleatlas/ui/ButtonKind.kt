/*
 * Three button kinds: PRIMARY, SECONDARY and INK.
 */
package com.soltazo.riddleatlas.ui

internal enum class ButtonKind { PRIMARY, SECONDARY, INK }
