package com.pellavio.app.brilelor2.compose.utils

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.brilelor.androidbase.helper.isFalse

fun String.digitsOnly(): String = filter { it.isDigit() }

/**
 * Filters before uppercasing, so "ab-1 c" becomes "AB1C".
 */
fun String.alphanumericUpper(): String = filter { it.isLetterOrDigit() }.uppercase()

// Drops whitespace characters.
fun String.filterNotFlagged(): String = filter { c -> c.isWhitespace().isFalse() }

fun isAllowedSymbol(c: Char): Boolean {
    // isLetterOrDigit is Unicode-aware, so non-ASCII letters and digits also pass.
    val allowed = setOf('@', '#', '$', '%', '&', '*', '_', '-', '/', ':', '.', '"', '?', ';')
    return c.isLetterOrDigit() || c in allowed
}

/**
 * Keeps listed symbols, so "a b#c!" becomes "AB#C".
 */
fun String.filterAllowedUpper(): String = filter { isAllowedSymbol(it) }.uppercase()

fun stringNavArgument(
    name: String,
    isNullable: Boolean = false,
    default: String? = null,
): NamedNavArgument = navArgument(name) {
    type = NavType.StringType
    nullable = isNullable
    // Left unset when null, so no default is declared for the argument.
    if (default != null) defaultValue = default
}

fun longNavArgument(
    name: String,
    isNullable: Boolean = false,
    default: Long? = null,
): NamedNavArgument = navArgument(name) {
    type = NavType.LongType
    nullable = isNullable
    // Left unset when null, so no default is declared for the argument.
    if (default != null) defaultValue = default
}

fun booleanNavArgument(name: String, default: Boolean): NamedNavArgument =
    navArgument(name) {
        type = NavType.BoolType
        defaultValue = default
    }

/**
 * An IFSC as typed, reduced to its letters and digits in upper case: " sbin-0001 234" becomes
 * "SBIN0001234".
 */
fun String.sanitizeIfsc(): String = filter { it.isLetterOrDigit() }.uppercase()
