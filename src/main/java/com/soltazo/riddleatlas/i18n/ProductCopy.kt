/*
 * Pairs the home-screen tagline with the explore-screen subtitle text.
 */
package com.soltazo.riddleatlas.i18n

data class ProductCopy(val homeTagline: String, val exploreSubtitle: String)
