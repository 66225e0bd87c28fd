/*
 * Renders the community part of a settings list: a localized header followed by three link rows,
 * each opening an external page through the given context.
 */
package com.soltazo.riddleatlas.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltazo.riddleatlas.i18n.AppStrings
import com.soltazo.riddleatlas.i18n.AppText

internal class SettingsCommunityItem(
    private val app: AppStrings,
    private val context: Context,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SectionHeader(app[AppText.Community])
        // Unlike the header, these row labels are fixed literals, so they stay the same whatever
        // locale is active.
        LinkRow("Discord") { openExternal(context, "https://discord.gg/exampleinvite") }
        LinkRow("WhatsApp") { openExternal(context, "https://whatsapp.com/channel/EXAMPLECHANNEL") }
        LinkRow("LinkedIn") { openExternal(context, "https://www.linkedin.com/company/example-studio/") }
    }
}
