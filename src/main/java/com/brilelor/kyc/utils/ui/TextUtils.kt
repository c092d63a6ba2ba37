/*
 * Small string helpers for masking, space removal and lenient number parsing.
 */
package com.brilelor.kyc.utils.ui

const val DD_MM_YYYY_SLASH = "dd/MM/yyyy"

/**
 * "123456789012" becomes "XXXX XXXX 9012": every fourth char except the last turns into "X ".
 */
fun String.maskAadhaar(): String {
    return mapIndexed { index, char ->
        when {
            ((index + 1) % 4) == 0 && index != length - 1 ->  "X "
            (length - index) > 4 -> "X"
            else -> char
        }
    }.joinToString(prefix = "", postfix = "", separator = "")
}

fun String.stripSpaces(): String {
    return this.trim().replace(" ","")
}

fun String?.toDoubleOrZero():Double {
    return this?.toDoubleOrNull()?: 0.0
}
