/*
 * Private record of a star count, a revealed flag and an optional Reward.
 */
package com.soltazo.riddleatlas.ui

import com.soltazo.riddleatlas.game.Reward

internal data class Outcome(val stars: Int, val revealed: Boolean, val reward: Reward?)
