/*
 * Splits a second count into hour, minute and second parts with TimeUnit and formats them as a
 * countdown label that leaves out leading zero units.
 */
package app.events

import java.util.concurrent.TimeUnit

object CountdownFormatter {

    /**
     * For example, 3725 gives 1 hour, 2 minutes and 5 seconds, so the third branch returns "01h :
     * 02m : 05s", while 65 gives "01m : 05s".
     */
    fun formatDuration(totalSeconds: Long): String {
        val hours = getHoursPart(totalSeconds)
        val minutes = getMinutesPart(totalSeconds)
        val seconds = getSecondsPart(totalSeconds)
        return when {
            hours <= 0L && minutes <= 0L -> String.format(
                "%02ds",
                seconds
            )
            hours <= 0L && minutes > 0L -> String.format(
                "%02dm : %02ds",
                minutes,
                seconds
            )
            hours > 0L -> String.format(
                "%02dh : %02dm : %02ds", hours, minutes, seconds
            )
            else -> ""
        }
    }

    fun getHoursPart(totalSeconds: Long): Long =
        TimeUnit.SECONDS.toHours(totalSeconds)

    /**
     * Total minutes minus whole hours in minutes keeps the result between 0 and 59 for
     * non-negative input.
     */
    fun getMinutesPart(totalSeconds: Long): Long =
        TimeUnit.SECONDS.toMinutes(totalSeconds) - TimeUnit.HOURS.toMinutes(
            TimeUnit.SECONDS.toHours(
                totalSeconds
            )
        )

    fun getSecondsPart(totalSeconds: Long): Long =
        TimeUnit.SECONDS.toSeconds(
            totalSeconds
        ) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.SECONDS.toMinutes(
                totalSeconds
            )
        )

    public const val TIMER_DELAY = 1000L
}
