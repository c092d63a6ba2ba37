/*
 * Holds the items of one sale keyed by variant id, plus at most one coupon, and derives prices,
 * insurance costs and summary flags from them. The cart changes its SaleItem objects in place when
 * ceiling prices are applied or reset, so anyone holding the same instances sees those changes.
 * Totals are recomputed on every call from the current item fields. The grand total is price times
 * quantity plus insurance cost for each item, minus the coupon discount.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem

class SaleCart {

  /**
   * Holds one entry per variant id; adding an item whose variant id is already present replaces
   * the earlier entry.
   */
  private val cart = HashMap<Long, SaleItem>()
  var coupon: Coupon? = null
    private set

  fun applyCoupon(coupon: Coupon) {
    this.coupon = coupon
  }

  fun addItem(saleItem: SaleItem) {
    // Data-class copy is shallow, so the insurance detail and its nested insurance are copied as
    // well; later edits to the caller's objects at those levels then do not reach the cart.
    val copiedInsuranceDetail = saleItem.selectedInsuranceDetail?.let { detail ->
      detail.copy(
        insurance = detail.insurance?.copy(),
      )
    }
    cart[saleItem.variantId] = saleItem.copy(
      selectedInsuranceDetail = copiedInsuranceDetail,
    )
  }

  fun addItems(saleItems: List<SaleItem>) {
    for (saleItem: SaleItem in saleItems) {
      // Unlike addItem, this stores the given instances without copying them.
      cart[saleItem.variantId] = saleItem
    }
  }

  fun removeItem(saleItem: SaleItem) {
    cart.remove(saleItem.variantId)
  }

  fun clear() {
    cart.clear()
  }

  fun resetCeilingFlags() {
    for (item in cart.values) {
      // Only clears the markers; prices already lowered by applyCeilingPrices are not restored.
      item.previouslyEnteredAmount = 0.0
      item.isPriceChangedToCeilingPrice = false
    }
  }

  fun applyCeilingPrices() {
    for (item in cart.values) {
      val ceiling = item.ceilingPrice ?: continue
      // For example, a price of 120 with a ceiling of 100 records 120 as previouslyEnteredAmount
      // and sets the price to 100; items without a ceiling are left untouched.
      if (item.price > ceiling) {
        item.previouslyEnteredAmount = item.price
        item.price = ceiling
        item.isPriceChangedToCeilingPrice = true
      }
    }
  }

  fun getSubtotal(): Double =
    cart.values.sumOf { it.price * it.quantity }

  fun getTotalInsuranceCost(): Double =
    cart.values.sumOf { getInsuranceCost(it) }

  fun getGrandTotal(): Double {
    val total = cart.values.sumOf { it.price * it.quantity + getInsuranceCost(it) }
    // With no coupon nothing is subtracted; with one, line totals of 100 plus insurance of 20 and
    // a discount of 10 give 110.
    val couponDiscount = this.coupon?.discount?.toDouble() ?: 0.0
    return total - couponDiscount
  }

  fun hasFreeInsurance(): Boolean =
    cart.values.any { it.selectedInsuranceDetail?.type == "Free" }

  fun hasPaidInsurance(): Boolean =
    cart.values.any { it.selectedInsuranceDetail?.type == "Paid" }

  fun hasAnyApplicableInsurance(): Boolean =
    cart.values.any { hasApplicableInsurance(it) }

  fun getItemCount(): Int = cart.size

  fun getSortedItems(): List<SaleItem> =
    cart.values.sortedWith(SaleItemNameComparator())

  /**
   * The map is new but holds the same SaleItem instances.
   */
  fun getCartCopy(): HashMap<Long, SaleItem> = HashMap(cart)

  fun removeCoupon() { this.coupon = null }

  fun getFullyDiscountedQuantity(): Int =
    cart.values.sumOf { item ->
      val iType = item.selectedInsuranceDetail?.insurance
      // Counts an item only when this value equals exactly 1.0.
      if (iType?.discountPercentageOnTotalPremium == 1.0) {
        item.selectedInsuranceDetail?.quantity ?: 0
      } else {
        0
      }
    }

  /**
   * An empty cart gives "v2".
   */
  fun getInsuranceVersion(): String =
    if (cart.values.any { it.selectedInsuranceDetail?.insurance?.isQrEnabled == true }) {
      "v1"
    } else {
      "v2"
    }

  fun getInsuranceType(): String {
    // "Paid" takes precedence when both types are present; an empty cart, or one with neither
    // type, gives "Do not buy".
    if (cart.values.any { it.selectedInsuranceDetail?.type == "Paid" }) {
      return "Paid"
    }
    if (cart.values.any { it.selectedInsuranceDetail?.type == "Free" }) {
      return "Free"
    }
    return "Do not buy"
  }

  /**
   * Items without a ceiling price are never counted.
   */
  fun countAboveCeilingPrice(): Int =
    cart.values.count { item ->
      val ceiling = item.ceilingPrice ?: return@count false
      item.price > ceiling
    }

  /**
   * Returns true for an empty cart.
   */
  fun allItemsHaveCeilingPrice(): Boolean =
    cart.values.all { it.ceilingPrice != null }

  // Cost to farmer per insured quantity plus the full premium for any additional quantity
  private fun getInsuranceCost(item: SaleItem): Double {
    // Removed insurance adds nothing, and missing fields count as zero; for example, costToFarmer
    // "15" at quantity 2, with a total premium of 40 for an additional quantity of 1, gives 30 +
    // 40 = 70.
    if (item.insuranceRemoved) return 0.0
    val detail = item.selectedInsuranceDetail
    val costToFarmer = detail?.insurance?.costToFarmer?.toDouble() ?: 0.0
    val totalPremium = detail?.insurance?.premiumOption?.totalPremiumAmount ?: 0.0
    return costToFarmer * (detail?.quantity ?: 0) + totalPremium * (detail?.additionalQuantity ?: 0)
  }

  private fun hasApplicableInsurance(item: SaleItem): Boolean {
    val type = item.selectedInsuranceDetail?.type
    return type == "Free" || type == "Paid"
  }

  /**
   * Orders items by name using compareValues.
   */
  class SaleItemNameComparator : Comparator<SaleItem> {
    override fun compare(saleItem1: SaleItem, saleItem2: SaleItem): Int {
      return compareValues(saleItem1.name, saleItem2.name)
    }
  }
}
