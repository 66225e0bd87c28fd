/*
 * Resolves in-game text keys for one locale, and fills templates by literal replacement. For
 * example, "{n}/{total}" with 3 and 10 gives "3/10", while a null argument leaves an empty string.
 * zone maps each Zone to its display-name key and then does the same lookup.
 */
package com.soltazo.riddleatlas.i18n

import com.soltazo.riddleatlas.game.Zone

/** The in-game string table for one locale. */
class GameStrings(private val values: Map<GameText, String>) {
    /**
     * getValue throws NoSuchElementException when the table lacks the key, so each locale's map
     * must cover every GameText used.
     */
    operator fun get(key: GameText): String = values.getValue(key)

    /** Format a template by substituting {n} / {total} / {t} numeric/text values. */
    fun format(key: GameText, n: Any? = null, total: Any? = null, t: String? = null): String =
        get(key)
            .replace("{n}", n?.toString().orEmpty())
            .replace("{total}", total?.toString().orEmpty())
            .replace("{t}", t.orEmpty())

    /** Localized display name for a region zone. */
    fun zone(zone: Zone): String = get(
        when (zone) {
            // The when is exhaustive, so adding a Zone value will not compile until it is mapped
            // here.
            Zone.WORLDWIDE -> GameText.ZoneWorldwide
            Zone.EUROPE -> GameText.ZoneEurope
            Zone.MIDDLE_EAST -> GameText.ZoneMiddleEast
            Zone.SOUTH_CENTRAL_ASIA -> GameText.ZoneSouthCentralAsia
            Zone.EAST_ASIA -> GameText.ZoneEastAsia
            Zone.SOUTHEAST_ASIA -> GameText.ZoneSoutheastAsia
            Zone.AFRICA -> GameText.ZoneAfrica
            Zone.AMERICAS -> GameText.ZoneAmericas
            Zone.OCEANIA -> GameText.ZoneOceania
        },
    )
}
