/*
 * Reports whether the overdue amount is strictly above the aged credit limit. A null on either
 * side counts as zero.
 */
package app.usecase

import app.entity.BrilelorCenterEntity
import java.math.BigDecimal

class CreditLimitChecker {
    fun exceedsLimit(inputCredit: BrilelorCenterEntity): Boolean {
        val amountOverDue = BigDecimal((inputCredit.overdueAmount?:0.0).toString())
        val creditLimit = BigDecimal((inputCredit.agedCreditLimit?:0.0).toString())
        // Equal values return false; for example, 500.0 against 500.0 is not over the limit.
        if (amountOverDue.compareTo(creditLimit) > 0) {
            return true
        }
        return false
    }
}
