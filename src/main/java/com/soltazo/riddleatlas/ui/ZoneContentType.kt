/*
 * Turns a per-item content-type function into a lookup by index into items.
 */
package com.soltazo.riddleatlas.ui

class ZoneContentType<T>(private val contentType: (T) -> Any?, private val items: List<T>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
