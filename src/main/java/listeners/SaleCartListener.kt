/*
 * Through getters the cart screen reads the subtotal, total, outstanding amount, policy charge and
 * counts from the host, and through callbacks it reports edits, coupon checks, insurance, QR
 * scans, KYC starts and checkout.
 */
package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails

/**
 * What the sale cart screen asks of its fragment: totals, coupons, editing and checkout.
 */
interface SaleCartListener {
    fun validateCoupon()

    fun onPriceAndQuantityUpdated()

    fun getCartSubtotal(): Double

    /**
     * KYC can be started in two ways: without Aadhaar here and with Aadhaar below.
     */
    fun openCKycWithoutAadhaar()

    fun onProceedToPayment()

    fun getTotalAmount(): Double

    fun onSaleSummaryClicked()

    fun onSaleItemSubmitted(saleItem: SaleItem)

    fun hasAvailableCredit(): Boolean

    /**
     * editType names the kind of edit, and the edited item comes back through
     * saleItemUpdateListener.
     */
    fun onEditSaleItem(editableSaleItem: EditableSaleItem, saleItemUpdateListener: SaleItemUpdateListener, editType: String)

    fun onClearCart()

    fun onSaleItemUpdated(saleItem: SaleItem)

    fun setRecordSaleClicked(isRecordSaleClicked: Boolean)

    fun openCKycWithAadhaar()

    fun getOutstandingAmount(): Double

    fun onScanQrClicked(scanQRDetails: ScanQRDetails)

    fun getSelectedCoupon(): Coupon?

    fun getCouponCount(): Int

    fun resetUpdateFlag()

    /**
     * amount may be null, but a policy id is always passed.
     */
    fun onPolicyDetailsClicked(amount: Long?, policyId: Long)

    fun isCouponEnabled(): Boolean

    fun onAction()

    fun onRefresh()

    fun getPolicyCharge(): Double

    fun updateInsuranceSummary()

    fun isSellingPaidInsurance(): Boolean

    fun getItemsAboveCeilingPriceCount(): Int
}
