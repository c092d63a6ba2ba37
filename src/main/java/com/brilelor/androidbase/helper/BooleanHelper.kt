/*
 * Turns nullable Booleans into plain ones, choosing a default for null.
 */
package com.brilelor.androidbase.helper

fun Boolean?.orTrue(): Boolean = this ?: true

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isFalse(): Boolean = this == false
