package com.pellavio.app.brilelor2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.databinding.TemplatePaymentHistoryBinding
import com.pellavio.app.brilelor2.model.Payment
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.ResultCallback
import java.text.MessageFormat

class PaymentHistoryAdapter(val callback: ResultCallback<Payment>) : ListAdapter<Payment, PaymentHistoryAdapter.PaymentViewHolder>(diff) {

    /**
 * Update payment mode label in the provided TemplatePaymentHistoryBinding using the payment mode indicator.
 *
 * If no mapping for the given indicator exists, the label is set to the raw paymentMode string uppercased,
 * or to null when paymentMode is null.
 *
 * @param binding The binding whose paymentMode TextView should be updated.
 * @param paymentMode The original payment mode string used as a fallback when no indicator mapping exists.
 * @param payment_mode_indicator The indicator key used to map to a human-readable payment mode label.
 * @param context Context used to resolve localized string resources for mapping indicators.
 */
private fun updatePaymentModeInBinding(
        binding: TemplatePaymentHistoryBinding,
        paymentMode: String?,
        payment_mode_indicator: String?,
        context: Context
    ) {
        // Indicator keys match exactly and case-sensitively. A lowercase, unknown or null key
        // falls through to the uppercased paymentMode. uppercase() ignores the device locale, so
        // "cash" becomes "CASH" everywhere.
        val paymentModeText = when (payment_mode_indicator) {
            "O" -> context.getString(AppStringResources.rzp_netbanking)
            "D" -> context.getString(AppStringResources.rzp_card)
            "B" -> context.getString(AppStringResources.neft)
            "S" -> context.getString(AppStringResources.rzp_wallet)
            "V" -> context.getString(AppStringResources.rzp_emi)
            "L" -> context.getString(AppStringResources.rzp_upi)
            "H" -> context.getString(AppStringResources.rtgs)
            "K" -> context.getString(AppStringResources.cash_at_bank)
            "J" -> context.getString(AppStringResources.imps)
            "1" -> context.getString(AppStringResources.va_neft)
            "2" -> context.getString(AppStringResources.va_RTGS)
            "3" -> context.getString(AppStringResources.va_imps)
            "4" -> context.getString(AppStringResources.va_upi)
            else -> paymentMode?.uppercase()
        }

        // This is always assigned, so a recycled row never keeps the previous payment's label. A
        // null result clears the text.
        binding.paymentMode.text = paymentModeText
    }

    /**
 * Bind the payment item at the given position to the provided ViewHolder, updating the UI with amount, formatted date, and payment mode.
 *
 * This populates the holder's binding with the payment (via holder.bindPayment), sets the formatted amount using the provided context's string resources,
 * chooses between creation date for "draft" status and the payment date otherwise, formats that date for display, and updates the payment mode text
 * using the payment's payment_mode and payment_mode_indicator.
 *
 * @param holder The ViewHolder whose layout will be updated.
 * @param position The index of the payment item in the list to bind.
 */
fun bindPaymentItem(holder: PaymentViewHolder, position: Int) {
        val payment = getItem(position)
        val context = holder.itemView.context
        with(holder) {
            // This runs first, so the texts set below come after its executePendingBindings call
            // and are the ones left on the row.
            bindPayment(payment)
            binding.paymentAmount.text = MessageFormat.format(
                "{0} {1}",
                context.resources.getString(AppStringResources.rupeeHindi),
                payment.amount
            )

            // Draft payments show their creation date. Any other status, including null, shows the
            // payment date.
            val date = when (payment.paymentStatus) {
                "draft" -> payment.create_date
                else -> payment.date
            }
            // A null date is passed on as null, and formatDate decides what that shows.
            binding.paymentDate.text = DateTimeUtils.formatDate(date?.toLong())
            updatePaymentModeInBinding(
                binding = binding,
                paymentMode = payment.payment_mode,
                payment_mode_indicator = payment.payment_mode_indicator,
                context = context
            )
        }


    }

    /**
 * Inflate a TemplatePaymentHistoryBinding and create a PaymentViewHolder.
 *
 * @return A PaymentViewHolder bound to a TemplatePaymentHistoryBinding inflated from the given parent.
 */
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        // attachToParent is false because RecyclerView adds the view itself. The parent only
        // supplies layout params.
        val inflatedView = DataBindingUtil.inflate<TemplatePaymentHistoryBinding>(
            LayoutInflater.from(parent.context),
            LayoutResources.template_payment_history,
            parent,
            false
        )

        return PaymentViewHolder(inflatedView)
    }

    /**
 * Binds payment data for the specified adapter position to the view holder.
 *
 * Calls the view holder binding routine which populates the holder's views with the payment at `position`.
 *
 * @param position The adapter position of the payment to bind.
 */
override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        bindPaymentItem(holder, position)
    }

    companion object {

        private val diff: DiffUtil.ItemCallback<Payment> = object : DiffUtil.ItemCallback<Payment>() {

            // Rows are matched by payment_id alone, so two payments sharing an id count as one
            // item.
            override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean {
                return oldItem.payment_id == newItem.payment_id
            }

            // Only these six fields decide whether a matched row is rebound. A change in any
            // other field alone leaves the drawn row as it is.
            override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean {
                return oldItem.amount == newItem.amount
                        && oldItem.date == newItem.date
                        && oldItem.payment_mode == newItem.payment_mode
                        && oldItem.payment_type == newItem.payment_type
                        && oldItem.showOtp == newItem.showOtp
                        && oldItem.paymentStatus == newItem.paymentStatus
            }
        }
    }

    inner class PaymentViewHolder(val binding: TemplatePaymentHistoryBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
 * Bind payment data to the view holder's layout and configure OTP display/interaction.
 *
 * Binds the provided Payment to the holder's binding, shows the "Show OTP" button for payments that are
 * in draft status and have payment_mode "cash", displays the OTP text when `payment.showOtp` is true
 * (hiding the button in that case), and wires the button's click to invoke the adapter callback.
 *
 * @param payment The Payment model to render and configure.
 * @return The bound [TemplatePaymentHistoryBinding] instance (same binding assigned at the start of binding).
 */
fun bindPayment(payment: Payment): TemplatePaymentHistoryBinding = binding.apply {
            binding.setPayment(payment)

            // Both branches set visibility because holders are recycled. The button is offered
            // only for draft cash payments, and both values must match exactly and
            // case-sensitively.
            if (payment.paymentStatus == "draft" && payment.payment_mode == "cash") {
                showOtp.visibility = View.VISIBLE
            } else {
                showOtp.visibility = View.GONE
            }

            // This must follow the check above. Once the OTP is revealed, the button is hidden
            // whatever the status and mode.
            if (payment.showOtp) {
                showOtp.visibility = View.GONE
                otpDigitText.visibility = View.VISIBLE
                otpDigitText.text = payment.otp
            } else {
                otpDigitText.visibility = View.GONE
            }

            // The listener is re-set on every bind so the click reports this payment, not one from
            // an earlier use of the holder.
            showOtp.setOnClickListener {
                callback.onResult(payment)
            }

            // This applies the payment variable now rather than on the next frame, so the row is
            // not drawn with stale data while scrolling.
            executePendingBindings()
        }
    }
}
