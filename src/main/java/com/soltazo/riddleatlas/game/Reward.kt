package com.soltazo.riddleatlas.game

/**
 * Reward outcome for a solved riddle.
 */
data class Reward(val stars: Int, val coins: Int, val dailyBonus: Int, val firstTime: Boolean)
