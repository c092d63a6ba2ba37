package ordering.slabs

import java.math.BigDecimal

class GetAmountInPaisaUseCase {
    /**
     * 250.50 rupees gives 25050.00 paisa. Text that is not a number gives 0.
     */
    fun getAmountInPaisa(amountInRupees: String): BigDecimal {
        return amountInRupees.toBigDecimalOrNull()?.multiply(BigDecimal(100)) ?: BigDecimal(0.0)
    }
}
