/*
 * A selectable payment option card made of a title, an amount field, a radio button, error texts
 * and a calculation panel. populate stores the interest and outstanding totals, then sets up the
 * amount field. From then on, edits pass through textWatcher to setCalculationProperties, which
 * shows how much credit limit an amount at or above the outstanding total frees up.
 * setCalculationVisible switches between the selected look (raised card, checked radio) and the
 * unselected one, and clears an editable field when deselected. populate must run first, since the
 * calculation reads the values it stores.
 */
package com.pellavio.app.brilelor2.compoundviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.PaymentRadioButtonBinding
import com.pellavio.app.brilelor2.extensions.formatNumber
import com.pellavio.app.brilelor2.extensions.toBigDecimalOrZero
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.utilities.AppUtils

import java.math.BigDecimal
import java.util.regex.Matcher
import java.util.regex.Pattern

class PaymentRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init blocks run in the order they are written, so binding and
     * textWatcher exist before the init block.
     */
    private var binding: PaymentRadioButtonBinding = PaymentRadioButtonBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )
    private var totalOutstandingAmount = ""
    /**
     * An empty or null field reads as ZERO. Any other text goes to the BigDecimal constructor,
     * which throws NumberFormatException for non-numeric text such as "1,000".
     */
    val amount: BigDecimal
        get() {
            val amount: Editable? = binding.amount.text
            return if (amount.isNullOrEmpty()) {
                BigDecimal.ZERO
            } else {
                BigDecimal(amount.toString())
            }
        }
    private var isEditable: Boolean = false
    private var interestAmount: String? = null
    /**
     * The text is set before the listener and filters are attached, so the initial amount bypasses
     * both textWatcher and DecimalInputFilter. The calculation is therefore run directly for it.
     */
    private fun setupAmountField(amount: String, isEditable: Boolean) {
        binding.amount.apply {
            setText(amount)
            setCalculationProperties(amount)
            addTextChangedListener(textWatcher)
            filters =
                arrayOf<InputFilter>(DecimalInputFilter(digitsBeforeZero = 10, digitsAfterZero = 2))
            setAmountEnabled(isEditable)
        }
    }

    /**
     * An editable field gets the grey rectangle background; a read-only one has no background and
     * is disabled.
     */
    private fun EditText.setAmountEnabled(isEditable: Boolean) {
        if (isEditable) {
            background = ContextCompat.getDrawable(context, DrawableIds.rectangle_grey)
            this.isEnabled = true
        } else {
            background = null
            this.isEnabled = false
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // The return inside let is a non-local return from onTextChanged. Text that does not parse
        // as a number, including "", is ignored. Any decimal point or a value under 1 shows the
        // error and clears the field. For example, "0.5" is rejected, while "25" passes to the
        // calculation.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.toString()?.let {
                it.toFloatOrNull() ?: return
                if (it.contains(".") || it.toFloat() < 1) {
                    binding.error.text =
                        context.getString(AppStringResources.amount_greater_than_one).also {
                            binding.error.visibility = VISIBLE
                        }
                    // Clearing fires onTextChanged again with "", which returns early, so the
                    // error stays shown.
                    binding.amount.text?.clear()
                }
                setCalculationProperties(it)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // The error hides only once the field holds non-blank text, so a cleared field keeps
            // it visible.
            if (s.toString().isNotBlank()) binding.error.visibility = GONE
        }
    }

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    private fun PaymentRadioButtonBinding.setCardElevationAndChecked(
        elevation: Float,
        checked: Boolean
    ) {
        this.cardView.cardElevation = elevation
        this.radioButton.isChecked = checked
    }

    /**
     * Does nothing until populate supplies a non-null interestAmount. Commas are stripped before
     * parsing. The return at the visibility check is a non-local return from this method. Example:
     * "1,500" with outstanding "1200" and interest "200" shows the panel with header value "1300"
     * and footer value "200". An input of "1000" hides the panel.
     */
    private fun setCalculationProperties(s: String) {
        interestAmount?.let { interestAmount ->
            val amount = if (s.contains(',')) {
                s.filterNot { it == ',' }.toBigDecimalOrZero()
            } else {
                s.toBigDecimalOrZero()
            }
            binding.calculation.root.apply {
                if (amount < totalOutstandingAmount.toBigDecimalOrZero()) {
                    visibility = GONE
                    return
                }
                visibility = VISIBLE
                // BigDecimal keeps scale through subtraction, so 1500.50 minus 200 is written as
                // "1300.50".
                amount.subtract(interestAmount.toBigDecimalOrZero()).toString()
                    .apply { binding.calculation.availableLimitHeader.text = context.getString(AppStringResources.available_credit_limit_will_increase_by, this) }
                binding.calculation.availableLimitFooter.text =
                    context.getString(
                        AppStringResources.remaining_amount_will_be_unlocked_after_interest_repayment,
                        interestAmount
                    )
            }
        }
    }

    /**
     * Selecting only checks whether interestAmount is present before showing the panel; the amount
     * threshold is applied later by setCalculationProperties. Deselecting lowers elevation from 20
     * to 8 and unchecks the radio. An editable field is also emptied, unfocused and the keyboard
     * hidden. The empty text passes through textWatcher and is ignored there.
     */
    fun setCalculationVisible(visible: Boolean) {
        if (visible) {
            binding.setCardElevationAndChecked(20F, true)
            binding.calculation.root.visibility = if (interestAmount == null) GONE else VISIBLE
        } else {
            binding.calculation.root.visibility = GONE
            binding.setCardElevationAndChecked(8F, false)
            if (isEditable) {
                binding.amount.apply {
                    setText("")
                    clearFocus()
                    AppUtils.hideKeyboard(context, this)
                }
            }
        }
    }

    fun populate(
        titleText: String,
        amountText: String,
        isEditable: Boolean,
        interestAmount: String?,
        totalOutstandingAmount: String
    ) {
        // These fields are stored before setupAmountField, because its call to
        // setCalculationProperties reads interestAmount and totalOutstandingAmount.
        this.isEditable = isEditable
        this.interestAmount = interestAmount
        this.totalOutstandingAmount = totalOutstandingAmount
        binding.title.text = titleText
        setupAmountField(amountText, isEditable)
    }

    fun showError(errorMsg: String) {
        binding.error.text = errorMsg
        binding.error.visibility = VISIBLE
    }

    /**
     * The formatted outstanding amount fills the message, but it is shown only when showDialog is
     * true.
     */
    fun showOutstandingError(outstanding: OutstandingData) {
        binding.apply {
            outStandingError.text =
                resources.getString(AppStringResources.app_features_unlocked, outstanding.amount.toString().formatNumber())
            outStandingError.visibility = if (outstanding.showDialog) VISIBLE else GONE
        }
    }

    /**
     * Tapping the card and focusing the amount field both run doAction, so entering an amount also
     * selects the option. A later call replaces both listeners.
     */
    fun setClickListener(doAction: () -> Unit) {
        binding.apply {
            container.setOnClickListener {
                doAction.invoke()
            }
            amount.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    doAction.invoke()
                }
            }
        }
    }

    /**
     * An InputFilter that limits decimal input by checking the field's text before each edit, not
     * the result. Current text that fits the pattern lets the edit through (null). Text that does
     * not fit replaces the incoming characters with "".
     */
    class DecimalInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

        /**
         * With 10 and 2, the text may be up to 9 digits, optionally followed by a point and at
         * most one digit, or be empty, or a lone ".". Because the check runs before the edit, one
         * more character is still accepted. For example, "12.3" allows a fourth character giving
         * "12.34", after which further typing is blocked.
         */
        private val mPattern: Pattern = Pattern.compile(
            "[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?"
        )

        override fun filter(
            source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            val matcher: Matcher = mPattern.matcher(dest.toString())
            // Deletions have an empty source, so returning "" still lets them through and a field
            // that has hit the limit can be shortened again.
            return if (!matcher.matches()) "" else null
        }
    }
}
