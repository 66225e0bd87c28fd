/*
 * Lists the ways a riddle's origin can be established, each with a readable label.
 */
package com.soltazo.riddleatlas.model

enum class ProvenanceStatus(val label: String) {
    VERIFIED("Verified source"),
    ATTRIBUTED("Attributed"),
    TRADITIONAL("Traditional"),
    ORIGINAL("Riddle Atlas original"),
    UNKNOWN("Origin unknown")
}
