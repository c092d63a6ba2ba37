/*
 * Embeds an Android WebView in Compose to show a URL and reports page loading to the caller
 * through updateLoader, passing true when a page starts and false when it finishes. A null URL
 * renders nothing, and updateLoader is never called. The client and settings are attached once
 * when the view is created, and the update step loads the current URL into that same view.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import android.graphics.Bitmap
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The Unit? return comes from let: it is null when contentUrl is null and Unit otherwise.
 */
@Composable
fun WebViewContent(
    updateLoader: (Boolean) -> Unit,
    contentUrl: String?,
): Unit? =
    contentUrl?.let {
        // factory builds the view once, and update runs after it with the captured URL, so a
        // recomposition with a new contentUrl loads the new page into the existing WebView.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // MATCH_PARENT on both axes makes the WebView fill whatever space the
                    // AndroidView is given.
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    // Only the start and finish callbacks are overridden, and every other
                    // WebViewClient behaviour stays the default.
                    webViewClient =
                        object : WebViewClient() {
                            override fun onPageFinished(
                                view: WebView?,
                                url: String?,
                            ) {
                                Log.d("TAG1221", "onPageFinished: $url")
                                super.onPageFinished(view, url)
                                updateLoader(false)
                            }

                            override fun onPageStarted(
                                view: WebView?,
                                url: String?,
                                favicon: Bitmap?,
                            ) {
                                Log.d("TAG1221", "onPageStarted: $url")
                                super.onPageStarted(view, url, favicon)
                                // Each page start shows the loader again, so a redirect chain can
                                // toggle it several times before the final finish.
                                updateLoader(true)
                            }
                        }
                    // Settings are applied inside factory, before update issues its first loadUrl,
                    // so even the first page uses them.
                    applyWebViewSettings()
                }
            },
            update = { webView ->
                webView.loadUrl(it)
            },
        )
    }

private fun WebView.applyWebViewSettings(): WebSettings =
    with(settings) {
        useWideViewPort = true // Enables the wide viewport

        loadWithOverviewMode = true // Enables zooming out to fit the content

        loadsImagesAutomatically = true

        useWideViewPort = true
        allowContentAccess = true

        allowFileAccess = true
        databaseEnabled = true

        domStorageEnabled = true

        // JavaScript is enabled, so pages that build their content with scripts still render.
        javaScriptEnabled = true

        // The qualified this is needed because inside with the receiver is WebSettings, while the
        // scrollbar flag belongs to the WebView.
        this@applyWebViewSettings.isVerticalScrollBarEnabled = true

        // TEXT_AUTOSIZING lets the WebView enlarge text for readability when the page is zoomed
        // out to fit.
        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        loadWithOverviewMode = true
        // Returning the settings object makes it the result of with and of the function; the
        // factory ignores it.
        this
    }
