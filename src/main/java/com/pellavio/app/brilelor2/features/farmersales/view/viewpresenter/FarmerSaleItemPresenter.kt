/*
 * Backs one cart row for a sale item. It exposes the item's quantity, price, price-ceiling notice
 * and insurance/QR-code state as data-binding observables and text, and forwards taps to a
 * CartItemCallback. Editing goes out through onAddClick, which sends a snapshot of the SaleItem
 * and the private saleItemUpdateListener to the callback. When the edit comes back, the listener
 * copies the changed fields into the shared SaleItem, refreshes the observables and tells the
 * callback whether the item was updated or removed. Most getters read the SaleItem live, so they
 * reflect those write-backs without keeping state of their own.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.extensions.isNullOrZero
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails
import com.pellavio.app.brilelor2.utilities.AppUtils
import listeners.CartItemCallback
import listeners.SaleItemUpdateListener

class FarmerSaleItemPresenter(
    private val context: Context,
    private val saleItem: SaleItem,
    private val callback: CartItemCallback?,
    private val vhPosition: Int
){

    /**
     * Declared before the observables below because property initializers run in declaration order
     * and getQuantityText reads this value; moving it lower would make those initializers read it
     * before it is assigned.
     */
    private val qtyPrefix = context.getString(AppStringResources.qty)

    val selectedQuantity = ObservableField(getQuantityText())
    val price = ObservableField(getFormattedPrice())

    /**
     * Receives the edited copy from the edit or insurance-only flow and writes its fields back
     * into the SaleItem that this presenter shares with its caller.
     */
    private val saleItemUpdateListener = object : SaleItemUpdateListener {
        override fun onSaleItemUpdated(editableSaleItem: EditableSaleItem) {
            saleItem.apply {
                quantity = editableSaleItem.quantity
                price = editableSaleItem.price
                selectedInsuranceDetail = editableSaleItem.selectedInsuranceDetail
                insuranceRemoved = editableSaleItem.insuranceRemoved
                removedInsuranceType = editableSaleItem.removedInsuranceType
                totalQuota = editableSaleItem.totalQuota
                this.usedQuota = editableSaleItem.usedQuota
                this.availableQuota = editableSaleItem.availableQuota
            }
            // A quantity of 0 means the row was cleared, so the observables are left alone and the
            // callback is told to remove the item; otherwise the row text and both notices are
            // refreshed before the callback hears about the update.
            if (saleItem.quantity != 0) {
                price.set(getFormattedPrice())
                selectedQuantity.set(getQuantityText())
                refreshPriceInfo()
                refreshInsuranceInfo()
                callback?.onSaleItemUpdated(saleItem)
            } else {
                callback?.onSaleItemRemoved(saleItem)
            }
            // Runs in both branches, after the update or removal notice.
            callback?.onRemoveInsurance()
        }
    }

    /**
     * For example, a quantity of 4 yields the qty string resource directly followed by 4, with no
     * separator added here.
     */
    private fun getQuantityText(): String = qtyPrefix + saleItem.quantity

    val imageUrl: String?
        get() = saleItem.imageUrl

    val variant: String
        get() = saleItem.variant

    val name: String
        get() = saleItem.name

    private fun getFormattedPrice() = AppUtils.formatAmount(context, saleItem.price)

    /**
     * Start in the "updated" tick state with the notice hidden; refreshPriceInfo switches them
     * between the error and tick states.
     */
    val priceInfoEndDrawable = ObservableInt(DrawableIds.ic_baseline_check_circle)
    val priceInfoText = ObservableInt(AppStringResources.updated)
    val priceInfoVisible = ObservableBoolean(false)

    /**
     * Read once from the SaleItem at construction; the update listener does not change it.
     */
    val previouslyEnteredAmount = ObservableDouble(saleItem.previouslyEnteredAmount)

    val insuranceInfoVisible = ObservableBoolean(false)

   /**
    * Placed after every observable that the two refresh methods touch, since init blocks run in
    * declaration order together with the property initializers; running them earlier would reach
    * fields not yet assigned.
    */
   init {
       refreshPriceInfo()
       refreshInsuranceInfo()
   }

    // Warns about a price above the ceiling price, otherwise confirms a price that was moved to the ceiling price.
    private fun refreshPriceInfo() {
        // The let yields null when the price is within the ceiling, so the run block below handles
        // both a missing ceiling and a price at or under it. Example: ceiling 100 and price 120
        // shows the error; price 90, or no ceiling, falls through to the check for a price moved
        // to the ceiling.
        saleItem.ceilingPrice?.let { ceilingPrice ->
            if (ceilingPrice < saleItem.price) {
                priceInfoEndDrawable.set(DrawableIds.ic_baseline_error)
                priceInfoText.set(AppStringResources.above_ceiling_price)
                priceInfoVisible.set(true)
            } else null
        } ?: run {
            if (saleItem.isPriceChangedToCeilingPrice) {
                showPriceUpdated()
            } else {
                priceInfoVisible.set(false)
            }
        }

    }

    private fun refreshInsuranceInfo() {
        saleItem.selectedInsuranceDetail?.let {
            // The notice shows only for a "Paid" detail that has insurance attached and whose
            // lender credit limit the callback reports as available; because callback is
            // dereferenced with !!, a presenter with a selected insurance detail needs a non-null
            // callback.
            val canShowInsuranceInfo = it.type == "Paid" &&
                    it.insurance != null &&
                    callback!!.isLendersCreditLimitAvailable()
            insuranceInfoVisible.set(canShowInsuranceInfo)
        } ?: run {
            insuranceInfoVisible.set(false)
        }
    }

    private fun showPriceUpdated() {
        priceInfoEndDrawable.set(DrawableIds.ic_baseline_check_circle)
        priceInfoText.set(AppStringResources.updated)
        priceInfoVisible.set(true)
    }

    private fun isFreeInsurance(): Boolean {
        // Free means a cost to the farmer of exactly 0.0; a missing detail, insurance or cost
        // compares null with 0.0 and gives false, so it counts as paid.
        return saleItem.selectedInsuranceDetail?.insurance?.costToFarmer?.toDouble() == 0.0
    }

    private fun getInsuranceId(): Long? {
        return saleItem.selectedInsuranceDetail?.insurance?.id
    }

    fun hasQuantity(): Boolean {
        // A missing detail passes a null quantity to isNullOrZero, which gives false here.
        return !saleItem.selectedInsuranceDetail?.quantity.isNullOrZero()
    }

    fun hasAdditionalOrQuantity(): Boolean {
        return saleItem.selectedInsuranceDetail?.let {
            // True if either count is non-zero; false when there is no detail.
            it.quantity != 0 || it.additionalQuantity != 0
        } ?: false
    }

    fun hasPendingScans(): Boolean {
        // Scans are pending only for a selected, QR-enabled insurance whose detail has no code
        // list yet or fewer codes than its quantity. For example, quantity 3 with 2 codes is
        // pending, and 3 with 3 is not.
        return isInsuranceSelected() && isQrEnabledOnInsurance() && saleItem.selectedInsuranceDetail?.let {
            val codes = it.scanQRDetails?.codes
            codes == null || (saleItem.selectedInsuranceDetail?.let { detail -> detail.quantity > codes.size } ?: true)
        } ?: false
    }

    fun allCodesScanned(): Boolean {
        // Needs the code count to equal the quantity exactly: 3 codes for a quantity of 3 gives
        // true, while a null list or any other count gives false. Unlike hasPendingScans, it does
        // not check isInsuranceSelected.
        return isQrEnabledOnInsurance() && saleItem.selectedInsuranceDetail?.let {
            val codes = it.scanQRDetails?.codes
            codes != null && (saleItem.selectedInsuranceDetail != null && saleItem.selectedInsuranceDetail!!.quantity == codes.size)
        } ?: false
    }

    fun hasAdditionalQuantity(): Boolean {
        return !saleItem.selectedInsuranceDetail?.additionalQuantity.isNullOrZero()
    }

    val policyDetailText: String
        get() = context.getString(AppStringResources.show_policy_detail) + "   >"

    fun getQuantityLabelText(context: Context): String {
        // A missing detail shows 0.
        return context.getString(AppStringResources.quantity) + " " + (saleItem.selectedInsuranceDetail?.quantity
            ?: 0)
    }

    fun getAdditionalQuantityText(context: Context): String {
        return context.getString(AppStringResources.quantity) + " " + (saleItem.selectedInsuranceDetail?.additionalQuantity
            ?: 0)
    }

    fun getTotalCodeToScanText(context: Context): String {
        return context.getString(AppStringResources.total_code_to_scan) + " " + saleItem.selectedInsuranceDetail?.quantity + "/" + "${saleItem.selectedInsuranceDetail?.quantity}"
    }

    fun getScannedCodeCount(): String {
        // Gives "0" when the detail, its scan details or the code list is missing.
        return saleItem.selectedInsuranceDetail?.scanQRDetails?.codes?.size?.toString() ?: "0"
    }

    val addUniqueCodeText
        get() = "+ " + context.getString(AppStringResources.add_unique_code)

    val viewScannedCodeText
        get() = context.getString(AppStringResources.view_scanned_code)
            .let(::SpannableString)
            .apply { setSpan(UnderlineSpan(), 0, length, 0) }

    fun isInsuranceRemoved(): Boolean {
        // isInsuranceSelected returns true whenever insuranceRemoved is set, so this result is
        // true exactly when insuranceRemoved is true.
        return saleItem.insuranceRemoved && isInsuranceSelected()
    }

    private fun isQrEnabledOnInsurance(): Boolean {
        return saleItem.selectedInsuranceDetail?.insurance?.isQrEnabled ?: false
    }

    fun isInsuranceSelected(): Boolean {
        // Only the "Free" and "Paid" type strings count as a live selection; for any other type,
        // or a null one, an insurance marked as removed is still treated as selected.
        return when (saleItem.selectedInsuranceDetail?.type) {
            "Free", "Paid" -> true
            else -> saleItem.insuranceRemoved
        }
    }

    fun getPremiumLabelText(context: Context): String {
        // A "Paid" type, current or removed, shows the insurance's cost to the farmer, and
        // anything else shows a formatted zero. After removal the detail may be null, and
        // getPremiumText then formats 0.0.
        return if (saleItem.selectedInsuranceDetail?.type == "Paid" || saleItem.removedInsuranceType == "Paid")
            getPremiumText()
        else
            context.getString(AppStringResources.insurance_premium) + ": " + AppUtils.formatAmount(
                context,
                0.0
            )
    }

    private fun getPremiumText(): String {
        return "${context.getString(AppStringResources.insurance_premium)}: " + AppUtils.formatAmount(
            context,
            saleItem.selectedInsuranceDetail?.insurance?.costToFarmer?.toDouble() ?: 0.0
        )
    }

    val premiumOptionText: String
    get() = "${context.getString(AppStringResources.insurance_premium)}: " + AppUtils.formatAmount(context, saleItem.selectedInsuranceDetail?.insurance?.premiumOption?.totalPremiumAmount ?: 0.0)

    val policyTypeName: String
    get() {
        return saleItem.selectedInsuranceDetail?.insurance?.policyType?.name ?: ""
    }

    fun onAddClick() {
        // Insurance-only items go to the buy-insurance flow and all others to the sale edit flow;
        // both hand over saleItemUpdateListener so the result flows back into this row.
        if (saleItem.purchaseInsuranceOnly){
            requestAddToCart()
        } else {
            requestEditSale()
        }
    }

    fun onInsuranceClick(): Unit? {
        // Returns null when there is no callback. The tag comes from isFreeInsurance, so an
        // insurance with no cost value is reported as paid_insurance.
        return callback?.onInsuranceSelected(
            if (isFreeInsurance())
                "free_insurance" else "paid_insurance",
            getInsuranceId(),
            saleItem.variantId
        )
    }

    fun onViewScannedCodeClick(): Unit? {
        // Sends the detail's quantity as the number of codes to scan, using 0 and an empty list
        // when the detail or its codes are missing.
        return callback?.onScanQrRequested(
            ScanQRDetails(
                variantId = saleItem.variantId,
                totalCodesToScan = saleItem.selectedInsuranceDetail?.quantity ?: 0,
                codes = saleItem.selectedInsuranceDetail?.scanQRDetails?.codes ?: listOf()
            )
        )
    }

    private fun requestAddToCart() {
        // Builds the same snapshot as requestEditSale, including this row's vhPosition; only the
        // callback method differs.
        callback?.onBuyOnlyInsurance(
            EditableSaleItem(
                variantId = saleItem.variantId,
                name = saleItem.name,
                variant = saleItem.variant,
                quantity = saleItem.quantity,
                price = saleItem.price,
                vhPosition = vhPosition,
                imageUrl = saleItem.imageUrl,
                insurance = saleItem.insurance,
                selectedInsuranceDetail = saleItem.selectedInsuranceDetail,
                totalQuota = saleItem.totalQuota,
                usedQuota = saleItem.usedQuota,
                availableQuota = saleItem.availableQuota,
                ceilingPrice = saleItem.ceilingPrice,
                insuranceRemoved = saleItem.insuranceRemoved,
                removedInsuranceType = saleItem.removedInsuranceType
            ),
            saleItemUpdateListener
        )
    }

    private fun requestEditSale() {
        callback?.onEditSaleItem(
            EditableSaleItem(
                variantId = saleItem.variantId,
                name = saleItem.name,
                variant = saleItem.variant,
                quantity = saleItem.quantity,
                price = saleItem.price,
                vhPosition = vhPosition,
                imageUrl = saleItem.imageUrl,
                insurance = saleItem.insurance,
                selectedInsuranceDetail = saleItem.selectedInsuranceDetail,
                totalQuota = saleItem.totalQuota,
                usedQuota = saleItem.usedQuota,
                availableQuota = saleItem.availableQuota,
                ceilingPrice = saleItem.ceilingPrice,
                insuranceRemoved = saleItem.insuranceRemoved,
                removedInsuranceType = saleItem.removedInsuranceType
            ),
            saleItemUpdateListener
        )
    }
}
