/*
 * Defines the nine map chapters, each with a plate numeral, a subtitle, a Long colour value and
 * the star count needed to enter.
 */
package com.soltazo.riddleatlas.game

/**
 * A map chapter, one per region of the world map.
 *
 * [starsToUnlock] is the star count required to enter the zone.
 */
enum class Zone(
    /** Roman chapter numeral shown on the zone plate. */
    val plate: String,
    /** Coordinate-style subtitle shown on the zone plate. */
    val coordinates: String,
    val accent: Long,
    val starsToUnlock: Int,
) {
    /**
     * Unlock thresholds rise in declaration order, from 0 for WORLDWIDE to 290 for OCEANIA.
     */
    WORLDWIDE("I", "0°N 0°E", 0xFF2E5E66, 0),
    EUROPE("II", "48°N 10°E", 0xFF5E5487, 12),
    MIDDLE_EAST("III", "30°N 40°E", 0xFFA86A22, 35),
    SOUTH_CENTRAL_ASIA("IV", "28°N 78°E", 0xFF9A4758, 65),
    EAST_ASIA("V", "35°N 120°E", 0xFFB23A26, 100),
    SOUTHEAST_ASIA("VI", "8°N 110°E", 0xFF4A7340, 140),
    AFRICA("VII", "4°S 22°E", 0xFF94761F, 185),
    AMERICAS("VIII", "15°N 80°W", 0xFF2F716A, 235),
    OCEANIA("IX", "15°S 150°W", 0xFF3A5884, 290),
}
