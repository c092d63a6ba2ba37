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
     * Parses a CharSequence to BigDecimal, returning ZERO if it is blank or not a number.
     */
    protected fun parseAmount(amount: CharSequence): BigDecimal {
        // Text that is not a plain decimal number, such as a lone "." that the amount filter lets
        // through, counts as zero.
        return amount.toString()
            .takeIf { it.isNotBlank() }
            ?.toBigDecimalOrNull()
            ?: BigDecimal.ZERO
    }

}
