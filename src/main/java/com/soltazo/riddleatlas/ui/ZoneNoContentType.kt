/*
 * Content-type function that returns null for any item it receives.
 */
package com.soltazo.riddleatlas.ui

object ZoneNoContentType : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? = null
}
