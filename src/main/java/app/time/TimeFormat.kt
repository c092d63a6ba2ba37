/*
 * Splits a duration in seconds into two-digit hour, minute and second parts.
 */
package app.time

/**
 * Hours are not wrapped, so 90000 seconds gives "25".
 */
fun formatHours(timeSeconds: Long): String {
    return String.format(
        "%02d",
        timeSeconds.div(3600)
    )
}

/**
 * For example, 3725 seconds gives 62 minutes, and 62 rem 60 gives "02".
 */
fun formatMinutes(timeSeconds: Long): String {
    return String.format(
        "%02d",
        timeSeconds.div(60).rem(60)
    )
}

fun formatSeconds(timeSeconds: Long): String {
    return String.format(
        "%02d",
        timeSeconds.rem(60)
    )
}
