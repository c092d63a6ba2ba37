/*
 * Drives one selectable payment-mode row that has an amount field. The selected flag and the
 * entered-amount text are observables seeded from the AvailablePaymentMode and bound to the view.
 * Checkbox changes, amount edits and keyboard actions update them and report to the optional
 * PaymentModeVHListener with the mode id and the row position from getVHPosition. Amounts above
 * the mode's credit limit are capped or reverted, and PaymentModeErrorListener receives the
 * matching error event.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.listeners.PaymentModeVHListener
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import listeners.PaymentModeErrorListener

class PaymentModePresenter(
    private val paymentMode: AvailablePaymentMode,
    private val callback: PaymentModeVHListener?,
    private val listener: PaymentModeErrorListener,
    private val getVHPosition: () -> Int
) : AmountInputPresenter() {

    // Observable state
    private val selected = ObservableBoolean(paymentMode.isSelected)
    private val enteredAmount = ObservableField<String>(
        paymentMode.amount.toString()
    )

    // Computed properties
    private val enabled: Boolean =
        paymentMode.creditLimit == null || callback == null || callback.isSelectable()

    /**
     * Check if this payment mode has a credit limit.
     */
    val hasCreditLimit: Boolean
        get() = paymentMode.creditLimit != null

    /**
     * Check if this payment mode is credit by lender.
     */
    val isCreditByLender: Boolean
        get() = paymentMode.name == "Credit by lender"

    /**
     * Get the available credit text for UI display.
     */
    fun getCreditLimitText(context: Context): String {
        // Without a credit limit, the text is empty.
        return paymentMode.creditLimit?.let {
            context.getString(
                com.pellavio.app.brilelor2.AppStringResources.available_credit,
                com.pellavio.app.brilelor2.utilities.AppUtils.formatAmount(
                    context,
                    it
                )
            )
        }
            ?: ""
    }

    /**
     * Listener for toggling selected state.
     */
    val checkedChangeListener: CompoundButton.OnCheckedChangeListener
        get() = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Only unchecking acts here; selecting goes through onSelected. Unchecking clears
                // the flag, removes the mode, reports the unselect with its position and then
                // empties the field.
                selected.set(false)
                callback?.onRemove(paymentMode.id)
                callback?.onPaymentModeUnselect(
                    paymentMode.id,
                    getVHPosition.invoke().toInt()
                )
                enteredAmount.set("")
            }
        }

    fun onSelected() {
        // A non-clickable mode stays unselected and reports onCreditLimitZero instead.
        if (paymentMode.isClickable) {
            selected.set(true)
            callback?.onPaymentModeSelect(paymentMode.id, getVHPosition.invoke().toInt())
        } else {
            listener.onCreditLimitZero()
        }
    }

    /**
     * Handles changes to the entered amount, capping it at the credit limit.
     */
    fun onAmountChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Any text containing a dot is ignored entirely, so decimal input never reaches the
        // callbacks or the cap.
        if (s.contains(".")) return

        val text = s.toString().takeIf { it.isNotBlank() }
        val amount = text.toDoubleOrZero()
        val maxAmount = paymentMode.creditLimit

        when {
            amount == 0.0 -> {
                // Empty or zero amount removes this payment mode from the selected payments
                callback?.onRemove(paymentMode.id)
                enteredAmount.set("")
            }

            // Example: with a limit of 500.0 and an input of 800, this branch runs. Unless
            // isAmountValid reports true, the field becomes "500.0", the callback gets 500.0 and
            // onLenderCreditLimitExceeded fires.
            maxAmount != null && amount > maxAmount -> {
                // User entered more than credit limit
                if (callback?.isAmountValid(paymentMode.id, maxAmount) == true) {
                    val previouslyPaidAmount = callback.getPaidAmount(paymentMode.id)
                    enteredAmount.set(previouslyPaidAmount.toString())
                    listener.onBalanceExceeded()
                } else {
                    enteredAmount.set(maxAmount.toString())
                    callback?.onAmountChange(paymentMode.id, maxAmount)
                    listener.onLenderCreditLimitExceeded()
                }
            }

            else -> {
                // Within the limit, the amount goes to onAmountChange unless isAmountValid reports
                // true.
                if (callback?.isAmountValid(paymentMode.id, amount) == true) {
                    val previouslyPaidAmount = callback.getPaidAmount(paymentMode.id)
                    enteredAmount.set(previouslyPaidAmount.toString())
                    listener.onBalanceExceeded()
                } else {
                    callback?.onAmountChange(paymentMode.id, amount)
                }
            }
        }
    }

    val amountEditorActionListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                val text = v.text.toString()
                // A blank field on Done or Next unselects the row. Unlike unchecking, it neither
                // calls onRemove nor clears enteredAmount.
                if (text.isBlank()) {
                    selected.set(false)
                    callback?.onPaymentModeUnselect(paymentMode.id, getVHPosition.invoke().toInt())
                }
                com.pellavio.app.brilelor2.utilities.AppUtils.hideKeyboard(v.context, v)
            }
            // Returning false leaves the default handling of the IME action in place.
            false
        }


    /**
     * Get the payment mode icon resource.
     */
    fun getIconRes(): Int {
        return DrawableIds.ic_payment
    }

    // Observable getters
    fun getSelectedState(): ObservableBoolean = selected

    fun getEnteredAmount(): ObservableField<String> = enteredAmount

    // Data getters
    fun getDisplayName(): String? = paymentMode.displayName
    fun getImageUrl(): String? = paymentMode.imageUrl
    fun isEnabled(): Boolean = enabled
}
