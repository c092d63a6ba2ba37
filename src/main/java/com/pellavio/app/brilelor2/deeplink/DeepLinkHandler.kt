/*
 * Turns a deep-link string into a single call, usually on DeepLinkListener, passing along the
 * caller's Bundle or building one. handleDeepLink is the only entry point. It stores the
 * notification flag, then picks a path with substring tests on the URL decoded at construction:
 * web link, custom flow, id link or plain path. Plain and id links reach routeLink, which splits
 * on "/" and hands the segments to a one-, two- or three-segment router. Each router is a
 * first-match `when` over route names compared case-insensitively, ending in an advisory fallback.
 * The caller's bundle is shared state: branches forward it, copy it into new arguments, or write
 * keys straight into it, and those writes stay visible to the caller.
 */
package com.pellavio.app.brilelor2.deeplink

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.utilities.AppConstants
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils
import com.pellavio.app.brilelor2.utilities.ToolbarTitles
import java.net.URLDecoder

/**
 * The URL is fixed at construction, while handleDeepLink can be called more than once. Each call
 * overwrites isFromNotification, but keys written into the shared bundle by earlier calls remain.
 */
class DeepLinkHandler(
    deepLinkUrl: String,
    private val bundle: Bundle,
    private val deepLinkListener: DeepLinkListener,
    private val context: Context,
) {

    /**
     * Built from the same context at construction. It is used only by the web-link path and the
     * "inapp" route.
     */
    private val handleLinkUtils: HandleLinkUtils = HandleLinkUtils(context)

    /**
     * The URL is decoded once here and every router reads this form, so "product%2Fid%3D42" is
     * split as "product/id=42". URLDecoder also turns '+' into a space. If decoding throws, for
     * example on a malformed % escape, the raw string is kept and routing still goes ahead.
     */
    private val mDeepLinkUrl: String = try {
        URLDecoder.decode(deepLinkUrl, "UTF-8")
    } catch (e: Exception) {
        e.printStackTrace()
        deepLinkUrl
    }

    /**
     * Set by handleDeepLink before any routing, and false until the first call. It is read only by
     * the product, bundle and cpl branches, which forward it under "isFromNotification".
     */
    private var isFromNotification: Boolean = false

    /**
     * Ignores the URL's content and forwards the caller's bundle unchanged.
     */
    private fun handleCustomFlow() {
        deepLinkListener.onOrderTracking(bundle)
    }

    /**
     * Reached only from routeLink with exactly three segments, where lastSegment has already been
     * replaced by the id when one was given. Unmatched routes forward the bundle as is, without
     * the "deeplink" key that the single-segment fallback adds.
     */
    private fun routeThreePartLink(route: String, middleSegment: String, lastSegment: String) {

        when {
            route.equals("ld", true) -> {
                // ToolbarTitles derives the title from the middle segment. The last segment, or
                // the id, becomes redirection_url.
                deepLinkListener.onCartOpen(
                    bundleOf(
                        "toolbar_title" to ToolbarTitles.getToolbarTitle(middleSegment, context),
                        "redirection_url" to lastSegment
                    )
                )
            }

            // Passes both segments; the single-segment "fi" passes two nulls instead.
            route.equals("fi", true) -> {
                deepLinkListener.onInsuranceDashboard(middleSegment, lastSegment)
            }

            // Builds a fresh bundle with only these two keys, so the caller's bundle is neither
            // read nor changed here.
            route.equals("ldg", true) -> {
                deepLinkListener.onVideoOpen(
                    bundleOf(
                        "child_path" to middleSegment,
                        "KEY_LEDGER_ID" to lastSegment
                    )
                )
            }

            else -> {
                deepLinkListener.onAdvisoryOpen(bundle)
            }
        }
    }

    private fun handleIdLink() {
        // Without "=" the id is empty. Only the text between the
        // first and second "=" becomes the id.
        val parts = mDeepLinkUrl.split("=")
        // split always returns at least one element, so parts[0] exists even for an empty URL. For
        // example, "a/b/id=5" is routed as three segments with id "5".
        routeLink(parts[0], parts.getOrElse(1) { "" })
    }

    /**
     * The same name can mean different screens depending on segment count. Here "fsh" opens the
     * wallet, but as a single segment it logs out. Here "ph" carries TAB_ID, but as a single
     * segment it sends an empty bundle.
     */
    private fun routeTwoPartLink(route: String, lastSegment: String) {
        when {
            route.equals("fsh", true) -> {
                deepLinkListener.onWalletOpen(bundleOf("TAB_ID" to lastSegment))
            }

            route.equals("thd", true) -> {
                // lastSegment must be a decimal integer, otherwise the link falls back to advisory.
                val issueId = lastSegment.toIntOrNull()
                if (issueId == null) {
                    deepLinkListener.onAdvisoryOpen(bundle)
                } else {
                    deepLinkListener.onTicketDetails(
                        bundleOf(
                            "issue_id" to issueId
                        )
                    )
                }
            }

            // Writes straight into the caller's bundle, so putAll overwrites any existing "ids",
            // "title" or "screen_name". The caller sees these values after the call.
            route.equals("pl", true) -> {
                bundle.putAll(
                    bundleOf(
                        "ids" to lastSegment,
                        "show_cart_widget" to true,
                        "title" to context.getString(AppStringResources.product_list),
                        "screen_name" to "Product List"
                    )
                )
                deepLinkListener.onRewardOpen(bundle)
            }

            route.equals("product", true) -> {
                // Stores the id in the shared bundle and replaces any id already there. In the
                // single-segment branch, an existing id wins instead.
                bundle.putString("id", lastSegment)
                bundle.putBoolean("isFromNotification", isFromNotification)
                deepLinkListener.onServiceDetails(bundle)
            }

            route.equals("bundle", true) -> {
                bundle.putString("id", lastSegment)
                bundle.putBoolean("isFromNotification", isFromNotification)
                deepLinkListener.onEnquiryOpen(bundle)
            }

            route.equals("ph", true) -> {

                deepLinkListener.onPaymentHistoryLink(bundleOf("TAB_ID" to lastSegment))
            }

            route.equals("ldg", true) -> {
                // Writes child_path into the caller's bundle and forwards the whole bundle. The
                // three-segment "ldg" sends only its own two keys.
                bundle.putString("child_path", lastSegment)
                deepLinkListener.onVideoOpen(bundle)

            }

            else -> {
                deepLinkListener.onAdvisoryOpen(bundle)
            }

        }
    }


    /**
     * Branches are tested top to bottom and the first match wins. Routes such as "fsc", "oh" or
     * "n" ignore the bundle entirely.
     */
    private fun routeSinglePartLink(route: String) {

        when {
            route.equals("ipc", true) -> {
                deepLinkListener.onLoanApplyOpen()
            }

            route.equals("ai", true) -> {
                deepLinkListener.onWebLinkOpen(route)
            }

            // The flag goes in first and putAll follows, so an "isFromNotification" already in the
            // caller's bundle overrides the value set by handleDeepLink.
            route.equals("cpl", true) -> {
                val args = bundleOf("isFromNotification" to isFromNotification)
                args.putAll(bundle)
                deepLinkListener.onGrievanceOpen(args)
            }

            // args is filled with defaults first and then the caller's bundle is copied over it, so
            // the caller's keys win. "id" stays "0" only when the bundle has none.
            route.equals("product", true) -> {
                val args = bundleOf(
                    "id" to bundle.getString("id", "0"),
                    "isFromNotification" to isFromNotification
                )
                args.putAll(bundle)
                deepLinkListener.onServiceDetails(args)
            }

            route.equals("bundle", true) -> {
                val args = bundleOf(
                    "id" to bundle.getString("id", "0"),
                    "isFromNotification" to isFromNotification
                )
                args.putAll(bundle)
                deepLinkListener.onEnquiryOpen(args)
            }

            route.equals("pl", true) -> {
                // Uses the same keys as the two-segment "pl" but sets no "ids". The values are
                // written into the caller's bundle.
                bundle.putString("title", context.getString(AppStringResources.product_list))
                bundle.putString("screen_name", "Product List")
                bundle.putBoolean("show_cart_widget", true)
                deepLinkListener.onRewardOpen(bundle)
            }

            route.equals("fsc", true) -> {
                deepLinkListener.onPermissionsRequested()
            }

            route.equals("ldg", true) -> {
                // Sends a new empty bundle, so the caller's extras are dropped for this route.
                deepLinkListener.onVideoOpen(Bundle())
            }

            route.equals("ad", true) -> {
                deepLinkListener.onMyFarmOpen()
            }

            route.equals("ph", true) -> {
                deepLinkListener.onPaymentHistoryLink(Bundle())
            }

            route.equals("oh", true) -> {
                deepLinkListener.onRetryRequested()
            }

            route.equals("ord", true) -> {
                deepLinkListener.onAnnouncementOpen(bundle)
            }

            route.equals("fsh", true) -> {
                deepLinkListener.onLogout()
            }

            route.equals("n", true) -> {
               deepLinkListener.onNotificationsOpen()
            }

            route.equals("ms", true) -> {
                deepLinkListener.onMenuOpen()
            }

            route.equals("th", true) -> {
                deepLinkListener.onRefreshRequested()
            }

            route.equals("tc", true) -> {
                deepLinkListener.onOffersOpen()
            }

            route.equals("cl", true) -> {
                deepLinkListener.onUpdateRequired()
            }

            route.equals("mp", true) -> {
               deepLinkListener.onProductDetails(bundle)
            }

            route.equals("pr", true) -> {
               deepLinkListener.onCameraOpen()
            }

            route.equals("sp", true) -> {
                deepLinkListener.onMarketOpen(bundle)
            }

            route.equals("hs", true) -> {
                deepLinkListener.onExitRequested()
            }

            route.equals("pd", true) -> {
                deepLinkListener.onMyProducts()
            }

            route.equals("onb", true) -> {
               deepLinkListener.onDashboardOpen()

            }

            route.equals("fd", true) -> {

                deepLinkListener.onInsuranceOpen(bundle)
            }

            route.equals("ftd", true) -> {
                deepLinkListener.onDocumentOpen(bundle)
            }

            route.equals("inapp", true) -> {
               // Bundle.getString gives null when there is no "url" key, and that null goes to
               // resolveUrl as is. Only the resolved value is forwarded, under "url".
               deepLinkListener.onLoanDetails(bundleOf("url" to handleLinkUtils.resolveUrl(bundle.getString("url"))))
            }

            // screen_name reads the bundle's "title" key, not a screen-name key, and falls back to
            // "Product List". For example, a bundle with id "9" and title "Seeds" yields
            // product_group_id "9", title "Seeds" and screen_name "Seeds". putAll then adds every
            // original key as well.
            route.equals("gpl", true) -> {
                val args = bundleOf(
                    "product_group_id" to bundle.getString("id", "0"),
                    "title" to bundle.getString(
                        "title",
                        context.getString(AppStringResources.product_list)
                    ),
                    "screen_name" to bundle.getString("title", "Product List"),
                    "show_cart_widget" to true
                )
                args.putAll(bundle)
                deepLinkListener.onSchemeOpen(args)
            }

            route.equals("pho", true) -> {
                deepLinkListener.onMaintenanceShown()
            }

            route.equals("nho", true) -> {
                deepLinkListener.onVideoCallOpen(bundle)

            }

            route.equals("oo", true) -> {
                deepLinkListener.onCouponOpen(bundle)
            }

            route.equals("sfd", true) -> {
                deepLinkListener.onDeepLinkFallback(route)
            }

            route.equals("fl", true) -> {
                deepLinkListener.onBannerTapped()

            }

            route.equals("pp", true) -> {
                deepLinkListener.onCreditOpen(bundle)
            }

            route.equals("pc", true) -> {
                deepLinkListener.onTicketOpen()
            }

            route.equals("apc", true) -> {
                deepLinkListener.onSupportOpen()
            }

            route.equals("fg", true) -> {
                deepLinkListener.onKycOpen(bundle)
            }

            route.equals("fi", true) -> {
                // The single-segment form passes no identifiers; the three-segment "fi" supplies
                // both.
                deepLinkListener.onInsuranceDashboard(null, null)
            }

            route.equals("asd", true) -> {
                deepLinkListener.onCropAdvisory(bundle)
            }

            route.equals("tbs", true) -> {
                deepLinkListener.onChatOpen(bundle)
            }

            route.equals("ppi", true) -> {

                deepLinkListener.onPaymentOpen(bundle)
            }

            route.equals("am", true) -> {
                deepLinkListener.onFeedbackSubmitted(bundle)
            }

            route.equals("do", true) -> {
                deepLinkListener.onLoginRequired()
            }

            route.equals("sdts", true) -> {
                deepLinkListener.onAccountOpen()
            }

            route.equals("va", true) -> {
                deepLinkListener.onNetworkRetry()
            }

            route.equals("afl", true) -> {
                deepLinkListener.onLanguageOpen()
            }

            route.equals("sdpm", true) -> {
                deepLinkListener.onPaymentSplit()
            }

            route.equals("sdpc", true) -> {
                deepLinkListener.onFeedbackOpen()
            }

            route.equals("tr", true) -> {
                deepLinkListener.onSettingsOpen()
            }

            route.equals("growth-plan", true) -> {
                deepLinkListener.onHelpOpen()
            }

            route.equals("oospl", true) -> {
                deepLinkListener.onSplashFinished()
            }

            route.equals("frd", true) -> {
                deepLinkListener.onSignupOpen()
            }

            route.equals("sd", true) -> {
                deepLinkListener.onProfileDetails(bundle)

            }

            route.equals("gd", true) -> {
                // The ticket type defaults to an empty string when the bundle lacks
                // AppConstants.getKey(). A value already in the bundle under "ticket_type" still wins
                // through putAll.
                val args = bundleOf(
                    "ticket_type" to bundle.getString(AppConstants.getKey(), "")
                )
                args.putAll(bundle)
                deepLinkListener.onOrderDetails(args)
            }

            route.equals("opd", true) -> {
               deepLinkListener.onReferralOpen(bundle)
            }

            route.equals("rs", true) -> {
                deepLinkListener.onProductCompare(bundle)

            }

            route.equals("vas", true) -> {
                deepLinkListener.onSurveyOpen(bundle)

            }

            route.equals("dcclub", true) -> {
                deepLinkListener.onRechargeOpen()

            }

            else -> {
                // Records the unmatched route in the caller's bundle, so the advisory call
                // receives it under "deeplink". The write persists in the caller's bundle.
                bundle.putString("deeplink", route)
                deepLinkListener.onAdvisoryOpen(bundle)
            }

        }
    }

    private fun handleWebUrlLink() {
        // limit = 2 splits only at the first "=", so "webUrl=page?a=1" opens "page?a=1". A link
        // with no "=", or nothing after it, falls back to advisory. The text before the "=" is not
        // checked.
        val parts = mDeepLinkUrl.split("=", limit = 2)
        if (parts.size > 1 && parts[1].isNotEmpty()) {
            handleLinkUtils.openWebUrl(parts[1])
        } else {
            deepLinkListener.onAdvisoryOpen(bundle)
        }
    }

    private fun routeLink(path: String, id: String) {

        // The segment count picks the router, and a non-empty id replaces the last segment. For
        // example, "product/id=42" reaches here as ("product/id", "42"), giving
        // routeTwoPartLink("product", "42"). Four or more segments fall back to advisory. Segments
        // are trimmed but id is not.
        val split = path.split("/")

        when (split.size) {
            // An empty URL splits into one empty segment, so it ends in the single-segment
            // fallback with "deeplink" set to "".
            1 -> {
                routeSinglePartLink(split[0].trim())
            }

            2 -> {
                val route = split[0].trim()
                val lastSegment = split[1].trim()
                if (!TextUtils.isEmpty(id))
                    routeTwoPartLink(route, id)
                else
                    routeTwoPartLink(route, lastSegment)
            }

            // For example, "ld/offers/id=7" arrives as ("ld/offers/id", "7") and becomes
            // routeThreePartLink("ld", "offers", "7").
            3 -> {

                val route = split[0].trim()
                val middleSegment = split[1].trim()
                val lastSegment = split[2].trim()
                if (!TextUtils.isEmpty(id))
                    routeThreePartLink(route, middleSegment, id)
                else
                    routeThreePartLink(route, middleSegment, lastSegment)
            }

            else -> {
                deepLinkListener.onAdvisoryOpen(bundle)
            }

        }
    }

    /**
     * Order matters because contains looks for the text anywhere in the decoded URL. A URL holding
     * both "webUrl" and "/id" is treated as a web link. Any URL containing "cf" takes the custom
     * flow before the id test is reached. A URL with none of the three markers is routed as a
     * plain path with an empty id.
     */
    fun handleDeepLink(isFromNotification: Boolean) {
        this.isFromNotification = isFromNotification
        if (mDeepLinkUrl.contains("webUrl")) {
            handleWebUrlLink()
        } else if (mDeepLinkUrl.contains("cf")) {
            handleCustomFlow()
        } else if (mDeepLinkUrl.contains("/id")) {
            handleIdLink()
        } else {
            routeLink(mDeepLinkUrl, "")
        }
    }
}
