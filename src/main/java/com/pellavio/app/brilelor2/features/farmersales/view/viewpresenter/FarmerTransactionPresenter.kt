/*
 * Presents one FarmerTransactionViewData row, choosing its icon, label and status visibility from
 * its type string. Only "order_placed" and "credit_settlement" are told apart, and unknown types
 * get the order icon and order label. The order status drawable and text come from the farmersales
 * utils helpers. Clicks hand the whole view data to an optional TransactionListener.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import android.content.Context
import androidx.core.content.ContextCompat
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import listeners.TransactionListener

class FarmerTransactionPresenter(
    private val transactionViewData: FarmerTransactionViewData,
    private val callback: TransactionListener?
) {
    fun getAmount(): Double {
        return transactionViewData.amount
    }

    fun getIconRes(): Int {
        return when (transactionViewData.type) {
            "order_placed" -> DrawableIds.ic_invoice
            "credit_settlement" -> DrawableIds.ic_payment
            else -> DrawableIds.ic_invoice
        }
    }

    fun getTypeLabel(context: Context): String {
        return when (transactionViewData.type) {
            "order_placed" -> {
                val role = com.pellavio.app.brilelor2.features.farmersales.utils.getPlacedByLabel(
                    context,
                    transactionViewData.orderPlacedBy
                )
                // When no role label comes back, the plain order_placed_label is used instead of
                // the by_s form.
                if (role != null) {
                    context.getString(AppStringResources.by_s, role)
                } else {
                    context.getString(AppStringResources.order_placed_label)
                }
            }
            "credit_settlement" -> context.getString(AppStringResources.repayment)
            else -> context.getString(AppStringResources.order_placed_label)
        }
    }

    fun getPaymentModeText(): String? {
        return transactionViewData.paymentModeText
    }

    fun getOrderStatusDrawable(context: Context): android.graphics.drawable.Drawable? {
        // If the status maps to no background resource, nothing is loaded and null is returned.
        return transactionViewData.orderStatus
            .let { status ->
                com.pellavio.app.brilelor2.features.farmersales.utils.getStatusBackgroundRes(status)
            }
            ?.let { drawableRes ->
                ContextCompat.getDrawable(context, drawableRes)
            }
    }

    fun getOrderStatusText(context: Context): String {
        return com.pellavio.app.brilelor2.features.farmersales.utils.getStatusMessage(
            context,
            transactionViewData.orderStatus
        )
    }

    fun getFormattedDate(): String {
        return DateTimeUtils.formatDateTimeDisplay(transactionViewData.utcTime)
    }

    fun isCreditSettlement(): Boolean {
        // Any type other than "order_placed" counts here, unknown types included.
        return transactionViewData.type != "order_placed"
    }

    fun notifyClick() {
        callback?.onTransactionClick(transactionViewData)
    }

    fun hasOrderPlacedBy(): Boolean {
        // Both checks apply only to order rows. A settlement row that has placedBy or status data
        // still returns false.
        return transactionViewData.type == "order_placed" &&
                transactionViewData.orderPlacedBy != null
    }

    fun hasOrderStatus(): Boolean {
        return transactionViewData.type == "order_placed" &&
                transactionViewData.orderStatus.isNotEmpty()
    }

}
