/*
 * Shows terms-and-conditions HTML in a Compose Scaffold whose top bar has a back button that calls
 * onTopBackClick. The body hosts an Android WebView through AndroidView. The factory creates and
 * loads the WebView once, and the update block reloads the current content on later
 * recompositions.
 */
package com.solrotec.presentation.garvidor.ui.components

import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.StringRes

@Composable
internal fun TermAndConditionWebView(content: String, onTopBackClick: () -> Unit) {
    Scaffold(
        topBar = {
            TopBarWithBackButton(stringResource(StringRes.terms_and_condition), onTopBackClick)
        }
    ) {
        AndroidView(
            modifier = Modifier.padding(vertical = getDimens().spacing, horizontal = getDimens().padding), factory = { context ->
            WebView(context).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A plain WebViewClient makes link navigation open inside this WebView rather than
                // being handed to another app.
                webViewClient = WebViewClient()

                // The HTML is Base64-encoded, and loadData gets the matching "base64" argument, so
                // the UTF-8 bytes arrive unchanged rather than being read as URL-escaped text.
                val encodedHtml = Base64.encodeToString(
                    content.toByteArray(Charsets.UTF_8), Base64.NO_PADDING
                )
                loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
            }
        }, update = { webView ->
            val encodedHtml = Base64.encodeToString(
                content.toByteArray(Charsets.UTF_8), Base64.NO_PADDING
            )
            webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
        })
    }
}
