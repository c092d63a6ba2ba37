/*
 * Builds route patterns, e.g. "x".withArgs("id", "n") gives "x/{id}/{n}".
 */
package com.solrotec.presentation.navigation

fun String.withArgs(vararg args: String): String {
    return buildString {
        append(this@withArgs)
        args.forEach { arg ->
            append("/{$arg}")
        }
    }
}
