package com.pellavio.app.brilelor2.compose.utils

/**
 * Shows an Aadhaar number in groups of four digits separated by spaces, as printed on the card.
 */
fun String.formatAadhaarNumber(): String = filter { it.isDigit() }.chunked(4).joinToString(" ")
