/*
 * Declares the callbacks a deep-link handler implements, one for each screen or action a link can
 * lead to. Each callback receives a Bundle of extras, one or two Strings, or nothing. DefaultImpls
 * adds a static helper that calls onInsuranceDashboard on a given listener, first setting to null
 * the arguments whose bits are set in an int mask.
 */
package com.pellavio.app.brilelor2.deeplink;

import android.os.Bundle;

/**
 * Every method here is abstract, so an implementer must supply all of them, including ones it
 * ignores.
 */
public interface DeepLinkListener {
    void onAnnouncementOpen(Bundle data);

    void onWebLinkOpen(String url);

    void onCouponOpen(Bundle data);

    void onEnquiryOpen(Bundle data);

    void onGrievanceOpen(Bundle data);

    void onLoginRequired();

    void onSplashFinished();

    void onLoanDetails(Bundle data);

    /**
     * Either String may arrive as null when the call goes through DefaultImpls.
     */
    void onInsuranceDashboard(String section, String type);

    void onPaymentSplit();

    void onSignupOpen();

    void onOrderTracking(Bundle data);

    void onPaymentHistoryLink(Bundle data);

    void onNotificationsOpen();

    void onServiceDetails(Bundle data);

    void onChatOpen(Bundle data);

    void onVideoCallOpen(Bundle data);

    void onRewardOpen(Bundle data);

    void onReferralOpen(Bundle data);

    void onKycOpen(Bundle data);

    void onMyFarmOpen();

    void onSchemeOpen(Bundle data);

    void onDashboardOpen();

    void onFeedbackOpen();

    void onCreditOpen(Bundle data);

    void onRetryRequested();

    void onInsuranceOpen(Bundle data);

    void onCropAdvisory(Bundle data);

    void onSettingsOpen();

    void onLanguageOpen();

    void onProfileDetails(Bundle data);

    void onMarketOpen(Bundle data);

    void onOrderDetails(Bundle data);

    void onPaymentOpen(Bundle data);

    void onExitRequested();

    void onSupportOpen();

    void onVideoOpen(Bundle data);

    void onTicketOpen();

    void onBannerTapped();

    void onAccountOpen();

    void onOffersOpen();

    void onHelpOpen();

    void onLoanApplyOpen();

    void onRechargeOpen();

    void onDocumentOpen(Bundle data);

    void onCartOpen(Bundle data);

    void onSurveyOpen(Bundle data);

    void onTicketDetails(Bundle data);

    /**
     * Receives the deep link as a single String rather than as a Bundle of extras.
     */
    void onDeepLinkFallback(String deepLink);

    void onWalletOpen(Bundle data);

    void onCameraOpen();

    void onLogout();

    void onAdvisoryOpen(Bundle data);

    void onRefreshRequested();

    void onNetworkRetry();

    void onFeedbackSubmitted(Bundle data);

    void onPermissionsRequested();

    void onProductDetails(Bundle data);

    void onMaintenanceShown();

    void onMyProducts();

    void onProductCompare(Bundle data);

    void onUpdateRequired();

    void onMenuOpen();

    abstract class DefaultImpls {
        // Passes null for every argument whose bit is set in the defaults mask.
        public static void onInsuranceDashboard(DeepLinkListener listener, String section, String type, int defaultsMask, Object superMarker) {
            // A non-null marker throws at once, before any argument is changed or the listener is
            // called.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onInsuranceDashboard");
            }
            // Bit 1 clears section and bit 2 clears type. A mask of 3 clears both, while a mask of
            // 2 keeps section and passes type as null.
            if ((defaultsMask & 1) != 0) {
                section = null;
            }
            if ((defaultsMask & 2) != 0) {
                type = null;
            }
            // With a mask of 0, both values are forwarded unchanged.
            listener.onInsuranceDashboard(section, type);
        }
    }
}
