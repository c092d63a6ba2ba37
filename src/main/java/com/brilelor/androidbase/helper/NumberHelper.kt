package com.brilelor.androidbase.helper

/*
 * Kotlin forms of the null-to-zero helpers of IntegerUtils, LongUtils and NullChecks, for callers
 * that use them as extensions.
 */

fun Int?.intOrZero(): Int = IntegerUtils.intOrZero(this)

fun Long?.longOrZero(): Long = LongUtils.longOrZero(this)

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Any?.isNotNull(): Boolean = NullChecks.isNotNull(this)
