package com.pellavio.app.brilelor2.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pellavio.app.brilelor2.activity.WebViewActivity
import java.net.URLDecoder

/**
 * Opens links from banners, menus and deep links: "inapp" links in the app's web view, any
 * other link in the phone's browser.
 */
class HandleLinkUtils(private val context: Context) {

    /**
     * [isTokenRequired] hands the user's tokens to the page, for pages behind the app login.
     */
    fun openUrl(
        url: String?,
        linkType: String? = null,
        isTokenRequired: Boolean = false,
        screenName: String? = null
    ) {
        if (url.isNullOrBlank()) return
        if (linkType.equals(LINK_TYPE_IN_APP, ignoreCase = true)) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("KEY_REQUIRED_TOKENS", isTokenRequired)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    fun openLink(url: String, linkType: String? = null, screenName: String? = null) =
        openUrl(url, linkType, screenName = screenName)

    fun handleLink(url: String, linkType: String?, source: String? = null) =
        openUrl(url, linkType, screenName = source)

    fun openWebUrl(url: String) = openUrl(url, LINK_TYPE_IN_APP)

    fun handleInternalDeepLink(url: String) = openUrl(url, LINK_TYPE_IN_APP)

    /**
     * The link as sent, with its escapes decoded; null when there is none or it cannot be decoded.
     */
    fun resolveLink(link: String?): String? = try {
        link?.takeIf { it.isNotBlank() }?.let { URLDecoder.decode(it, "UTF-8") }
    } catch (e: IllegalArgumentException) {
        null
    }

    fun resolveUrl(url: String?): String? = resolveLink(url)

    companion object {
        private const val LINK_TYPE_IN_APP = "inapp"
    }
}
