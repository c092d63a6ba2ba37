/*
 * Shows a red full-width no-internet banner above the given content while the connection is down,
 * and calls onRetry when the connection comes back. A remembered boolean holds the connection
 * state. When the detection flag is on, a background loop refreshes that boolean every three
 * seconds, and a keyed effect reacts to each change.
 */
package com.pellavio.app.brilelor2.compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.errorRed
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Composable
fun BaseComposable(onRetry: () -> Unit = {}, content: @Composable () -> Unit) {
    // Starts as true, so onRetry runs once on first composition, even when detection is off.
    var isConnected by remember { mutableStateOf(true) }
    // The effect restarts only when isConnected changes value, so onRetry fires on a false-to-true
    // change and not on true-to-false.
    LaunchedEffect(isConnected) {
        if (isConnected) {
            onRetry.invoke()
        }
    }

    // When the flag is off, isConnected stays true and the banner never appears.
    if (BrilelorFirebaseUtils.isInternetDetectionEnabled) {
        // The Unit key starts the loop once per entry into composition, and leaving composition
        // cancels it.
        LaunchedEffect(Unit) {
            // Polls the connection state every few seconds while the composable is active
            launch(Dispatchers.IO) {
                while (isActive) {
                    // Written from the IO thread, the snapshot state change still triggers
                    // recomposition.
                    isConnected = AppUtils.isInternetAvailable()
                    delay(3.seconds)
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(visible = !isConnected) {
            Text(
                text = stringResource(id = AppStringResources.no_internet),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(errorRed)
                    .padding(10.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
        // The content is composed whatever the connection state, with the banner pushing it down.
        content.invoke()
    }
}
