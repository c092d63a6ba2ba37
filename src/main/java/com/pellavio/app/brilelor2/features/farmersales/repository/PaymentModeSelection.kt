/*
 * Tracks the amount entered for each chosen payment mode, keyed by mode id, and checks those
 * amounts against three ceilings that are set separately: a total payable, a custom payable and a
 * pending credit. Callers set the ceiling fields, record amounts through updatePaymentAmount, and
 * then ask for remaining balances or whether a new amount would exceed a ceiling. The "Excluding"
 * and "exceeds" methods sum every other mode and then add the candidate amount. Editing one mode
 * is therefore checked as a replacement of its current value, not as an addition to it. The final
 * selections become request objects or a single PaxPaymentMode.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.solrotec.presentation.extensions.formatTwoDecimals
import com.pellavio.app.brilelor2.features.farmersales.PaxPaymentType
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest

class PaymentModeSelection {
  private val selectedPaymentModes = HashMap<Long, Double>()
  var totalPayableAmount: Double = 0.0
  var customPayableAmount: Double = 0.0
  var totalPendingCredit: Double = 0.0
  fun clearAll() {
    selectedPaymentModes.clear()
  }

  fun removePaymentMode(id: Long) {
    selectedPaymentModes.remove(id)
  }

  /**
   * Drops every other mode; if this id had no amount, the selection ends up empty.
   */
  fun keepOnlyPaymentMode(id: Long) {
    val amount = selectedPaymentModes[id]
    selectedPaymentModes.clear()
    if (amount != null) {
      selectedPaymentModes[id] = amount
    }
  }

  fun getPaymentModeRequests(): List<PaymentModeRequest> =
    selectedPaymentModes.map {
      PaymentModeRequest(
        id = it.key,
        amount = it.value.formatTwoDecimals(),
      )
    }

  /**
   * The result goes negative once the entered amounts pass the given total.
   */
  fun getRemainingAmount(totalAmount: Double): Double = totalAmount - selectedPaymentModes.values.sum()

  fun getCustomRemainingAmount(): Double = customPayableAmount - selectedPaymentModes.values.sum()

  fun getTotalRemainingAmount(): Double = totalPayableAmount - selectedPaymentModes.values.sum()

  fun getRemainingCredit(): Double = totalPendingCredit - selectedPaymentModes.values.sum()

  fun getSelectedAmount(id: Long): String? = selectedPaymentModes[id]?.toString()

  fun getRoundedRemainingExcluding(id: Long, total: Double): Double {
    // For example, a total of 100.0 with other modes summing to 33.33 gives 66.67; times 10 that
    // is 666.7, which rounds to 667, and dividing by 10 gives 66.7.
    val otherSum = selectedPaymentModes.filterKeys { it != id }.values.sum()
    // Rounded to one decimal place
    return Math.round((total - otherSum) * 10) / 10.0
  }

  fun getCustomRemainingExcluding(id: Long): Double {
    val otherSum = selectedPaymentModes.filterKeys { it != id }.values.sum()
    return customPayableAmount - otherSum
  }

  fun getCreditRemainingExcluding(id: Long): Double {
    val otherSum = selectedPaymentModes.filterKeys { it != id }.values.sum()
    return totalPendingCredit - otherSum
  }

  fun getSelectedPaymentMode(availablePaymentModes: List<AvailablePaymentMode>): PaxPaymentMode? {
    // Takes the first entry in HashMap iteration order, which does not follow insertion order, so
    // when several modes are selected the one picked depends on the map's ordering.
    val modeReq = getPaymentModeRequests().firstOrNull() ?: return null
    val mode = availablePaymentModes.firstOrNull { it.id == modeReq.id } ?: return null
    return PaxPaymentMode(
      id = mode.id,
      type = toPaymentType(mode.name),
      name = mode.name,
      amount = modeReq.amount.toDouble(),
    )
  }

  /**
   * Matches exact names only; any other name, including a difference in capitalisation, falls back
   * to CASH.
   */
  private fun toPaymentType(name: String) = when (name) {
    "PhonePe" -> PaxPaymentType.PHONE_PE
    "Paytm" -> PaxPaymentType.PAYTM
    "GPay" -> PaxPaymentType.GOOGLE_PAY
    "Cash" -> PaxPaymentType.CASH
    "Debit/Credit Card" -> PaxPaymentType.CARD
    else -> PaxPaymentType.CASH
  }

  /**
   * Names follow the order of availableModes, not the order of selection, and selected modes
   * missing from that list are left out.
   */
  fun getSelectedModeNames(availableModes: List<AvailablePaymentMode>): String =
    availableModes
      .filter { selectedPaymentModes.containsKey(it.id) }
      .map { it.displayName }
      .joinToString("/")

  /**
   * For example, other modes summing to 40 plus a new amount of 70 against a total of 100 gives
   * 110, so the result is true; reaching exactly 100 returns false.
   */
  fun exceedsTotalPayable(id: Long, amount: Double, totalPayable: Double): Boolean {
    val otherSum = selectedPaymentModes.filterKeys { it != id }.values.sum()
    return (otherSum + amount) > totalPayable
  }

  fun exceedsCustomPayable(id: Long, amount: Double): Boolean {
    val otherSum = selectedPaymentModes.filterKeys { it != id }.values.sum()
    return (otherSum + amount) > customPayableAmount
  }

  fun exceedsPendingCredit(id: Long, amount: Double): Boolean {
    val otherSum = selectedPaymentModes.filterKeys { it != id }.values.sum()
    return (otherSum + amount) > totalPendingCredit
  }

  fun isCreditByLenderSelected(loadedPaymentModes: List<AvailablePaymentMode>): Boolean {
    // Finds the mode by its exact name; if that mode is not among the loaded modes, the result is
    // false.
    val creditMode = loadedPaymentModes.firstOrNull { it.name == "Credit by lender" }
    return creditMode?.let { selectedPaymentModes.containsKey(it.id) } ?: false
  }

  fun updatePaymentAmount(id: Long, value: Double) {
    // A zero amount deselects the mode instead of being stored; any other value, including a
    // negative one, is stored as given.
    if (value == 0.0) {
      selectedPaymentModes.remove(id)
    } else {
      selectedPaymentModes[id] = value
    }
  }
}
