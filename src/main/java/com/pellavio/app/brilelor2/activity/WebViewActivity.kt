/*
 * Shows a web page in a WebView for the URL passed in the launching intent, and opens it only when
 * that URL's host matches a domain in the allowed list from the injected session contract.
 * onCreate binds the views, sets the toolbar as the action bar, checks fine location (reading the
 * last known fix if it is already granted) and then calls initWebView, which parses the intent
 * URL, checks its host, configures the WebView and loads the page. After each newly finished page
 * on an allowed host, the auth tokens (as cookies or as window fields, depending on intent flags)
 * and the current coordinates are written into the page by JavaScript. A bridge named
 * ReactNativeWebView is given evaluateJs, which rewrites the token cookies, and a callback that
 * shows or hides the action bar for a URL it reports. Location prompts, the file chooser and the
 * back key are routed through the activity.
 */
package com.pellavio.app.brilelor2.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.dehaatauthsdk.BrileLorAuth
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import common.StringIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.inappwebview.UrlPattern
import com.pellavio.app.brilelor2.inappwebview.WebAppBridge
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils

import app.ui.contract.UserSessionContract
import dagger.hilt.android.AndroidEntryPoint

import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint
class WebViewActivity : HiltWebViewBaseActivity() {
    private lateinit var webView: WebView
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Last known coordinates. They stay 0.0 until a fix arrives, so scripts injected before then
     * write "0.0,0.0".
     */
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0

    /**
     * Held between onShowFileChooser and onActivityResult so the chosen files can be handed back
     * to the page.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val LOCATION_PERMISSION_REQUEST_CODE = 1001
    private lateinit var toolbar: Toolbar

    /**
     * These three flags are filled from intent extras by loadUrlFromIntent. They are null when the
     * intent has no extras, so every check compares with true and treats null as false.
     */
    private var tokenRequired: Boolean ?= false
    private var isOrderForFarmer: Boolean ?= false
    private var isMultiPage: Boolean ?= false
    private var url: String ?= ""
    /**
     * Filled lazily by isUrlInActionBarList. It stays null while the config cannot be parsed, so
     * parsing is retried on the next call.
     */
    private var urlsToShowActionBar: List<UrlPattern>?= null
    /**
     * Mirrors the current action bar state so show or hide is only called when the state really
     * changes.
     */
    private var isActionBarVisible: Boolean = true
    /**
     * The last URL whose onPageFinished ran the injections. A repeat finish of the same URL skips
     * them until this is cleared.
     */
    private var lastLoadedUrl: String ?= null

    /**
     * Provided by Hilt. Its name is parsed as JSON for the action bar patterns and its roles are
     * read as allowed domain entries.
     */
    @Inject
    lateinit var firebaseUtils: UserSessionContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_webview)

        webView = requireViewById<WebView>(ResourceIds.webView)
        toolbar = requireViewById<Toolbar>(ResourceIds.toolbar)
        enterFullscreenMode()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Returns true only when the permission is already held. Otherwise it starts a permission
        // request whose result arrives in onRequestPermissionsResult.
        if (getPaymentController()) {
            getServerMaintenanceHelper()
        }
        // Runs after the views are bound, because initWebView returns at once if webView is not
        // yet set.
        initWebView()
    }

    private fun enterFullscreenMode() {
        // Installs the toolbar as the support action bar and shows it with an up arrow, which
        // onSupportNavigateUp turns into a back press.
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.show()
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onDestroy() {
        // A progress dialog started in onPageStarted may still be open when the activity ends, so
        // it is dismissed before teardown.
        AppUtils.hideProgressDialog(this)
        super.onDestroy()
    }

    private fun setupWebView() {
        // Nothing is configured or loaded when the url extra was null.
        url?.let {
            // With the cache disabled, each load fetches the page from the network.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.webChromeClient = myWebChromeClient
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    AppUtils.hideProgressDialog(this@WebViewActivity)
                    // Injection is keyed on the URL string. For example, reloading the same page
                    // skips it unless lastLoadedUrl has been reset first.
                    url?.let { currentUrl ->
                        if (currentUrl != lastLoadedUrl) {
                            lastLoadedUrl = url
                            // Tokens and location go only to pages of the allowed domains
                            if (isUrlInAllowedList(Uri.parse(currentUrl).host ?: "")) {
                                // The farmer order flag takes priority. Its script clears
                                // localStorage and sets the cookies, while tokenRequired only puts
                                // the raw tokens on window.
                                if (isOrderForFarmer == true) {
                                    webView.evaluateJavascript(buildAuthCookieScript(), null)
                                } else if (tokenRequired == true){
                                    webView.evaluateJavascript("""
                                        window.accessToken = '${AppPreference.getString("auth_token")}';
                                        window.refreshToken = '${AppPreference.getString("refresh_token")}';
                                    """, null)
                                }
                                // Runs after the token script, so the LAT_LNG written by
                                // buildAuthCookieScript is written once more with the same
                                // coordinates.
                                injectLocationScript()
                            }
                            // The URL watcher is added even when the host is not in the allowed
                            // list.
                            if(isMultiPage == true) {
                                view?.evaluateJavascript(
                                    buildUrlWatcherScript(),
                                    null
                                )
                            }
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    AppUtils.showProgressDialog(this@WebViewActivity)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest
                ): Boolean {
                    val callToLoad = request.url.toString()
                    // Business app links and non-web schemes are handed to another app
                    return if (callToLoad.contains("https://business.portal-one.example") || callToLoad.contains("https://business.portal-two.example")) {
                        val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(callToLoad))
                        startActivity(deepLinkIntent)
                        true
                    } else if (callToLoad.contains("https") && callToLoad.contains("http")) {
                        super.shouldOverrideUrlLoading(view, request)
                    } else {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(request.url.toString())
                            // If no app can handle the intent, the exception is swallowed and the
                            // navigation is still consumed by returning true.
                            startActivityForResult(intent, 2001)
                        } catch (e: ActivityNotFoundException) { }
                        true
                    }
                }
            }
            // Exposed to page scripts as window.ReactNativeWebView. It is registered before
            // loadUrl so the first page can reach it.
            webView.addJavascriptInterface(WebAppBridge(webView.context, ::evaluateJs, { url ->
                runOnUiThread {
                    val isInActionBarList = isUrlInActionBarList(url)

                    if (isInActionBarList && !isActionBarVisible) {
                        supportActionBar?.show()
                        isActionBarVisible = true
                    } else if (!isInActionBarList && isActionBarVisible) {
                        supportActionBar?.hide()
                        isActionBarVisible = false
                    }
                }
            }), "ReactNativeWebView")
            // JavaScript is enabled here before loadUrl, which the later evaluateJavascript
            // injections depend on.
            with(webView.settings) {
                setSupportZoom(true)
                domStorageEnabled = true
                javaScriptEnabled = true
                setGeolocationEnabled(true)
                setGeolocationDatabasePath(webView.context.filesDir.path)
            }
            webView.loadUrl(it)
        }
    }

    // Without a configured list (none, or not readable) the action bar is shown for every URL
    private fun isUrlInActionBarList(url: String): Boolean {
        // For example, a config with no urlsToShowActionBar key throws inside
        // shouldShowPaymentFlow, runCatching yields null, and every URL then shows the bar.
        if (urlsToShowActionBar == null) {
            urlsToShowActionBar = runCatching { shouldShowPaymentFlow() }.getOrNull()
        }
        // Patterns are tested in order and the first match returns true. Types other than "string"
        // and "regex" are ignored. An empty list returns false.
        urlsToShowActionBar?.forEach { pattern ->
            when (pattern.type) {
                "string" -> {
                    if (pattern.value == url) return true
                }
                "regex" -> {
                    if (Regex(pattern.value).containsMatchIn(url)) return true
                }
            }
        } ?: return true

        return false
    }

    private val myWebChromeClient = object : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            // Location is granted for this origin only if its host is allowed and the permission
            // is already held, and retain=false means the grant is not remembered. Otherwise the
            // callback is never invoked and a permission request may be started.
            if (isUrlInAllowedList(Uri.parse(origin).host ?: "") && getPaymentController()) callback.invoke(origin, true, false)
        }

        override fun onShowFileChooser(webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams): Boolean {
            // Returning true tells the WebView that the app will deliver the result through the
            // stored callback. The result arrives in onActivityResult with request code 432342.
            val intent = fileChooserParams.createIntent()
            startActivityForResult(intent, 432342)
            this@WebViewActivity.filePathCallback = filePathCallback
            return true
        }
    }

    private fun injectLocationScript() {
        val script = """
        (function() {
            const latLng = '${currentLatitude},${currentLongitude}';
            document.cookie = 'LAT_LNG=' + latLng + ';path=/';
            localStorage.setItem('LAT_LNG', latLng);
        })();
    """.trimIndent()
        webView.evaluateJavascript(script, null)
    }

    private fun getPaymentController(): Boolean {
        // Checking for the permission also has a side effect: when it is missing, the system
        // permission dialog is launched.
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
            false
        } else {
            true
        }
    }

    private fun loadUrlFromIntent(url: String) {
        // The argument is the host returned by registerInAppClickListener. An empty host, from a
        // parse failure, never matches, so the activity finishes.
        if (isUrlInAllowedList(url)) {
            tokenRequired = intent?.extras?.getBoolean("KEY_REQUIRED_TOKENS", false)
            isOrderForFarmer = intent?.extras?.getBoolean("ORDER FOR FARMER", false)
            isMultiPage = intent?.extras?.getBoolean("multi_page", false)
            // The full URL is read again from the extras, and setupWebView loads it only when it
            // is non-null.
            this.url = intent?.extras?.getString("url", "")
            setupWebView()
        } else {
            finish()
        }
    }

    /**
     * Handed to WebAppBridge. It writes the stored tokens as cookies, with max-age taken from the
     * time value of each token's expiry, or the text null when no expiry is found.
     */
    private fun evaluateJs() {
        val authToken = AppPreference.getString("auth_token")
        val authExpiryDate = BrileLorAuth.getExpiryDate(AppPreference.getString("auth_token"))?.time
        val refreshToken = AppPreference.getString("refresh_token")
        val refreshExpiryDate = BrileLorAuth.getExpiryDate(AppPreference.getString("refresh_token"))?.time
        val jsCode = "document.cookie = \"kc_token=$authToken;max-age=$authExpiryDate;path=/\";\n" +
                "document.cookie = \"kc_refresh=$refreshToken;max-age=$refreshExpiryDate;path=/\";\n" +
                "true;"
        webView.evaluateJavascript(jsCode, null)
    }

    private fun getServerMaintenanceHelper() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastLocation may succeed with null when no fix is cached. In that case the
            // coordinates keep their previous values.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    currentLatitude = it.latitude
                    currentLongitude = it.longitude
                    // The fix can arrive after the page has finished, so the coordinates are
                    // pushed again, but only while the WebView exists and its current host is
                    // allowed.
                    if (this::webView.isInitialized && webView.url?.let { pageUrl -> isUrlInAllowedList(Uri.parse(pageUrl).host ?: "") } == true) injectLocationScript()
                }
            }.addOnFailureListener {
                // A failed lookup is recorded and a toast is shown, but the page keeps loading.
                FirebaseCrashlytics.getInstance().recordException(it)
                AppUtils.showToast(getString(AppStringResources.something_went_wrong))
            }
        }
    }

    /**
     * Returns the raw url extra and its host. On any parse failure, reportError finishes the
     * activity and the host stays empty.
     */
    private fun registerInAppClickListener(): Pair<String?, String> {
        var webUrl: String? = ""
        var scheme: String = ""
        try {
            webUrl = intent.extras?.getString("url")
            val url: URL = URL(webUrl)
            scheme = url.host
        } catch (ex: MalformedURLException) {
            reportError(ex, webUrl)
        } catch (ex: Exception) {
            reportError(ex, webUrl)
        }
        return Pair(webUrl, scheme)
    }

    private fun buildAuthCookieScript(): String {
        val authToken = AppPreference.getString("auth_token")
        val refreshToken = AppPreference.getString("refresh_token")
        val authExpiryDate = BrileLorAuth.getExpiryDate(authToken)?.time
        val refreshExpiryDate = BrileLorAuth.getExpiryDate(refreshToken)?.time

        return """
    (function() {
        const cookies = document.cookie.split(';').reduce((acc, cookie) => {
            const [name, value] = cookie.trim().split('=');
            acc[name] = value;
            return acc;
        }, {});
        
        window.localStorage.clear();
        document.cookie = "fromApp=true;path=/";
		document.cookie = "appCode=04;path=/";
        document.cookie = "kc_token=${authToken};max-age=$authExpiryDate;path=/";
        document.cookie = "kc_refresh=${refreshToken};max-age=$refreshExpiryDate;path=/";
        document.cookie = "LAT_LNG=${currentLatitude},${currentLongitude};path=/";
        localStorage.setItem('LAT_LNG', '${currentLatitude},${currentLongitude}');
        return true;
    })();
    """.trimIndent()
    }

    // Polls the page URL and reports changes to the native bridge
    private fun buildUrlWatcherScript(): String {
        return """
            (function() {
                let currentUrl = window.location.href;
                setInterval(function() {
                    if (currentUrl !== window.location.href) {
                        currentUrl = window.location.href;
                        ReactNativeWebView.onUrlChange(currentUrl);
                    }
                }, 500);
            })();
        """
    }

    private fun shouldShowPaymentFlow(): List<UrlPattern>{
        // Expects an object with a "urlsToShowActionBar" array of {type, value}. Any missing key
        // or bad JSON throws, and isUrlInActionBarList turns that into a null list.
        val json = firebaseUtils.name
        val jsonObj = JSONObject(json)
        val jsonArr = jsonObj.getJSONArray("urlsToShowActionBar")
        val urlPatterns = mutableListOf<UrlPattern>()
        for (i in 0 until jsonArr.length()) {
            val patternJson = jsonArr.getJSONObject(i)
            val type = patternJson.getString("type")
            val value = patternJson.getString("value")
            urlPatterns.add(UrlPattern(type, value))
        }
        return urlPatterns
    }

    private fun isUrlInAllowedList(url: String): Boolean {
        val allowedDomains = firebaseUtils.roles
        // The comparison ignores case. An empty host is rejected before any domain is tried.
        val host = url.lowercase()
        if (host.isEmpty()) return false
        return allowedDomains.any { entry ->
            val domain = entry.toString().trim().lowercase().removePrefix(".")
            domain.isNotEmpty() && (host == domain || host.endsWith(".$domain"))
        }
    }

    private fun initWebView() {
        if (!this::webView.isInitialized) return

        // The host of the requested URL is checked against the allowed domains
        val (_, host) = registerInAppClickListener()
        loadUrlFromIntent(host)
    }

    private fun reportError(ex: Exception, webUrl: String?) {
        // The previous screen is read under a key from string resources and attached to the crash
        // report next to the url.
        val previousScreen = intent.extras?.getString(getString(StringIds.previous_screen))

        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("url", webUrl.toString())
            setCustomKey("PREVIOUS SCREEN", previousScreen.toString())
            recordException(ex)
        }

        AppUtils.showToast(getString(AppStringResources.something_went_wrong))
        // Ending the activity here means a malformed url never reaches the WebView.
        this.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is parsed for every request, but it is delivered only to the file chooser
        // request. A cancelled pick gives null, which releases the pending chooser.
        val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        if (requestCode == 432342) {
            filePathCallback?.onReceiveValue(results)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Before the WebView is bound the key is reported as unhandled, without calling super.
        if(!this::webView.isInitialized) return false
        // Back moves through the WebView history first, and only leaves the activity when there is
        // no page to return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Reads the new fix asynchronously, so the reload below may finish first. The late
                // fix is then pushed by the success listener.
                getServerMaintenanceHelper()
                // The reloaded page starts without the injected tokens, so it is handed them again.
                lastLoadedUrl = null
                // The WebView already exists at this point, because the permission request only
                // starts after onCreate has bound it.
                webView.reload()
            }
        }
    }

}
