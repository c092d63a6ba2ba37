/*
 * Shows one page in a WebView inside a toolbar fragment and hides the action bar while resumed.
 * The URL is read from the fragment arguments in onCreate, the views are bound in onCreateView,
 * and onViewCreated loads the page, so loading always follows binding. PageLoadClient swaps the
 * visibility of the WebView and the progress bar as each page starts and finishes. The back-press
 * callback registered in onCreate steps back through the WebView history first, and pops the
 * navigation back stack once there is no history left.
 */
package com.pellavio.app.brilelor2.features.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment

import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.fragments.ToolbarFragment

class WebViewFragment : ToolbarFragment() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Stays empty when no arguments are passed, and then loadPage does nothing.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val args = WebViewArgs.fromBundle(it)
            url = args.url
        }
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed
        )
    }

    private fun configureWebView(webview: WebView) {
        webview.settings.javaScriptEnabled = true
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
    }

    private fun loadPage(url: String) {
        // A blank URL leaves the WebView with no client and no settings applied, and nothing is
        // loaded.
        if (url.isBlank())
            return

        // The client is set before loadUrl so that onPageStarted already fires for the first load.
        webView.webViewClient = PageLoadClient()
        configureWebView(webView)
        webView.loadUrl(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(LayoutResources.webview_fragment, container, false)
        webView = view.findViewById<WebView>(ResourceIds.webView)!!
        progressBar = view.findViewById<ProgressBar>(ResourceIds.progressBar)!!
        // The view was inflated with attachToRoot false and has no parent yet, so rootView is the
        // inflated view itself.
        return view.rootView
    }

    override fun onResume() {
        super.onResume()
        getActionBar()?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage(url)
    }

    private val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!::webView.isInitialized) {
                NavHostFragment.findNavController(this@WebViewFragment).popBackStack()
            }
            with(webView) {
                // With history, back goes to the previous page; without it, the fragment leaves
                // the navigation stack.
                when (canGoBack()) {
                    true -> goBack()
                    false -> NavHostFragment.findNavController(this@WebViewFragment).popBackStack()
                }
            }
        }
    }

    inner class PageLoadClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // An inner class, so it can reach the fragment's views; once loading completes it
            // reveals the page and hides the spinner.
            webView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // INVISIBLE rather than GONE, so the WebView keeps its layout space while the page
            // loads.
            webView.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
        }
    }
}
