/*
 * Predicate that asks the game store whether the given id is passed.
 */
package com.soltazo.riddleatlas.ui

import com.soltazo.riddleatlas.game.GameStore

class IsPassedCheck(private val store: GameStore) : (String) -> Boolean {
    override fun invoke(id: String) = store.isPassed(id)
}
