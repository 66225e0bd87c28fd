/*
 * Under a Canadian French device, checks that unknown, null and blank manual codes find nothing,
 * that detection maps the device to the fr entry, and that plain pt resolves to pt-BR.
 */
package com.soltazo.riddleatlas.i18n

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rCA")
class AppLocalesTest {
    @Test
    fun anUnknownOrMissingManualCodeFindsNothingSoTheDeviceLocaleIsUsed() {
        assertNull(AppLocales.find("xx"))
        assertNull(AppLocales.find(null))
        assertNull(AppLocales.find(" "))
        assertEquals("fr", AppLocales.detectDeviceLocale().code)
        assertEquals("pt-BR", AppLocales.find("pt")?.code)
    }
}
