/*
 * Sorts riddles into broad historical eras, each with a readable label; undated ones use
 * TRADITIONAL_UNDATED.
 */
package com.soltazo.riddleatlas.model

enum class RiddlePeriod(val label: String) {
    ANCIENT("Ancient"),
    MEDIEVAL("Medieval"),
    EARLY_MODERN("Early modern"),
    MODERN("Modern"),
    TRADITIONAL_UNDATED("Traditional / undated")
}
