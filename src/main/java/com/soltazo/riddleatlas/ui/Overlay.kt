/*
 * Sealed type whose only case, Puzzle, holds riddleId, an optional zone and daily.
 */
package com.soltazo.riddleatlas.ui

import com.soltazo.riddleatlas.game.Zone

sealed interface Overlay { data class Puzzle(val riddleId: String, val zone: Zone?, val daily: Boolean) : Overlay }
