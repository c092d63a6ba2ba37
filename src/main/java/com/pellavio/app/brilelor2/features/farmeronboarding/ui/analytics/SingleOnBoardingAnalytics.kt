/*
 * Turns steps of the single-farmer onboarding and credit flow into named analytics events, one
 * method per step. Each method calls the imported trackEvent on the injected AnalyticsInteractor
 * with a fixed event name and, for most events, a builder block whose receiver collects string
 * properties through addString. Most events carry the farmer name and number plus the constant
 * OnboardingType "Single Farmer"; the three entry-point events near the end leave that tag off.
 * The class keeps no state of its own, so screens may call its methods in any order and any number
 * of times, and nothing here orders or deduplicates events.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

/**
 * Holds only the interactor passed in by the caller, and each method returns Unit after a single
 * trackEvent call, so one instance can serve a whole onboarding session.
 */
class SingleOnBoardingAnalytics
    (private val analytics: AnalyticsInteractor) {

    // The area is taken as text exactly as the caller entered it; nothing here parses, trims or
    // checks units before it reaches addString, so an empty string is passed on as well.
    fun onEnterOwnLandArea(farmerName: String?, phoneNumber: String?, area: String) {
        analytics.trackEvent("FF Owned Land Area Added") {
            // farmerName and phoneNumber are nullable and handed to addString unchanged; how a
            // null value ends up in the event is decided by addString, not here.
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            this.addString("OwnedLandArea", area)
        }
    }

    // Matches onEnterOwnLandArea but uses its own event name and the RentedLandArea key, so owned
    // and rented areas arrive as separate events and separate properties.
    fun onEnterRentedLandArea(farmerName: String?, phoneNumber: String?, area: String) {
        analytics.trackEvent("FF Rented Land Area Added") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            this.addString("RentedLandArea", area)
        }
    }

    // The three OTP methods from here on send the same three properties and differ only in event
    // name: requesting the OTP, asking for it by call, and entering it.
    fun onUserInitiateOnBoardingOTP(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF User Initiated Onboarding OTP") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }


    fun onUserClickOtpByIvr(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF User Clicked on Call CTA For Onboarding OTP") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }


    // Records only that an OTP was entered; no result of the check is passed in or sent.
    fun onValidateOTP(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF User Added Onboarding OTP") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }


    // The credit eligibility events from here through onAadhaarDataSubmit follow the PAN and
    // Aadhaar steps, each with its own fixed event name.
    fun onCreditEligibilityCheckInitiated(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Credit Eligibility Check Initiated") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    fun onPanImageSelect(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Credit Eligibility Check Pan Image Added") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    // This method and onPanDataSubmit take no phone number, so they are the only tagged events
    // that send no Farmer Number; dataType is the caller's label for the edited field, and each
    // edit call sends one event.
    fun onPanCardDataChange(farmerName: String?, dataType: String) {
        analytics.trackEvent("FF Credit Eligibility Check Pan Data Edited") {
            this.addString("Farmer Name", farmerName)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            this.addString("dataType", dataType)
        }
    }

    // The submitted number is sent under the aadhaarNumber key, the same key that
    // onAadhaarDataSubmit uses.
    fun onPanDataSubmit(farmerName: String?, aadhaarNumber: String) {
        analytics.trackEvent("FF Credit Eligibility Check Pan Data Submitted") {
            this.addString("Farmer Name", farmerName)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            this.addString("aadhaarNumber", aadhaarNumber)
        }
    }

    // imageSide is the caller's label for which side of the card was added, so adding two images
    // sends two events with the same name that differ only in this property.
    fun onAadhaarImageSelect(farmerName: String?, phoneNumber: String?, imageSide: String) {
        analytics.trackEvent("FF Credit Eligibility Check Aadhar Image Added") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            this.addString("imageSide", imageSide)
        }
    }

    // Sends one event per edit call, with dataType naming the edited field, as in
    // onPanCardDataChange.
    fun onAadhaarDataChange(farmerName: String?, phoneNumber: String?, dataType: String) {
        analytics.trackEvent("FF Credit Eligibility Check Aadhar Data Edited") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            this.addString("dataType", dataType)
        }
    }

    // Sends the most properties of any event here: the identity fields dob, aadhaarNumber and
    // address go out as raw strings next to the usual three.
    fun onAadhaarDataSubmit(
        farmerName: String?,
        phoneNumber: String?,
        dob: String,
        aadhaarNumber: String,
        address: String,
    ) {
        analytics.trackEvent("FF Credit Eligibility Check Aadhar Data Submitted") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            this.addString("Date Of Birth", dob)
            this.addString("aadhaarNumber", aadhaarNumber)
            this.addString("address", address)
        }
    }

    // The credit limit check has two events, one when the check starts and one when the proceed
    // button is clicked after it.
    fun onCheckCreditLimitInitiated(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Credit Limit Check Initiated") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    fun onClickCreditLimitCheckProceed(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Credit Limit Check Proceed CTA Clicked") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )

        }
    }

    // Going to e-sign and retrying it are separate event names, so retries stay apart from first
    // attempts.
    fun onClickGoToESign(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Go To E-Sign CTA Clicked") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    fun onClickRetryESign(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Retry E-Sign CTA Clicked") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    // The last two credit events mark the buttons shown once credit is ready, for activating it
    // and for shopping with it.
    fun onClickActiveCreditToPay(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Activate Credit To Pay CTA Clicked") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    fun onClickShopToUseCredit(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Shop to Use Credit CTA Clicked") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    // This method and the next two send no OnboardingType, because they fire before any
    // single-farmer flow has started.
    fun onClickStartOnBoardingCTA(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF User Clicked On Start Onboarding CTA") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
        }
    }

    fun onClickOnBoardingCTAInFarmerProfile(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF User Clicked On Credit Onboarding CTA In Farmer Profile") {
            this.addString("Farmer Name", farmerName)
            this.addString("Farmer Number", phoneNumber)
        }
    }

    // Uses the trackEvent form without a builder block, so this event carries no properties at
    // all.
    fun onClickOnboardingInHamburger() {
        analytics.trackEvent("FF User Clicked on Onboarding CTA in Hamburger")
    }

    // The auto-pay methods call addString without this.; inside the builder block both forms reach
    // the same receiver.
    fun onAutoPayInitiated(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Onboarding Auto-Pay Setup Initiated") {
            addString("Farmer Name", farmerName)
            addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
        }
    }

    fun onAutoPayProceedClick(farmerName: String?, phoneNumber: String?, upiId: String) {
        analytics.trackEvent("FF Onboarding Auto-Pay Setup Proceed CTA Clicked") {
            addString("Farmer Name", farmerName)
            addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            // The UPI ID given by the caller is sent under the VPA key.
            this.addString("VPA", upiId)
        }
    }

    fun onAutoPayMandateActive(farmerName: String?, phoneNumber: String?) {
        analytics.trackEvent("FF Onboarding Auto-Pay Mandate Done") {
            addString("Farmer Name", farmerName)
            addString("Farmer Number", phoneNumber)
            this.addString(
                "OnboardingType",
                "Single Farmer"
            )
            // MandateMedium is fixed to "UPI" here rather than taken from a parameter, so every
            // mandate event reports UPI.
            this.addString("MandateMedium", "UPI")
        }
    }
}
