/*
 * Private enum with three values: DONE, CURRENT and LOCKED.
 */
package com.soltazo.riddleatlas.ui

internal enum class NodeState { DONE, CURRENT, LOCKED }
