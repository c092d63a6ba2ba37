package com.pellavio.app.brilelor2.compose.utils

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.pellavio.app.brilelor2.AppStringResources
import kotlinx.coroutines.flow.SharedFlow
import result.ApiResult

/**
 * Shows each API failure from [apiExceptionEvent] as a snackbar with a Retry action; tapping it
 * calls [onRetry]. Events that are not API failures are ignored.
 */
@Composable
fun HandleApiException(
    apiExceptionEvent: SharedFlow<Any>,
    scaffoldState: ScaffoldState,
    onRetry: () -> Unit = {},
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        apiExceptionEvent.collect { event ->
            val failure = event as? ApiResult.Failure ?: return@collect
            val result = scaffoldState.snackbarHostState.showSnackbar(
                message = failure.toErrorMessage(),
                actionLabel = context.getString(AppStringResources.retry),
            )
            if (result == SnackbarResult.ActionPerformed) onRetry()
        }
    }
}
