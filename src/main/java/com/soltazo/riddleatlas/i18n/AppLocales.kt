/*
 * Lists the supported app languages and matches language tags, from the device or from stored
 * values, to one of them. Each tag is trimmed, has underscores turned into hyphens and is
 * lowercased, then checked against special cases for Indonesian, Portuguese and Chinese. Otherwise
 * it is matched exactly, then by its primary subtag. The first tag that matches wins. When no tag
 * matches, English is returned unless the caller turns that fallback off.
 */
package com.soltazo.riddleatlas.i18n

import android.os.LocaleList
import androidx.compose.ui.unit.LayoutDirection
import java.util.Locale

object AppLocales {
    /**
     * Codes must be unique, since byCode keys on them; Arabic, Urdu and Persian set right-to-left
     * layout.
     */
    val supported: List<AppLocale> = listOf(
        AppLocale("en", "English"),
        AppLocale("es", "Español"),
        AppLocale("pt-BR", "Português (Brasil)"),
        AppLocale("fr", "Français"),
        AppLocale("de", "Deutsch"),
        AppLocale("ja", "日本語"),
        AppLocale("ko", "한국어"),
        AppLocale("zh-Hans", "简体中文"),
        AppLocale("zh-Hant", "繁體中文"),
        AppLocale("ru", "Русский"),
        AppLocale("tr", "Türkçe"),
        AppLocale("ar", "العربية", LayoutDirection.Rtl),
        AppLocale("pl", "Polski"),
        AppLocale("it", "Italiano"),
        AppLocale("id", "Bahasa Indonesia"),
        AppLocale("th", "ไทย"),
        AppLocale("vi", "Tiếng Việt"),
        AppLocale("ur", "اردو", LayoutDirection.Rtl),
        AppLocale("hi", "हिन्दी"),
        AppLocale("fa", "فارسی", LayoutDirection.Rtl)
    )

    /**
     * Relies on English being listed first.
     */
    val english: AppLocale = supported.first()

    /**
     * Keys are lowercased, so "pt-BR" is stored as "pt-br" and the getValue calls below must use
     * lowercase keys.
     */
    private val byCode: Map<String, AppLocale> = supported.associateBy { it.code.lowercase(Locale.ROOT) }

    fun find(code: String?): AppLocale? {
        // Null or blank codes give null, and other codes are matched without the English fallback,
        // so "PT" resolves to pt-BR and "xx" to null.
        return code?.takeIf { it.isNotBlank() }?.let { detectSupportedLocale(listOf(it), fallbackToEnglish = false) }
    }

    fun detectDeviceLocale(): AppLocale {
        // detectSupportedLocale already falls back to English, so the elvis only satisfies the
        // nullable return type.
        return detectSupportedLocale(deviceLanguageTags()) ?: english
    }

    fun detectSupportedLocale(languageTags: Iterable<String>, fallbackToEnglish: Boolean = true): AppLocale? {
        for (rawLanguage in languageTags) {
            val normalized = rawLanguage.trim().replace('_', '-')
            if (normalized.isEmpty()) {
                continue
            }
            val lower = normalized.lowercase(Locale.ROOT)
            when {
                // "in" is the legacy Java tag for Indonesian and is mapped to "id".
                lower == "in" || lower.startsWith("in-") -> return byCode.getValue("id")
                // Every Portuguese variant, including "pt-PT", resolves to the single Brazilian
                // entry.
                lower == "pt" || lower.startsWith("pt-") -> return byCode.getValue("pt-br")
                lower == "zh" || lower.startsWith("zh-") -> return detectChineseLocale(lower)
                byCode[lower] != null -> return byCode.getValue(lower)
                // Falls back to the primary subtag, so "en-US" matches "en" and "fr-ca" matches
                // "fr".
                byCode[lower.substringBefore('-')] != null -> return byCode.getValue(lower.substringBefore('-'))
            }
        }
        return if (fallbackToEnglish) english else null
    }

    /**
     * Script subtags decide first, then region, so "zh-hant-cn" gives Traditional, "zh-tw" gives
     * Traditional and bare "zh" gives Simplified.
     */
    private fun detectChineseLocale(languageTag: String): AppLocale {
        val parts = languageTag.split('-')
        return when {
            parts.contains("hant") || parts.contains("cht") -> byCode.getValue("zh-hant")
            parts.contains("hans") || parts.contains("chs") -> byCode.getValue("zh-hans")
            parts.any { it == "tw" || it == "hk" || it == "mo" } -> byCode.getValue("zh-hant")
            else -> byCode.getValue("zh-hans")
        }
    }

    private fun deviceLanguageTags(): List<String> {
        val locales = LocaleList.getDefault()
        // Keeps the device's preference order, so the first supported language in system settings
        // is chosen.
        return List(locales.size()) { index -> locales[index].toLanguageTag() }
    }
}
