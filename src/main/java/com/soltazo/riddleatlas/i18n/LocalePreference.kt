/*
 * Stores an optional manual locale override in private shared preferences. Codes are validated
 * through AppLocales both when written and when read.
 */
package com.soltazo.riddleatlas.i18n

import android.content.Context

class LocalePreference(context: Context) {
    private val prefs = context.getSharedPreferences("riddle_atlas_locale", Context.MODE_PRIVATE)

    /**
     * A stored code that no longer matches a supported locale is treated as unset.
     */
    fun getManualLocaleCode(): String? = prefs.getString(KEY, null)?.takeIf { AppLocales.find(it) != null }

    fun setManualLocaleCode(code: String?) {
        prefs.edit().apply {
            // Saves the canonical supported code, so "pt" is stored as "pt-BR", while an
            // unsupported code throws IllegalArgumentException.
            if (code == null) remove(KEY) else putString(KEY, requireNotNull(AppLocales.find(code)).code)
        }.apply()
    }

    private companion object {
        const val KEY = "manual_locale"
    }
}
