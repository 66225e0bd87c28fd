/*
 * Keys for the app's UI strings, each resolved to text through an AppStrings instance for the
 * chosen locale.
 */
package com.soltazo.riddleatlas.i18n

enum class AppText {
    Home,
    Explore,
    Passport,
    Settings,
    HomeTagline,
    TodayRiddle,
    YourJourney,
    ExploreThread,
    ExploreSubtitle,
    SearchRiddles,
    Region,
    All,
    Solved,
    Regions,
    Eras,
    Discovered,
    Language,
    DeviceLanguage,
    Legal,
    Community,
    Back,
    Hint,
    AnotherHint,
    RevealAnswer,
    HideAnswer,
    Answer,
    GotIt,
    Solve,
    Revisit
}
