/*
 * Keeps composable lambdas as values of one object, so each is created once; lambda2 wires a
 * snackbar host to lambda1, and lambda3 and lambda4 draw fixed string resources in the text16Sp
 * style.
 */
package com.pellavio.app.brilelor2.features.osblocker

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp

object `ComposableSingletons$OutstandingBlockerScreenKt` {
    // Shows a snackbar message as plain text
    val lambda1: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar {
            Text(snackbarData.message)
        }
    }
    /**
     * Every snackbar this host state shows is drawn by lambda1, so it appears with its message
     * text only and no action button.
     */
    val lambda2: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState, snackbar = lambda1)
    }
    /**
     * Label text; lambda4 below matches it except for the string shown.
     */
    val lambda3: @Composable () -> Unit = {
        Text(
            stringResource(AppStringResources.outstanding_according_you),
            style = text16Sp(),
        )
    }
    val lambda4: @Composable () -> Unit = {
        Text(
            stringResource(AppStringResources.comment),
            style = text16Sp(),
        )
    }
}
