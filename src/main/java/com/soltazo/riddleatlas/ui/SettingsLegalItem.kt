/*
 * Renders the legal part of a settings list: a localized header, then links to the privacy policy
 * and terms pages, each opened externally through the given context.
 */
package com.soltazo.riddleatlas.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltazo.riddleatlas.ads.adPrivacyLabel
import com.soltazo.riddleatlas.i18n.AppLocale
import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.AppText

internal class SettingsLegalItem(
    private val app: AppStrings,
    private val context: Context,
    private val privacyOptionsRequired: Boolean,
    private val activeLocale: AppLocale,
    private val onPrivacyOptions: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SectionHeader(app[AppText.Legal])
        LinkRow("Privacy Policy") {
            openExternal(context, "https://www.studio.example/privacy-policy")
        }
        // The ad privacy row appears between the two links only when privacy options are required.
        // Its label comes from the active locale's code, and tapping it calls the caller's
        // callback.
        if (privacyOptionsRequired) {
            LinkRow(adPrivacyLabel(activeLocale.code), onPrivacyOptions)
        }
        LinkRow("Terms of Service") {
            openExternal(context, "https://www.studio.example/terms-of-service")
        }
    }
}
