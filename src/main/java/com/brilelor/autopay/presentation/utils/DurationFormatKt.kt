/*
 * Splits a count of seconds into zero-padded parts for an HH:MM:SS display. Hours do not wrap, so
 * 90061 seconds gives "25:01:01".
 */
package com.brilelor.autopay.presentation.utils

internal fun formatSeconds(seconds: Long): String = String.format("%02d", seconds % 60)

internal fun formatMinutes(seconds: Long): String = String.format("%02d", (seconds / 60) % 60)

internal fun formatHours(seconds: Long): String = String.format("%02d", seconds / 3600)

internal fun formatHoursMinutesSeconds(seconds: Long): String = "${formatHours(seconds)}:${formatMinutes(seconds)}:${formatSeconds(seconds)}"
