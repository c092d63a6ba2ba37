/*
 * Reports user actions on the reminder screen as named analytics events through the injected
 * AnalyticsInteractor. Each method sends one event, and its properties are added inside the
 * trackEvent builder block. The class keeps no state of its own, so every call stands alone and
 * callers decide when to fire it.
 */
package com.pellavio.app.brilelor2.features.farmersales

import com.pellavio.app.brilelor2.features.farmersales.model.SendReminderParams
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class FarmerReminderAnalytics(private val analytics: AnalyticsInteractor) {
    fun onSendReminderClicked() {
        analytics.trackEvent("Clicked Send Reminder")
    }

    fun onUpiToggleSwitch(isSwitchOn: Boolean) {
        analytics.trackEvent("Clicked Reminder UPI Toggle") {
            // The previous state is worked out by negating the new value, so this must be called
            // after the switch has already flipped; for isSwitchOn = true it records Previous
            // State false and Final State true.
            addBoolean("Previous State", !isSwitchOn)
            addBoolean("Final State", isSwitchOn)
        }
    }

    fun onReminderPaymentAmountChange(amount: Double) {
        analytics.trackEvent("Changed Reminder Payment Amount") {
            addDouble("Final Amount", amount)
        }
    }

    fun onReminderSentOnWhatsApp(sendReminderParams: SendReminderParams) {
        // Sends the same six properties as onReminderSentOnSMS, so the two events differ only by
        // name and any change to the properties has to be made in both.
        analytics.trackEvent("Sent Reminder on Whatsapp") {
            addDouble("Final Amount", sendReminderParams.finalAmount)
            addBoolean("UPI Toggle State", sendReminderParams.isUpiSwitchOn)
            addString("UPI Phone Number", sendReminderParams.upiPhoneNumber)
            addString("Farmer Name", sendReminderParams.farmerName)
            addString("Farmer Number", sendReminderParams.farmerNumber)
            addDouble("Outstanding Amount", sendReminderParams.outstandingAmount)
        }
    }

    fun onUpiPhoneNumberChange(oldPhoneNumber: String, newPhoneNumber: String) {
        analytics.trackEvent("Changed Reminder UPI Phone Number") {
            addString("Old Phone Number", oldPhoneNumber)
            addString("New Phone Number", newPhoneNumber)
        }
    }

    fun onReminderSentOnSMS(sendReminderParams: SendReminderParams) {
        analytics.trackEvent("Sent Reminder on SMS") {
            addDouble("Final Amount", sendReminderParams.finalAmount)
            addBoolean("UPI Toggle State", sendReminderParams.isUpiSwitchOn)
            addString("UPI Phone Number", sendReminderParams.upiPhoneNumber)
            addString("Farmer Name", sendReminderParams.farmerName)
            addString("Farmer Number", sendReminderParams.farmerNumber)
            addDouble("Outstanding Amount", sendReminderParams.outstandingAmount)
        }
    }
}
