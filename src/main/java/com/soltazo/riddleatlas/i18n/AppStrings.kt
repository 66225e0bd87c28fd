/*
 * Looks up UI text for one locale code, and throws if a key has no entry.
 */
package com.soltazo.riddleatlas.i18n

class AppStrings(val localeCode: String, private val values: Map<AppText, String>) {
    operator fun get(key: AppText): String = values.getValue(key)
}
