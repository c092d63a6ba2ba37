/*
 * Keeps UI state for a payment reminder form: the entered amount with its error flags, UPI phone
 * entry, submission progress, and pending credit details.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.states

import com.pellavio.app.brilelor2.features.farmersales.model.ReminderSubmissionType

/**
 * Every field has a default, so it can be built empty; submissionType stays null until set.
 */
data class PaymentReminderState(
    var enteredAmount: Double = 0.0,
    var isAmountGtPendingCredit: Boolean = false,
    var isUpiSwitchOn: Boolean = false,
    var upiLinkedPhoneNumber: String = "",
    var isUpiLinkedPhoneNumberError: Boolean = false,
    var showAmountEmptyError: Boolean = false,
    var isSubmitting: Boolean = false,
    var submissionType: ReminderSubmissionType? = null,
    var lastReminderDate: String = "",
    var pendingCredit: Double = 0.0,
    var isLoading: Boolean = false,
    var isCashOnlyEnabled: Boolean = false,
)
