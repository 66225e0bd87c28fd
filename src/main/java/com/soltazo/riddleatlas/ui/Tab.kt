/*
 * Enumerates the four tabs selected through the shared tab state.
 */
package com.soltazo.riddleatlas.ui

enum class Tab { PLAY, JOURNEY, COLLECTION, SETTINGS }
