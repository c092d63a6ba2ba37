package com.pellavio.app.brilelor2.shell

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.WebViewActivity
import com.pellavio.app.brilelor2.fragments.SavingsFragment
import com.pellavio.app.brilelor2.inappwebview.WebAppBridge
import com.pellavio.app.brilelor2.shell.ShellSteps.front
import com.pellavio.app.brilelor2.shell.ShellSteps.home
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.pellavio.app.brilelor2.shell.ShellSteps.tapShownDrawer
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.net.URI
import java.util.Base64

/**
 * The my-bookings web view (its page served by the stand-in, its JS bridge's token refresh) and the
 * token refresh that a 401 from the stand-in starts in BrileLorAuthenticator.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewAndTokenJobsTest {
    /** Robolectric's WebView keeps only the last script: this one keeps every script the page is given. */
    @Implements(WebView::class)
    class Scripts : ShadowWebView() {
        val evaluated = mutableListOf<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            evaluated.add(script)
            super.evaluateJavascript(script, callback)
        }
    }

    @Before
    fun setUp() {
        freshBackend()
    }

    @Test
    fun myBookingsLoadsItsPageAndTheBridgeRefreshesTheTokens() {
        val main = home()
        // The web app's domain is one that remote config lets the app open.
        remoteConfig("in_app_supported_domains" to "[\"127.0.0.1\"]")
        tapShownDrawer(main, R.id.myBookings)
        val bookings = open(shadowOf(main).nextStartedActivity) as WebViewActivity
        val webView = bookings.requireViewById<WebView>(R.id.webView)
        val page = shadowOf(webView).lastLoadedUrl
        assertEquals(main.getString(R.string.my_bookings_url), page)
        assertTrue(URI(page).toURL().readText().contains("My bookings"))

        // The page has loaded: the app hands it the signed-in tokens (and watches its address).
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        val signedIn = AppPreference.getString("auth_token")

        // The page asks for fresh tokens: the sign-in stand-in gives a new pair, and the page gets it.
        (shadowOf(webView).getJavascriptInterface("ReactNativeWebView") as WebAppBridge).postMessage("{\"code\":\"refreshToken\"}")
        waitFor { AppPreference.getString("auth_token") != signedIn }
        waitFor { shadowOf(webView).lastEvaluatedJavascript.contains("kc_token=${AppPreference.getString("auth_token")}") }
    }

    @Test
    fun aPageOfAnotherSiteGetsNeitherTheTokensNorTheLocation() {
        val main = home()
        remoteConfig("in_app_supported_domains" to "[\"127.0.0.1\"]")
        val page = main.getString(R.string.my_bookings_url)
        // An in-app link to a page that wants the user's tokens (as HandleLinkUtils.openUrl starts it).
        val screen = open(Intent(main, WebViewActivity::class.java).putExtra("url", page).putExtra("KEY_REQUIRED_TOKENS", true)) as WebViewActivity
        val webView = screen.requireViewById<WebView>(R.id.webView)

        // A page of another site (a link leads there) finishes loading: no script hands it the tokens or the location.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://other.example/offers")
        val script = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        assertFalse(script, script.contains("accessToken") || script.contains("LAT_LNG"))

        // The app's own page gets them.
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("LAT_LNG"))
    }

    @Test
    @Config(shadows = [Scripts::class])
    fun thePageReloadedWhenTheLocationIsGrantedGetsTheTokensAgain() {
        val main = home()
        remoteConfig("in_app_supported_domains" to "[\"127.0.0.1\"]")
        val page = main.getString(R.string.my_bookings_url)
        val screen = open(Intent(main, WebViewActivity::class.java).putExtra("url", page).putExtra("KEY_REQUIRED_TOKENS", true)) as WebViewActivity
        val webView = screen.requireViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.onPageFinished(webView, page)

        // The user grants the location the screen asked for: the page is reloaded and, loaded again, gets the tokens again.
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val scripts = Shadow.extract<Scripts>(webView).evaluated.apply { clear() }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(1, shadowOf(webView).reloadInvocations)
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        assertTrue(scripts.toString(), scripts.any { it.contains("window.accessToken = '${AppPreference.getString("auth_token")}'") })
    }

    @Test
    fun aNewPageAddressWithNoActionBarListKeepsTheActionBarShown() {
        val main = home()
        // Remote config gives the domain but no "urls_to_show_action_bar" list.
        remoteConfig("in_app_supported_domains" to "[\"127.0.0.1\"]")
        val page = main.getString(R.string.my_bookings_url)
        val screen = open(Intent(main, WebViewActivity::class.java).putExtra("url", page).putExtra("multi_page", true)) as WebViewActivity
        val webView = screen.requireViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.onPageFinished(webView, page)

        // The page's URL watcher reports a new address: the screen runs on, its action bar shown.
        val bridge = shadowOf(webView).getJavascriptInterface("ReactNativeWebView") as WebAppBridge
        bridge.onUrlChange(URI(page).resolve("details").toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertTrue(screen.supportActionBar!!.isShowing)
    }

    @Test
    fun onlyAPageOfTheAllowedDomainsIsGrantedTheLocation() {
        val main = home()
        remoteConfig("in_app_supported_domains" to "[\"127.0.0.1\"]")
        tapShownDrawer(main, R.id.myBookings)
        val bookings = open(shadowOf(main).nextStartedActivity) as WebViewActivity
        val webView = bookings.requireViewById<WebView>(R.id.webView)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // The app's page and a page of another site both ask for the location: only the app's page gets it.
        val granted = mutableListOf<String>()
        val callback = GeolocationPermissions.Callback { origin, allow, _ -> if (allow) granted.add(origin) }
        shadowOf(webView).webChromeClient.onGeolocationPermissionsShowPrompt("https://other.example", callback)
        shadowOf(webView).webChromeClient.onGeolocationPermissionsShowPrompt("http://127.0.0.1:8765", callback)
        assertEquals(listOf("http://127.0.0.1:8765"), granted)
    }

    @Test
    fun anExpiredTokenIsRenewedOnceAndTheCallRetried() {
        val main = home()
        // The stored access token has expired (the stand-in answers 401), and is older than its local validity.
        val expired = AppPreference.getString("auth_token").split(".").let { parts ->
            val claims = String(Base64.getUrlDecoder().decode(parts[1])).replace(Regex("\"exp\":\\d+"), "\"exp\":1000")
            parts[0] + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + "." + parts[2]
        }
        val before = backend.requests().size
        AppPreference.putValue(AppPreference.AuthToken, expired)
        AppPreference.putValue(AppPreference.AUTH_TOKEN_SAVE_TIME, 0L)

        tapShownDrawer(main, R.id.mySavings)
        val list = (front(main) as SavingsFragment).requireView().requireViewById<RecyclerView>(R.id.savingsRecyclerView)
        waitFor { list.adapter?.itemCount == 2 }
        // The first call that carries the expired token (the savings list's, or one of the home's still loading)
        // is refused and sent again with the renewed token; later calls carry the renewed one.
        val sent = backend.requests().drop(before)
        val refused = sent.filter { it.endsWith("-> 401") }
        assertTrue(sent.toString(), refused.isNotEmpty())
        val savings = sent.filter { it.startsWith("GET /brilelor-center/BC-501/saving") }
        assertTrue(sent.toString(), savings == listOf("GET /brilelor-center/BC-501/saving -> 200") ||
            savings == listOf("GET /brilelor-center/BC-501/saving -> 401", "GET /brilelor-center/BC-501/saving -> 200"))
        assertNotEquals(expired, AppPreference.getString("auth_token"))
    }
}
