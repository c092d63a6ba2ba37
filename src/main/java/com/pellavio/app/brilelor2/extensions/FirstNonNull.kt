package com.pellavio.app.brilelor2.extensions

/**
 * The value itself, or [default] when it is null.
 */
fun <T> T?.firstNonNull(default: T): T = this ?: default
