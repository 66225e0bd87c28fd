package com.soltazo.riddleatlas.game

/** Result of a riddle session. */
data class RiddleResult(val stars: Int, val revealed: Boolean)
