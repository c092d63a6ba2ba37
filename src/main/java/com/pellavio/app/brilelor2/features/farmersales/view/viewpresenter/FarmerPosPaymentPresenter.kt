/*
 * Turns one farmer transaction into display values for a payment row, and routes its click. Every
 * getter branches on the concrete type of farmerPayment. FarmerPosPaymentViewData rows take their
 * status text, background and colour from the PosPaymentStatusMapper. PaymentToLenderTransaction
 * rows build their mode label, payee text and details from paymentMode, paidTo and the dates. Any
 * other BaseFarmerTransaction subtype falls through to empty strings, zero or default resources.
 * The presenter holds no mutable state, so its getters can be called in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper
import com.pellavio.app.brilelor2.features.farmersales.model.BaseFarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentViewData
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import listeners.PosPaymentListener

/**
 * Presenter for farmer payment items.
 * Handles presentation logic for both payment received and payments to lender.
 */
class FarmerPosPaymentPresenter(
    private val farmerPayment: BaseFarmerTransaction,
    private val callback: PosPaymentListener?,
    private val presenterHelper: PosPaymentStatusMapper
) {

    /**
     * Get amount for display.
     */
    fun getAmount(): Double {
        // Only the two known subtypes carry an amount; any other transaction shows 0.0.
        return when (farmerPayment) {
            is FarmerPosPaymentViewData -> farmerPayment.amount
            is PaymentToLenderTransaction -> farmerPayment.amount
            else -> 0.0
        }
    }

    /**
     * Get icon resource based on payment type.
     */
    fun getIconRes(): Int {
        return when (farmerPayment) {
            is FarmerPosPaymentViewData -> DrawableIds.ic_payment
            is PaymentToLenderTransaction -> DrawableIds.ic_farmer_payment
            else -> DrawableIds.ic_payment
        }
    }

    /**
     * Get the payment received label text.
     */
    fun getPaymentReceivedText(context: Context): String {
        return context.getString(AppStringResources.payment_received)
    }

    /**
     * Get the payment mode label.
     */
    fun getPaymentModeLabel(context: Context): String {
        // The safe cast yields null for POS rows, so both checks below fail and the label is
        // empty.
        val paidTo = farmerPayment as? PaymentToLenderTransaction
        return when {
            // Mode "PG" is checked before paidTo. A lender payment with mode "PG" and a payee
            // still shows via_upi, never paid_to.
            paidTo?.paymentMode == "PG" -> context.getString(AppStringResources.via_upi)
            paidTo?.paidTo != null -> context.getString(AppStringResources.paid_to)
            else -> ""
        }
    }

    /**
     * Get the payment mode text, or who the payment was made to.
     */
    fun getPaidToText(context: Context): String {
        // Mirrors the branches of getPaymentModeLabel. For lender payments, mode "PG" leaves this
        // empty. Otherwise paid_to_role is filled with the payee's fullName and role. POS rows use
        // their own paymentModeText, or not_available when it is null.
        return when (farmerPayment) {
            is FarmerPosPaymentViewData -> farmerPayment.paymentModeText ?: context.getString(AppStringResources.not_available)
            is PaymentToLenderTransaction -> {
                when {
                    farmerPayment.paymentMode == "PG" -> ""
                    farmerPayment.paidTo != null -> context.getString(
                        AppStringResources.paid_to_role,
                        farmerPayment.paidTo.fullName,
                        farmerPayment.paidTo.role
                    )
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * Check if payment details are available.
     */
    fun hasPaymentDetails(): Boolean {
        val paidTo = farmerPayment as? PaymentToLenderTransaction
        // True in exactly the cases where getPaymentModeLabel picks a string resource. It is
        // therefore always false for POS payments.
        return paidTo?.paymentMode == "PG" || paidTo?.paidTo != null
    }

    /**
     * Get the payment status text for POS payments.
     */
    fun getStatusText(context: Context): String {
        // Status text, background and colour exist only for POS payments. The raw status is handed
        // to the mapper as it is.
        return if (farmerPayment is FarmerPosPaymentViewData) {
            presenterHelper.getStatusLabel(context, farmerPayment.status)
        } else ""
    }

    /**
     * Get the status background resource for POS payments.
     */
    fun getStatusBackgroundRes(): Int {
        return if (farmerPayment is FarmerPosPaymentViewData) {
            presenterHelper.getStatusBackgroundRes(farmerPayment.status)
        } else {
            // Lender payments get fixed fallback resources, here and in getStatusIconRes.
            DrawableIds.focused_edittext
        }
    }

    /**
     * Get the status icon/color for POS payments.
     */
    fun getStatusIconRes(context: Context): Int {
        return if (farmerPayment is FarmerPosPaymentViewData) {
            presenterHelper.getStatusColor(context, farmerPayment.status)
        } else {
            // Non-POS rows fall back to the voice_search_2 colour resource id.
            ColorResIds.voice_search_2
        }
    }

    /**
     * Get the formatted date for display.
     */
    fun getFormattedDate(): String {
        // POS payments are formatted from their UTC timestamp. Lender payments reformat a date
        // string from yyyy-MM-dd into day, full month name and year, separated by slashes.
        return when (farmerPayment) {
            is FarmerPosPaymentViewData -> {
                DateTimeUtils.formatDateTimeDisplay(farmerPayment.utcTime)
            }
            is PaymentToLenderTransaction -> {
                DateTimeUtils.reformatDate(
                    farmerPayment.date,
                    "yyyy-MM-dd",
                    "dd/MMMM/yyyy"
                )
            }
            else -> ""
        }
    }

    /**
     * Check if this is a POS payment.
     */
    fun isPosPayment(): Boolean = farmerPayment is FarmerPosPaymentViewData

    /**
     * Notify callback about payment click.
     */
    fun notifyCallback() {
        // There is no else branch, so other subtypes trigger no callback at all.
        when (farmerPayment) {
            is FarmerPosPaymentViewData -> {
                // POS rows hand only their transactionId to the listener, while lender rows build
                // a full PaymentDetails below.
                callback?.onPosPaymentClicked(farmerPayment.transactionId)
            }
            is PaymentToLenderTransaction -> {
                // Built on each click from the transaction fields. The amount is passed in its
                // Double string form and the dates are reformatted as in getFormattedDate. The UPI
                // flag comes from mode "PG", and the verified flag from status "POSTED".
                callback?.onPaymentDetailsClicked(
                    PaymentDetails(
                        totalPaymentAmount = farmerPayment.amount.toString(),
                        paymentDate = DateTimeUtils.reformatDate(
                            farmerPayment.date,
                            "yyyy-MM-dd",
                            "dd/MMMM/yyyy"
                        ),
                        isUpiPayment = farmerPayment.paymentMode == "PG",
                        isPaymentVerified = farmerPayment.paymentStatus == "POSTED",
                        paymentVerificationDate = DateTimeUtils.reformatDate(
                            farmerPayment.settlementDate ?: "",
                            "yyyy-MM-dd",
                            "dd/MMMM/yyyy"
                        ),
                        transactionId = farmerPayment.upiTransactionId
                    )
                )
            }
        }
    }
}
