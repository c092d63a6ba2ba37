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

class DeepLinkHandler(
    deepLinkUrl: String,
    private val bundle: Bundle,
    private val deepLinkListener: DeepLinkListener,
    private val context: Context,
) {

    private val handleLinkUtils: HandleLinkUtils = HandleLinkUtils(context)

    /**
     * Decoded once, so every router sees "%2F" as "/" and "+" as a space. If decoding throws, the
     * raw string is used unchanged.
     */
    private val mDeepLinkUrl: String = try {
        URLDecoder.decode(deepLinkUrl, "UTF-8")
    } catch (e: Exception) {
        e.printStackTrace()
        deepLinkUrl
    }

    private var isFromNotification: Boolean = false

    private fun handleCustomFlow() {
        deepLinkListener.onOrderTracking(bundle)
    }

    private fun routeThreePartLink(s: String, s1: String, s2: String) {

        when {
            // All route comparisons ignore case, so "LD" and "ld" match alike. This differs from
            // the case-sensitive checks in handleDeepLink.
            s.equals("ld", true) -> {
                deepLinkListener.onCartOpen(
                    bundleOf(
                        "toolbar_title" to ToolbarTitles.getToolbarTitle(s1, context),
                        "redirection_url" to s2
                    )
                )
            }

            s.equals("fi", true) -> {
                deepLinkListener.onInsuranceDashboard(s1, s2)
            }

            s.equals("ldg", true) -> {
                deepLinkListener.onVideoOpen(
                    bundleOf(
                        "child_path" to s1,
                        "KEY_LEDGER_ID" to s2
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
        val arr = mDeepLinkUrl.split("=")
        routeLink(arr[0], arr.getOrElse(1) { "" })
    }

    private fun routeTwoPartLink(s: String, s1: String) {
        when {
            s.equals("fsh", true) -> {
                deepLinkListener.onWalletOpen(bundleOf("TAB_ID" to s1))
            }

            s.equals("thd", true) -> {
                // s1 must be a decimal integer, otherwise the link falls back to advisory.
                val issueId = s1.toIntOrNull()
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

            // Writes into the caller's bundle in place, so any existing ids, title or screen_name
            // keys are overwritten.
            s.equals("pl", true) -> {
                bundle.putAll(
                    bundleOf(
                        "ids" to s1,
                        "show_cart_widget" to true,
                        "title" to context.getString(AppStringResources.product_list),
                        "screen_name" to "Product List"
                    )
                )
                deepLinkListener.onRewardOpen(bundle)
            }

            s.equals("product", true) -> {
                // Mutates the shared bundle. The id from the link replaces any "id" already there.
                bundle.putString("id", s1)
                bundle.putBoolean("isFromNotification", isFromNotification)
                deepLinkListener.onServiceDetails(bundle)
            }

            s.equals("bundle", true) -> {
                bundle.putString("id", s1)
                bundle.putBoolean("isFromNotification", isFromNotification)
                deepLinkListener.onEnquiryOpen(bundle)
            }

            s.equals("ph", true) -> {

                deepLinkListener.onPaymentHistoryLink(bundleOf("TAB_ID" to s1))
            }

            // Unlike the three-part "ldg" branch, this one reuses the caller's bundle and carries
            // no ledger id.
            s.equals("ldg", true) -> {
                bundle.putString("child_path", s1)
                deepLinkListener.onVideoOpen(bundle)

            }

            else -> {
                deepLinkListener.onAdvisoryOpen(bundle)
            }

        }
    }


    private fun routeSinglePartLink(s: String) {

        when {
            s.equals("ipc", true) -> {
                deepLinkListener.onLoanApplyOpen()
            }

            s.equals("ai", true) -> {
                deepLinkListener.onWebLinkOpen(s)
            }

            s.equals("cpl", true) -> {
                // The caller's bundle is copied last, so an "isFromNotification" key already in it
                // overrides the flag.
                val b = bundleOf("isFromNotification" to isFromNotification)
                b.putAll(bundle)
                deepLinkListener.onGrievanceOpen(b)
            }

            // b is filled with defaults first and then the caller's bundle is copied over it, so
            // the caller's keys win. "id" stays "0" only when the bundle has none.
            s.equals("product", true) -> {
                val b = bundleOf(
                    "id" to bundle.getString("id", "0"),
                    "isFromNotification" to isFromNotification
                )
                b.putAll(bundle)
                deepLinkListener.onServiceDetails(b)
            }

            s.equals("bundle", true) -> {
                val b = bundleOf(
                    "id" to bundle.getString("id", "0"),
                    "isFromNotification" to isFromNotification
                )
                b.putAll(bundle)
                deepLinkListener.onEnquiryOpen(b)
            }

            s.equals("pl", true) -> {
                bundle.putString("title", context.getString(AppStringResources.product_list))
                bundle.putString("screen_name", "Product List")
                bundle.putBoolean("show_cart_widget", true)
                deepLinkListener.onRewardOpen(bundle)
            }

            s.equals("fsc", true) -> {
                deepLinkListener.onPermissionsRequested()
            }

            s.equals("ldg", true) -> {
                deepLinkListener.onVideoOpen(Bundle())
            }

            s.equals("ad", true) -> {
                deepLinkListener.onMyFarmOpen()
            }

            s.equals("ph", true) -> {
                deepLinkListener.onPaymentHistoryLink(Bundle())
            }

            s.equals("oh", true) -> {
                deepLinkListener.onRetryRequested()
            }

            s.equals("ord", true) -> {
                deepLinkListener.onAnnouncementOpen(bundle)
            }

            s.equals("fsh", true) -> {
                deepLinkListener.onLogout()
            }

            s.equals("n", true) -> {
               deepLinkListener.onNotificationsOpen()
            }

            s.equals("ms", true) -> {
                deepLinkListener.onMenuOpen()
            }

            s.equals("th", true) -> {
                deepLinkListener.onRefreshRequested()
            }

            s.equals("tc", true) -> {
                deepLinkListener.onOffersOpen()
            }

            s.equals("cl", true) -> {
                deepLinkListener.onUpdateRequired()
            }

            s.equals("mp", true) -> {
               deepLinkListener.onProductDetails(bundle)
            }

            s.equals("pr", true) -> {
               deepLinkListener.onCameraOpen()
            }

            s.equals("sp", true) -> {
                deepLinkListener.onMarketOpen(bundle)
            }

            s.equals("hs", true) -> {
                deepLinkListener.onExitRequested()
            }

            s.equals("pd", true) -> {
                deepLinkListener.onMyProducts()
            }

            s.equals("onb", true) -> {
               deepLinkListener.onDashboardOpen()

            }

            s.equals("fd", true) -> {

                deepLinkListener.onInsuranceOpen(bundle)
            }

            s.equals("ftd", true) -> {
                deepLinkListener.onDocumentOpen(bundle)
            }

            s.equals("inapp", true) -> {
               // The url is read from the bundle, not from the link text, and is passed through
               // resolveUrl before opening.
               deepLinkListener.onLoanDetails(bundleOf("url" to handleLinkUtils.resolveUrl(bundle.getString("url"))))
            }

            // Because of putAll, a "title" in the bundle also overrides the default title. The
            // same value is reused as screen_name, falling back to "Product List" when absent.
            s.equals("gpl", true) -> {
                val b = bundleOf(
                    "product_group_id" to bundle.getString("id", "0"),
                    "title" to bundle.getString(
                        "title",
                        context.getString(AppStringResources.product_list)
                    ),
                    "screen_name" to bundle.getString("title", "Product List"),
                    "show_cart_widget" to true
                )
                b.putAll(bundle)
                deepLinkListener.onSchemeOpen(b)
            }

            s.equals("pho", true) -> {
                deepLinkListener.onMaintenanceShown()
            }

            s.equals("nho", true) -> {
                deepLinkListener.onVideoCallOpen(bundle)

            }

            s.equals("oo", true) -> {
                deepLinkListener.onCouponOpen(bundle)
            }

            s.equals("sfd", true) -> {
                deepLinkListener.onDeepLinkFallback(s)
            }

            s.equals("fl", true) -> {
                deepLinkListener.onBannerTapped()

            }

            s.equals("pp", true) -> {
                deepLinkListener.onCreditOpen(bundle)
            }

            s.equals("pc", true) -> {
                deepLinkListener.onTicketOpen()
            }

            s.equals("apc", true) -> {
                deepLinkListener.onSupportOpen()
            }

            s.equals("fg", true) -> {
                deepLinkListener.onKycOpen(bundle)
            }

            s.equals("fi", true) -> {
                deepLinkListener.onInsuranceDashboard(null, null)
            }

            s.equals("asd", true) -> {
                deepLinkListener.onCropAdvisory(bundle)
            }

            s.equals("tbs", true) -> {
                deepLinkListener.onChatOpen(bundle)
            }

            s.equals("ppi", true) -> {

                deepLinkListener.onPaymentOpen(bundle)
            }

            s.equals("am", true) -> {
                deepLinkListener.onFeedbackSubmitted(bundle)
            }

            s.equals("do", true) -> {
                deepLinkListener.onLoginRequired()
            }

            s.equals("sdts", true) -> {
                deepLinkListener.onAccountOpen()
            }

            s.equals("va", true) -> {
                deepLinkListener.onNetworkRetry()
            }

            s.equals("afl", true) -> {
                deepLinkListener.onLanguageOpen()
            }

            s.equals("sdpm", true) -> {
                deepLinkListener.onPaymentSplit()
            }

            s.equals("sdpc", true) -> {
                deepLinkListener.onFeedbackOpen()
            }

            s.equals("tr", true) -> {
                deepLinkListener.onSettingsOpen()
            }

            s.equals("growth-plan", true) -> {
                deepLinkListener.onHelpOpen()
            }

            s.equals("oospl", true) -> {
                deepLinkListener.onSplashFinished()
            }

            s.equals("frd", true) -> {
                deepLinkListener.onSignupOpen()
            }

            s.equals("sd", true) -> {
                deepLinkListener.onProfileDetails(bundle)

            }

            s.equals("gd", true) -> {
                // The ticket type defaults to an empty string when the bundle lacks
                // AppConstants.getKey(). A value already in the bundle under "ticket_type" still wins
                // through putAll.
                val b = bundleOf(
                    "ticket_type" to bundle.getString(AppConstants.getKey(), "")
                )
                b.putAll(bundle)
                deepLinkListener.onOrderDetails(b)
            }

            s.equals("opd", true) -> {
               deepLinkListener.onReferralOpen(bundle)
            }

            s.equals("rs", true) -> {
                deepLinkListener.onProductCompare(bundle)

            }

            s.equals("vas", true) -> {
                deepLinkListener.onSurveyOpen(bundle)

            }

            s.equals("dcclub", true) -> {
                deepLinkListener.onRechargeOpen()

            }

            else -> {
                // Records the unmatched segment in the shared bundle so the advisory screen
                // receives it.
                bundle.putString("deeplink", s)
                deepLinkListener.onAdvisoryOpen(bundle)
            }

        }
    }

    private fun handleWebUrlLink() {
        val s = mDeepLinkUrl.split("=", limit = 2)
        if (s.size > 1 && s[1].isNotEmpty()) {
            handleLinkUtils.openWebUrl(s[1])
        } else {
            deepLinkListener.onAdvisoryOpen(bundle)
        }
    }

    /**
     * s1 same as id
     */

    private fun routeLink(s: String, s1: String) {

        // The segment count picks the router, and a non-empty s1 replaces the last segment. For
        // example, "product/id=42" reaches here as ("product/id", "42"), giving
        // routeTwoPartLink("product", "42"). Four or more segments fall back to advisory. Segments
        // are trimmed but s1 is not.
        val split = s.split("/")
        val n = split.size

        when (n) {
            1 -> {
                routeSinglePartLink(split[0].trim())
            }

            2 -> {
                val s2 = split[0].trim()
                val s3 = split[1].trim()
                if (!TextUtils.isEmpty(s1))
                    routeTwoPartLink(s2, s1)
                else
                    routeTwoPartLink(s2, s3)
            }

            3 -> {

                val s2 = split[0].trim()
                val s3 = split[1].trim()
                val s4 = split[2].trim()
                if (!TextUtils.isEmpty(s1))
                    routeThreePartLink(s2, s3, s1)
                else
                    routeThreePartLink(s2, s3, s4)
            }

            else -> {
                deepLinkListener.onAdvisoryOpen(bundle)
            }

        }
    }

    /**
     * Sets the flag before routing so the product, bundle and cpl branches read the caller's
     * value. The checks are case-sensitive substring tests and the first match wins: a link
     * containing both "webUrl" and "cf" always takes the web branch, and any link containing "cf"
     * anywhere goes to the custom flow before "/id" is looked at.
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
