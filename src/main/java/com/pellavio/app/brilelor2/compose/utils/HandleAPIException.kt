/*
 * Collects a flow of ResultState events while the composable stays in composition. It passes each
 * event to onError first, then turns it into feedback on the given scaffold.
 */
package com.pellavio.app.brilelor2.compose.utils

import android.app.Activity
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.SharedFlow
import app.result.ResultState

@Composable
fun HandleAPIException(
    apiExceptionEvent: SharedFlow<ResultState>,
    scaffoldState: ScaffoldState,
    onError: (ResultState) -> Unit = {},
) {
    val context = LocalContext.current
    val activity: Activity? = context.getActivity()
    // Keyed on Unit, so collection starts once on entering composition and is not restarted on
    // recomposition, even if apiExceptionEvent changes.
    LaunchedEffect(Unit) {
        apiExceptionEvent.collect {
            onError(it)

            when (it) {
                is ResultState.Loading -> {
                    // Shows the no_access_msg text; with no Activity found from the context,
                    // nothing is shown.
                    activity?.getString(AppStringResources.no_access_msg)?.let { message ->
                        showSnackbar(scaffoldState, message)
                    }
                }

                is ResultState.Success -> {
                    activity?.let {
                        // Skipped when getActivity gives null.
                        AppUtils.handleApiError(activity)
                    }
                }

                is ResultState.Error -> {
                    // Error events put their own message in the snackbar without needing an
                    // Activity.
                    showSnackbar(scaffoldState, it.message)
                }
            }
        }
    }
}
