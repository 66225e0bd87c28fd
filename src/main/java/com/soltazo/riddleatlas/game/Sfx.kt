package com.soltazo.riddleatlas.game

/**
 * Game sound effects.
 */
enum class Sfx { TAP, TILE, WRONG, CORRECT, STAR, COIN, HINT }
