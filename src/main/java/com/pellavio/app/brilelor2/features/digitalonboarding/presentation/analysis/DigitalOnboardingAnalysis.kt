/*
 * Turns onboarding and login screen actions into analytics calls on the injected
 * AnalyticsInteractor. Each method sends one named event in one of three ways: with a prebuilt
 * property object, with an inline builder block that adds string and boolean properties, or as a
 * bare event name through trackEvent. Some methods also call trackUserAction with a matching
 * object, so the same values are sent as a second record alongside the event. Several builder
 * blocks read the "from_login" preference through AppPreference at call time, so each event
 * carries the flag's value at the moment it fires. The class keeps no state of its own.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import android.os.Bundle
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.track
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.interactors.trackUserAction
import com.pellavio.app.brilelor2.utilities.AppPreference

/**
 * Holds only the interactor, so its methods can be called in any order and any number of times.
 * Each call sends its events anew and does not remove duplicates.
 */
class DigitalOnboardingAnalysis(
    private val analyticsInteractor: AnalyticsInteractor
) {

    // Maps NACH auth modes to the names reported in analytics.
    private fun toDisplayAuthMode(authMode: String): String {
        // Matches on the exact string, so "api" becomes "Netbanking" and "esign" becomes "Aadhar".
        // Any other mode, including one with different letter case, is returned unchanged and is
        // reported under its raw value.
        return when (authMode) {
            "api" -> "Netbanking"
            "esign" -> "Aadhar"
            else -> authMode
        }
    }

    /**
     * The nullable screen type goes into the event object as it is, so a null is not replaced here
     * with a default.
     */
    fun onLanguagePageViewed(previousScreenType: LanguageSelectionFragment.PreviousScreenType?) {
        analyticsInteractor.track(
            "Language Page Viewed",
            LanguagePageViewedEvent(previousScreenType)
        )
    }

    fun onLanguageSelection(
        languageCode: String?,
        previousScreenType: LanguageSelectionFragment.PreviousScreenType?
    ): Unit? {
        // Looks up the language whose code equals languageCode. When none matches, let never runs,
        // nothing is tracked and the method returns null; otherwise it returns the Unit from the
        // last call in the block. Callers can test the result for null to learn whether the code
        // was recognised.
        return SupportedLanguage.all.find { it.code == languageCode }?.let { supportedLanguage ->
            analyticsInteractor.track(
                "Language Selection",
                LanguageSelectionEvent(
                    supportedLanguage,
                    previousScreenType
                )
            )

            // Runs only after a match and after the event, so the language user property is never
            // sent for a code that is not a SupportedLanguage.
            analyticsInteractor.trackUserAction(
                LanguageSelectionUserProperty(
                    supportedLanguage
                )
            )
        }
    }

    fun onOtpEntered() {
        // trackEvent sends the name alone, with no property object or builder block.
        analyticsInteractor.trackEvent("OTP Entered")
    }

    /**
     * The same ticketId feeds both the event and the user property object, so the two records
     * share that value.
     */
    fun onNewSignUp(ticketId: String) {
        analyticsInteractor.track(
            "New Signup",
            NewSignUpEvent(ticketId)
        )

        analyticsInteractor.trackUserAction(
            NewSignUpUserProperties(ticketId)
        )
    }

    /**
     * The event is sent for both outcomes; the verified flag tells them apart.
     */
    fun onOtpVerify(verified: Boolean) {
        analyticsInteractor.track(
            "Otp Verification",
            OtpVerifyEvent(verified)
        )
    }

    fun onPhoneNumberEntered(phone: String) {
        analyticsInteractor.track(
            "Login Phone No Entered",
            PhoneNumberEnteredTracker(phone)
        )

        analyticsInteractor.trackUserAction(
            PhoneNumberEnteredUserTracker(phone)
        )

        // This runs after both tracking calls. The two phone records are built from the argument,
        // not from anything the interactor holds.
        analyticsInteractor.setPhoneNumber(phone)
    }

    /**
     * One LoginEventModel feeds both the event and the user properties, so one model describes the
     * login in both places.
     */
    fun onLogin(loginEventModel: LoginEventModel) {
        analyticsInteractor.track(
            "Login",
            LoginEvent(loginEventModel)
        )

        analyticsInteractor.trackUserAction(
            LoginUserProperties(loginEventModel)
        )
    }

    /**
     * PanPageViewedEvent is passed without parentheses, so it is a single shared object rather
     * than a new instance for each call.
     */
    fun onPanPageViewed() {
        analyticsInteractor.track(
            "PAN Page Viewed",
            PanPageViewedEvent
        )
    }

    fun onPanImageUploaded() {
        analyticsInteractor.track(
            "PAN Image Uploaded",
            PanImageUploadedEvent
        )
    }

    /**
     * A failed OCR is still reported as an event, with success set to false.
     */
    fun onPanOcr(success: Boolean) {
        analyticsInteractor.track(
            "PAN OCR",
            PanOcrEvent(success)
        )
    }

    fun onPanSubmitted() {
        analyticsInteractor.track(
            "PAN Details Submitted",
            PanSubmittedTracker
        )
    }

    fun onAadhaarPageViewed() {
        // The builder block reads the preference on every call, so a change to "from_login" shows
        // up in the next event without any refresh here.
        analyticsInteractor.track("Aadhaar Page Viewed") {
            addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        }
    }

    fun onAadhaarImageUploaded() {
        analyticsInteractor.track("Aadhaar image uploaded") {
            addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        }
    }

    fun onAadhaarOcr(success: Boolean) {
        analyticsInteractor.track("Aadhaar OCR") {
            // The boolean becomes a readable label: true sends "Successful" and false sends
            // "Failure".
            addString(
                "OCR Status",
                if (success) {
                    "Successful"
                } else {
                    "Failure"
                }
            )
            // This block sets the OCR status first and the login-flow flag second, in the same
            // builder.
            addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        }
    }

    fun onAadhaarOtpGenerated() {
        analyticsInteractor.track("Aadhaar OTP Generated") {
            addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        }
    }

    fun onAadhaarUploaded() {
        analyticsInteractor.track("Aadhaar Submitted") {
            addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        }
    }

    /**
     * This is a shared object, while the cheque trackers below are created with () and so are new
     * instances on each call.
     */
    fun onLoanAgreementUploaded() {
        analyticsInteractor.track(
            "Loan Agreement Uploaded",
            LoanAgreementUploadedEvent
        )
    }

    fun onChequeUploaded() {
        analyticsInteractor.track(
            "Cheque Uploaded",
            ChequeUploadedTracker()
        )
    }

    fun onBlankChequePageViewed() {
        analyticsInteractor.track(
            "Blank Cheque Page Viewed",
            BlankChequePageViewedTracker()
        )
    }

    fun onDownloadFormClicked() {
        analyticsInteractor.track(
            "NACH Form Downloaded",
            DownloadFormClickedTracker()
        )
    }

    fun onBlankChequeImageUploaded() {
        analyticsInteractor.track(
            "Blank Cheque Image Uploaded",
            BlankChequeImageUploadedTracker()
        )
    }

    fun onBankDetailsPageViewed() {
        // This uses the same builder pattern as the Aadhaar pages, so the bank page event also
        // carries the current "from_login" value.
        analyticsInteractor.track("Bank Page Viewed") {
            addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        }
    }

    /**
     * The OCR outcome goes in a tracker object here, where the Aadhaar OCR status is added inline
     * in a builder block.
     */
    fun onBankOcr(success: Boolean) {
        analyticsInteractor.track(
            "Bank OCR",
            BankOcrTracker(success)
        )
    }

    fun onBankDetailsUploaded() {
        analyticsInteractor.track(
            "Bank Details Submitted",
            BankDetailsUploadedTracker()
        )
    }

    fun onVideoKycPageViewed() {
        analyticsInteractor.track(
            "Video KYC Page Viewed",
            VideoKycPageViewedTracker
        )
    }

    /**
     * The possibly null Bundle is handed to the tracker unchanged; reading its values is left to
     * SecurityPageViewedTracker.
     */
    fun onSecurityPageViewed(bundle: Bundle?) {
        analyticsInteractor.track(
            "Security Page Viewed",
            SecurityPageViewedTracker(bundle)
        )
    }

    /**
     * The status string is passed through as given, with no mapping like the one used for NACH
     * modes.
     */
    fun onSecurityPaymentStatus(paymentStatus: String) {
        analyticsInteractor.track(
            "Security Payment Status",
            SecurityPaymentStatusTracker(paymentStatus)
        )
    }

    fun onSecurityPaymentSkipped() {
        analyticsInteractor.track(
            "Security Payment Skipped",
            SecurityPaymentSkippedTracker
        )
    }

    /**
     * The payment mode is sent both as an event property and as a user-level record, so the user
     * record is rewritten on each initiation.
     */
    fun onSecurityPaymentInitiated(mode: String) {
        analyticsInteractor.track(
            "Security payment initiated",
            SecurityPaymentInitiatedTracker(mode)
        )

        analyticsInteractor.trackUserAction(
            SecurityPaymentInitiatedUserTracker(mode)
        )
    }

    fun onVideoRecordingStarted() {
        analyticsInteractor.track(
            "Video Recording Started",
            VideoRecordingStartedTracker
        )
    }

    fun onVideoRecaptureInitiated() {
        analyticsInteractor.track(
            "Video Recapture Initiated",
            VideoRecaptureInitiatedTracker
        )
    }

    /**
     * The caller builds the whole VideoRecordingSubmitted model, and this method only wraps it in
     * a tracker.
     */
    fun onVideoRecordingSubmitted(videoRecordingSubmitted: VideoRecordingSubmitted) {
        analyticsInteractor.track(
            "Video Recording Submitted",
            VideoRecordingSubmittedTracker(
                videoRecordingSubmitted
            )
        )
    }

    fun onGstPageViewed() {
        analyticsInteractor.track(
            "GST Page Viewed",
            GstPageViewedEvent
        )
    }

    fun onGstUploaded() {
        analyticsInteractor.track(
            "GST Submitted",
            GstUploadedEvent
        )
    }

    fun onGstSkipped() {
        analyticsInteractor.track(
            "GST Skipped",
            GstSkippedEvent
        )
    }

    fun onLicencePageViewed() {
        analyticsInteractor.track(
            "ME License Page Viewed",
            LicencePageViewedEvent
        )
    }

    /**
     * The nullable license value reaches both the event and the user properties without a check,
     * so a null is sent to both.
     */
    fun onLicenseUploaded(license: String?) {
        analyticsInteractor.track(
            "License Uploaded",
            LicenseUploadedEvent(license)
        )

        analyticsInteractor.trackUserAction(
            LicenseUploadedUserProperties(license)
        )
    }

    /**
     * As with the payment mode, the partner tag goes to both the event and the user record on
     * every change.
     */
    fun onBusinessTypeChanged(partnerTag: String) {
        analyticsInteractor.track(
            "ME Business Type",
            BusinessTypeChangedTracker(partnerTag)
        )

        analyticsInteractor.trackUserAction(
            BusinessTypeChangedUserTracker(partnerTag)
        )
    }

    /**
     * The same four values are passed to both trackers in one order: firmName, state, district,
     * block. Reordering the parameters here would swap fields in both records.
     */
    fun onBusinessDetailsAdded(firmName: String, state: String, district: String, block: String) {
        analyticsInteractor.track(
            "Business Details Added",
            BusinessDetailsAddedTracker(
                firmName,
                state,
                district,
                block
            )
        )

        analyticsInteractor.trackUserAction(
            BusinessDetailsAddedUserTracker(
                firmName,
                state,
                district,
                block
            )
        )
    }

    /**
     * The key and the optional Bundle let one event name cover many document pages.
     */
    fun onGenericPageViewed(key: String, bundle: Bundle?) {
        analyticsInteractor.track(
            "Generic Document Page Viewed",
            GenericPageViewedTracker(key, bundle)
        )
    }

    /**
     * The blur score and its pass/fail result travel together, so a rejected image is reported
     * along with the level that caused the rejection.
     */
    fun onBlurPhotoUploaded(blur: Double, success: Boolean) {
        analyticsInteractor.track(
            "Blur Image Level",
            BlurPhotoUploadedTracker(blur, success)
        )
    }

    /**
     * Both arguments are nullable and passed as they are, so a null type or status reaches the
     * tracker.
     */
    fun onDocumentVerificationStatus(verificationType: String?, status: String?) {
        analyticsInteractor.track(
            "Verification Status",
            DocumentVerificationStatusTracker(
                verificationType,
                status
            )
        )
    }

    fun onEKycVerified() {
        analyticsInteractor.track(
            "e-KYC verified",
            EKycVerifiedTracker()
        )
    }

    fun onCompletedEKyc() {
        analyticsInteractor.track(
            "Completed e-KYC",
            CompletedEKycTracker()
        )
    }

    /**
     * This event reuses the shared PendingDocScreenTracker object on every call.
     */
    fun viewPendingDocScreen() {
        analyticsInteractor.track(
            "View Pending Document Screen",
            PendingDocScreenTracker
        )
    }

    fun onClickChangeBusinessType() {
        analyticsInteractor.track(
            "Change Business Type",
            ClickChangeBusinessTypeTracker()
        )
    }

    /**
     * This is a name-only event, like the banner and menu click events below it.
     */
    fun onNachOnboardingCompleted() {
        analyticsInteractor.trackEvent("NACH Onboarding Completed")
    }

    fun onGAPLClicked() {
        analyticsInteractor.track(
            "GAPL T&C Signed",
            GaplClickedTracker()
        )
    }

    fun onNachDetailsClicked() {
        analyticsInteractor.track(
            "NACH Registration Initiated",
            NachDetailsClickedEvent
        )
    }

    fun onGenericDetailsUploaded(key: String) {
        analyticsInteractor.track(
            "Generic Document Details Submitted",
            GenericDetailsUploadedTracker(key)
        )
    }

    fun onCompletedPhaseTwo() {
        analyticsInteractor.track(
            "Completed phase 2",
            CompletedPhaseTwoTracker()
        )
    }

    fun onClickedSubmitDocumentsFromProfile() {
        analyticsInteractor.trackEvent("Clicked on Submit Documents from Profile ")
    }

    fun onClickedCreditLimitIncreaseFromMenu() {
        analyticsInteractor.trackEvent("Clicked on Credit Limit Increase from Menu")
    }

    fun onClickedCreditLimitIncreaseBanner() {
        analyticsInteractor.trackEvent("Clicked on Credit Limit Increase Banner")
    }

    fun onClickedUploadPendingDocumentsFromMenu() {
        analyticsInteractor.trackEvent("Clicked on Upload Pending Documents from Menu")
    }

    fun onClickedOnboardingPendingBanner() {
        analyticsInteractor.trackEvent("Clicked on Onboarding Pending Banner")
    }

    fun onClickedCreditLimitApprovedBanner() {
        analyticsInteractor.trackEvent("Clicked on Credit Limit Approved Banner")
    }

    fun onOnboardingPendingBannerShown() {
        analyticsInteractor.trackEvent("Onboarding Pending Banner Shown")
    }

    /**
     * This is the only caller of toDisplayAuthMode shown here. For example, "esign" is sent as
     * "Aadhar", together with the current "from_login" flag.
     */
    fun pushNachTypeEvent(authMode: String) {
        analyticsInteractor.track("NACH Type") {
            addString("NACH Type", toDisplayAuthMode(authMode))
            addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
        }
    }
}
