package com.brilelor.androidbase.helper

/**
 * Extension forms of [NullChecks.isNotNull] and [LongUtils.longOrZero], as their Kotlin callers
 * write them.
 */
fun Any?.isNotNull(): Boolean = NullChecks.isNotNull(this)

fun Long?.longOrZero(): Long = LongUtils.longOrZero(this)
