package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import android.text.InputFilter
import com.pellavio.app.brilelor2.compoundviews.PaymentRadioButton
import java.math.BigDecimal

/**
 * Base presenter class for amount input.
 */
abstract class AmountInputPresenter {
    
    /**
     * Creates the input filters for an amount field.
     */
    fun createAmountFilters(digits: Int, decimals: Int): Array<InputFilter> {
        return arrayOf(PaymentRadioButton.DecimalInputFilter(digits, decimals))
    }
    
    /**
     * Parses a CharSequence to BigDecimal, returning ZERO if it is blank.
     */
    protected fun parseAmount(amount: CharSequence): BigDecimal {
        // Non-blank text must be a plain decimal number. BigDecimal throws NumberFormatException
        // otherwise, including for surrounding spaces such as " 5".
        return amount.toString()
            .takeIf { it.isNotBlank() }
            ?.let { BigDecimal(it) }
            ?: BigDecimal.ZERO
    }

}
