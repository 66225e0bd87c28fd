/*
 * Private enum with three values: OPEN, GONE and CORRECT.
 */
package com.soltazo.riddleatlas.ui

private enum class OptionState { OPEN, GONE, CORRECT }
