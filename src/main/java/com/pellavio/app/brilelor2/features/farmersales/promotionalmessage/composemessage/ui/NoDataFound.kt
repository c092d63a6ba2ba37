/*
 * Shows a centered "no data found" label. When a message is passed, it also reports a failure: it
 * shows a toast with the generic technical-problem text and then passes an Exception carrying that
 * message to onError.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

@Composable
fun NoDataFound(message: String? = null, onError: (Exception) -> Unit) {
    Text(
        text = stringResource(id = AppStringResources.no_data_found),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = textMedium16Sp()
    )
    val context = LocalContext.current
    if (message != null) {
        // Keying the effect on message makes the toast and the callback run once for each distinct
        // message rather than on every recomposition. A null message skips both.
        LaunchedEffect(message) {
            AppUtils.showToast(context, context.getString(AppStringResources.tech_problem))
            onError(Exception(message))
        }
    }

}
