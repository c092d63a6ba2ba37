/*
 * Shows a caption string above a live countdown to startTimeInSeconds. A CountdownTimer writes
 * each formatted tick into the remembered timer state, and each write recomposes the second Text.
 * The effect below owns that countdown and builds a new one whenever its keys change.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.white
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

@Composable
fun OrderingTimer(
    modifier: Modifier,
    startTimeInSeconds:Long,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current){
    // Starts empty, and the effect only runs after composition, so the countdown line is blank
    // until the first tick.
    var timer by remember {
        mutableStateOf("")
    }
    Column(
        modifier = modifier){
        Text(
            text = stringResource(id = R.string.ordering_starts_in),
            style = textMedium12Sp(
                color = white
            )
        )
        Text(
            text = timer, style = textSemiBold14Sp(
                color = white
            )
        )
    }

    // Keyed on lifecycleOwner and startTimeInSeconds. A new startTimeInSeconds restarts the countdown.
    // onDispose cancels the timer so ticks stop writing state after this leaves composition.
    DisposableEffect(lifecycleOwner, startTimeInSeconds) {
        // Remaining time until the start, in milliseconds
        val timeOut = DateTimeUtils.secondsUntil(startTimeInSeconds) * 1000
        // The lambda assigns each formatted tick to the remembered state. For example, 90 seconds
        // left gives a timeOut of 90000 ms.
        val countDownTimer = CountdownTimer(timer = { timer = it }, timeOut)
        countDownTimer.start()
        onDispose { countDownTimer.cancel() }
    }
}
