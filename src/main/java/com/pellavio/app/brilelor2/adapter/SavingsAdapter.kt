package com.pellavio.app.brilelor2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.TemplateSavingsBinding
import com.pellavio.app.brilelor2.model.SavingLine
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

/**
 * The list is read on every count and bind. If its contents change, a notify call is needed for
 * the view to follow.
 */
class SavingsAdapter(
    private val savingLines: List<SavingLine>,
) : RecyclerView.Adapter<SavingsAdapter.SavingsViewHolder>() {

    /**
     * Return the number of saving entries available in the adapter's data source.
     *
     * @return The number of items backed by the adapter's `savingLines` list.
     */
    override fun getItemCount(
    ): Int {
        return savingLines.size
    }

    /**
 * Binds the view holder for the current adapter position to the corresponding saving line.
 *
 * @param holder The SavingsViewHolder to bind.
 * @param position The adapter position (note: the method uses holder.k() to determine the item index).
 */
fun bindHolder(
        holder: SavingsViewHolder,
        position: Int,
    ) {
        holder.bind(savingLines[holder.bindingAdapterPosition])
    }

    /**
     * Creates a new SavingsViewHolder that holds a binding for a single savings item view.
     *
     * @param parent The parent ViewGroup to attach the created view hierarchy to.
     * @param viewType The view type of the new View (not used for this adapter).
     * @return A SavingsViewHolder wrapping the inflated TemplateSavingsBinding.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SavingsViewHolder {
        val binding =
            TemplateSavingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return SavingsViewHolder(binding)
    }

    /**
     * Adapts ViewHolder binding by delegating to the bindHolder method.
     *
     * @param holder The SavingsViewHolder to bind.
     * @param position The adapter position of the item to display.
     */
    override fun onBindViewHolder(holder: SavingsViewHolder, position: Int){
        bindHolder(holder, position)
    }

    class SavingsViewHolder(
        private val binding: TemplateSavingsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Format a saving line entry's details as a single display string.
         *
         * @param context Context used to resolve amount formatting.
         * @param savingLine The saving entry whose discount, quantity, and saving amounts will be formatted.
         * @return A string in the format "discountAmount X quantity = totalSaving".
         */
        private fun formatSavingDetails(context: Context, savingLine: SavingLine): String {
            val discountAmount = AppUtils.formatAmount(context, savingLine.discount)
            val quantity = savingLine.quantity
            val totalSaving = AppUtils.formatAmount(context, savingLine.saving)
            // %d needs quantity to be an integer type, and a floating value throws at format time.
            // Example: discount 10, quantity 3 and saving 30 give "<10> X 3 = <30>", each amount
            // as AppUtils.formatAmount renders it.
            return String.format("%s X %d = %s", discountAmount, quantity, totalSaving)
        }

        /**
         * Builds a user-facing discount label from the savingLine's minimum quantity, discount value, and discount type.
         *
         * @param context Context used to resolve resources.
         * @param savingLine The saving line providing discount details (minQuantity, discountVal, discountType).
         * @return A localized string describing the discount: one of a percentage offer, a fixed offer label formatted with minQuantity and discountVal, or `AppStringResources.discount` as a fallback.
         */
        private fun getDiscountLabel(context: Context, savingLine: SavingLine): String {
            val minQty = savingLine.minQuantity
            val discountVal = savingLine.discountVal
            // A missing minimum quantity or discount value gives the generic label, whatever the
            // discountType.
            if (minQty == null || discountVal == null) {
                return context.getString(AppStringResources.discount)
            }

            // The type match is exact and case-sensitive, and any other value, including null,
            // gives the generic label. For a fractional discount value, toInt() drops the
            // fraction, so 12.5 shows as 12.
            return when (savingLine.discountType) {
                "percentage" -> context.resources.getString(
                    AppStringResources.percentage_offer_label_text,
                    minQty,
                    discountVal.toInt(),
                )

                "fixed" -> context.resources.getString(
                    AppStringResources.fixed_offer_label_text,
                    minQty,
                    discountVal.toInt(),
                )

                else -> context.getString(AppStringResources.discount)
            }
        }

        /**
         * Configure the binding to display the discount view group and hide the credit date UI.
         */
        private fun bindDiscountViewGroup(binding: TemplateSavingsBinding) {
            // Both visibilities are set because the holder may have shown a credit row before.
            binding.creditDate.visibility = View.GONE
            binding.viewsGroup.visibility = View.VISIBLE
        }

        /**
         * Formats a timestamp with a localized label in the form "<label>: <formattedDate>".
         *
         * @param timestamp The time value to format.
         * @param label A localized label to prepend to the formatted date.
         * @return The combined string "<label>: <formatted date>".
         */
        private fun getFormattedDate(timestamp: Long, label: String): String {
            val formattedDate = DateTimeUtils.formatSecondsLocalZone(timestamp, DateTimeUtils.DESCRIPTIVE_DATE_FORMAT)
            // This yields "<label>: <formatted date>", with String.format using the default
            // locale.
            return String.format("%s: %s", label, formattedDate)
        }

        /**
         * Populate the bound view holder for a discount-type saving line.
         *
         * Sets the issue date label, discount type label, original and new prices, and total saving text,
         * and ensures the discount view group is visible.
         *
         * @param savingLine The SavingLine containing discount details and pricing information.
         * @param discountLabelText The localized label describing the discount (e.g., percentage or fixed offer).
         * @return The same TemplateSavingsBinding instance that was configured.
         */
        private fun TemplateSavingsBinding.bindDiscountData(
            savingLine: SavingLine,
            discountLabelText: String,
        ): TemplateSavingsBinding = apply {
            val context = root.context
            // A null issueDate sets the text to null, clearing any date left from a recycled row.
            deliveryDateText.text = savingLine.issueDate?.let {
                val issueDateLabel = context.resources.getString(AppStringResources.issue_date)
                getFormattedDate(it.toLong(), issueDateLabel)
            }
            discountPercent.text = discountLabelText
            productMrp.text = AppUtils.formatAmount(
                context,
                savingLine.originalPrice,
            )
            invoicedPrice.text = AppUtils.formatAmount(
                context,
                savingLine.newPrice,
            )
            totalSavings.text = formatSavingDetails(context, savingLine)
            bindDiscountViewGroup(this)
        }

        /**
         * Populate credit-specific fields of the bound TemplateSavingsBinding from a SavingLine.
         *
         * Sets the credited date label, shows the provided description, formats and displays the total saving amount,
         * hides discount-related view group, and returns the same binding instance.
         *
         * @param savingLine The SavingLine containing data to display.
         * @return The updated TemplateSavingsBinding with credit-specific fields set.
         */
        private fun TemplateSavingsBinding.bindCreditData(savingLine: SavingLine): TemplateSavingsBinding = apply {
            // This is the same slot the discount row uses for its issue date, labelled here as the
            // credit date. A null issueDate clears it.
            deliveryDateText.text = savingLine.issueDate?.let {
                val creditedOnLabel = deliveryDateText.context.resources.getString(AppStringResources.credited_on)
                getFormattedDate(it.toLong(), creditedOnLabel)
            }
            // discountPercent is reused here to show the credit description.
            discountPercent.text = savingLine.description
            totalSavings.text = AppUtils.formatAmount(
                totalSavings.context,
                savingLine.saving,
            )
            // This is hidden so price and discount fields from an earlier discount row do not stay
            // visible.
            viewsGroup.visibility = View.GONE
        }

        /**
         * Binds a SavingLine to this ViewHolder's layout and toggles type-specific UI.
         *
         * Sets the underlying layout variable to `savingLine` and populates the view according to the
         * line's `savingType`: discount lines are displayed as discount rows (with a computed discount
         * label), while other lines are displayed as credit rows.
         *
         * @param savingLine The SavingLine whose data will be shown in this ViewHolder.
         */
        fun bind(savingLine: SavingLine) {
            binding.apply {
                // The layout variable is set before the type-specific fields are written directly.
                setSavingLine(savingLine)

                // Only the exact value "discount" takes the discount path. Every other savingType,
                // including null, is shown as a credit.
                val isDiscountType = savingLine.savingType == "discount"
                if (isDiscountType) {
                    val context = root.context
                    val label = getDiscountLabel(context, savingLine)
                    bindDiscountData(savingLine, label)
                } else {
                    bindCreditData(savingLine)
                }
            }
        }
    }
}
