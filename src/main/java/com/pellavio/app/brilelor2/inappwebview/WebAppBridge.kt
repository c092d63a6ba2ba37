/*
 * Lets a web page's JavaScript call into the app through two @JavascriptInterface methods.
 * onUrlChange passes the URL to a callback. postMessage reads a JSON message with a "code" field
 * and does one of three things: it shows an error dialog, it saves access and refresh tokens
 * decoded from the "message" field, or it starts a token refresh with the saved refresh token.
 * After a successful refresh, TokenRefreshListener saves the new tokens and calls evaluateJs. A
 * failed refresh is only recorded to Crashlytics.
 */
package com.pellavio.app.brilelor2.inappwebview

import android.content.Context
import android.webkit.JavascriptInterface
import com.example.dehaatauthsdk.BrileLorAuth
import com.example.dehaatauthsdk.TokenCallback
import com.example.dehaatauthsdk.TokenInfo as BrileLorTokenInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.inappwebview.model.TokenInfo
import com.pellavio.app.brilelor2.inappwebview.model.WebViewMessageCodes
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.squareup.moshi.Moshi
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class WebAppBridge(
    private val context: Context,
    private val evaluateJs: () -> Unit,
    private val onUrlChangeCallback: (String) -> Unit
) {

    @JavascriptInterface
    fun onUrlChange(url: String) {
        onUrlChangeCallback(url)
    }

    @JavascriptInterface
    @Throws(IOException::class, JSONException::class)
    fun postMessage(message: String) {
        val json = JSONObject(message)
        // getString throws JSONException when "code" is absent, and any code that matches no
        // branch is ignored.
        val messageCode = json.getString("code")
        when (messageCode) {
            WebViewMessageCodes.ERROR.code -> AppUtils.showErrorDialog(context.getActivity())
            WebViewMessageCodes.INFO.code -> {
                val moshi: Moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter<TokenInfo>(TokenInfo::class.java)
                // The "message" field is itself a JSON string decoded into TokenInfo; a null
                // result leaves the stored tokens unchanged.
                val token: TokenInfo? = jsonAdapter.fromJson(json.getString("message"))
                token?.let {
                    AppPreference.putValue("auth_token", it.accessToken)
                    AppPreference.putValue("refresh_token", it.refreshToken)
                }
            }
            WebViewMessageCodes.REFRESH_TOKEN.code -> refreshAuthToken(context, evaluateJs)
        }
    }

    private fun refreshAuthToken(context: Context, evaluateJs: () -> Unit) {
        // Uses the refresh token that an earlier INFO message or a successful refresh saved.
        BrileLorAuth.AuthRequest.Builder()
            .setRefreshToken(AppPreference.getString("refresh_token"))
            .setAppName("businessapp")
            .setCallback(TokenRefreshListener(evaluateJs))
            .build()
            .start(context)
    }

    // Stores the refreshed tokens and re-runs the pending script
    private class TokenRefreshListener(private val evaluateJs: () -> Unit) : TokenCallback {
        override fun onSuccess(tokenInfo: BrileLorTokenInfo) {
            AppPreference.putValue("auth_token", tokenInfo.accessToken)
            AppPreference.putValue("refresh_token", tokenInfo.refreshToken)
            evaluateJs()
        }

        override fun onFailure(e: Exception?) {
            // evaluateJs is not called here, and a null exception records nothing.
            e?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }
}
