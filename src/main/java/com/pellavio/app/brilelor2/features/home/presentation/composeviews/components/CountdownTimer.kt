/*
 * Counts down from millis, asking for a tick every millisecond, and on each tick formats the
 * remaining time as hours, minutes and seconds and hands that text to timer.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import android.os.CountDownTimer
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

internal class CountdownTimer(
    private val timer: (String) -> Unit,
    millis: Long,
) : CountDownTimer(millis, 1) {
    override fun onTick(millisUntilFinished: Long) {
        timer(
            DateTimeUtils.formatDuration(
                millis = millisUntilFinished,
                format = "%02dh : %02dm : %02ds"
            )
        )
    }

    override fun onFinish() {
        cancel()
    }
}
