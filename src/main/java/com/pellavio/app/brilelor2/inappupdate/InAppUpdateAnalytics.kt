package com.pellavio.app.brilelor2.inappupdate

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent

/**
 * This class is responsible for handling analytics events related to InAppUpdate feature.
 *
 * @param analytics The AnalyticsInteractor used for tracking events.
 */
class InAppUpdateAnalytics(
    private val analytics: AnalyticsInteractor
) {

    //***************************************************APP BLOCK *******************************************************************//

    /**
     * Logs the event when user views the app block page.
     */
    fun logUpdateCheck() {
        // Sent from the block screen's onResume, so one visit can log several views.
        AppUpdateAnalyticsEvents.appBlockPageViewed().dispatchEvent(analytics)
    }

    /**
     * Logs the event when launching the update flow fails with an IntentSender exception.
     */
    fun logScreenView(className: String) {
        AppUpdateAnalyticsEvents.intentSenderException(className).dispatchEvent(analytics)
    }


    //***************************************************APP UPDATE*****************************************************************//


    /**
     * Logs the event when the in-app update fails.
     * */
    fun logUpdateCompleted(update: UpdateType) {
        // Sent when the update flow returns RESULT_IN_APP_UPDATE_FAILED.
        AppUpdateAnalyticsEvents.inAppUpdateFailure(update).dispatchEvent(analytics)
    }

    /**
     * Logs the event if the user accepts the in-app update
     * */
    fun logUpdateRequested(update: UpdateType) {
        // Also sent when a later check finds no update after an immediate flow was launched. That
        // persisted flag is then cleared.
        AppUpdateAnalyticsEvents.acceptInAppUpdate(update).dispatchEvent(analytics)
    }

    /**
     * Logs the event if the user cancels the in-app update
     * */
    fun logUpdateCancelled(update: UpdateType) {
        // Sent both for a cancelled activity result and for a CANCELED install status.
        AppUpdateAnalyticsEvents.rejectInAppUpdate(update).dispatchEvent(analytics)
    }

    /**
     * Logs the event when in-app update dialog is shown to the user.
     * */
    fun logUpdateFailed(appUpdateType: UpdateType) {
        // Sent only after startUpdateFlowForResult returns without throwing.
        AppUpdateAnalyticsEvents.inAppUpdate(appUpdateType).dispatchEvent(analytics)
    }

    //********************************************FLEXIBLE UPDATE*******************************************************************//


    /**
     * Logs the event when the user accepts installing the downloaded flexible update.
     * */
    fun logUpdateFlowStart() {
        AppUpdateAnalyticsEvents.acceptFlexibleUpdateInstall().dispatchEvent(analytics)
    }

    /**
     * Logs the event when the user declines installing the downloaded flexible update.
     * */
    fun logDialogDismissed() {
        // Sent when the install prompt is declined. That also stops this manager instance from
        // prompting again.
        AppUpdateAnalyticsEvents.rejectFlexibleUpdateInstall().dispatchEvent(analytics)
    }

    /**
     * Logs the event when in-app update dialog is shown to the user.
     * */
    fun logActivityOpened(className: String) {
        AppUpdateAnalyticsEvents.inAppUpdateShown(className).dispatchEvent(analytics)
    }
}
