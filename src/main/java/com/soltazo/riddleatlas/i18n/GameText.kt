/*
 * Keys for in-game text, grouped by screen area. Each locale's GameStrings table resolves them,
 * and some entries are templates filled by GameStrings.format.
 */
package com.soltazo.riddleatlas.i18n

/**
 * Localized in-game UI labels. Templates use {n}, {total}, {t}
 * placeholders substituted by GameStrings.format.
 */
enum class GameText {
    Play, Journey, Collection, ContinueJourney, LevelN, DailyRiddle, DailyBonus,
    NextDailyIn, DayStreak, Stars, Locked, UnlockWith, ZoneComplete,

    Clue, Letter, Reveal, SpellAnswer, ChooseAnswer, TryAgain,
    NotEnoughCoins, Brilliant, Great, Nice, Revealed,
    NextRiddle, Continue, TheStory, Discovered, Unsolved,

    Achievements, Stamps, BestStreak, ThreeStars,
    AchSolveOne, AchSolve, AchThreeStar, AchStreak, AchZone, AchAllZones,
    Sound, Haptics,
    HowToPlay, HowTo1, HowTo2, HowTo3, LetsGo,

    // Region zone display names
    ZoneWorldwide, ZoneEurope, ZoneMiddleEast, ZoneSouthCentralAsia,
    /**
     * GameStrings.zone picks exactly one of these for each Zone value, so this group must grow
     * along with Zone.
     */
    ZoneEastAsia, ZoneSoutheastAsia, ZoneAfrica, ZoneAmericas, ZoneOceania,

    RevealConfirm, Replay,

    // Lives (hearts)
    NoHearts, HeartsRefill, BuyHeart, AdHeart,
}
