/*
 * Lists the solved-state filter choices: all, solved only, unsolved only.
 */
package com.soltazo.riddleatlas.ui

internal enum class StatusFilter { ALL, SOLVED, UNSOLVED }
