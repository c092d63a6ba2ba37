/*
 * Presents a farmer's sale cart to data-bound views. It keeps observable fields that the layout
 * reads, rebuilds the cart list adapter from sale items, and sends taps and per-item callbacks to
 * a SaleCartListener, which supplies totals and handles navigation. initialize must run first
 * because it stores the listener and creates the adapter. setCartItems then stores the items and
 * fills totals, ceiling-price state and credit availability from the listener. Checkout starts at
 * applyCouponOrProceed, which either asks the listener to validate the chosen coupon or checks QR
 * codes and then routes to KYC or payment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brilelor.kyc.common.composable.VerificationStatus
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesTemplateHelper
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails
import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import ui.decoration.DividerItemDecoration
import listeners.CartItemCallback
import listeners.SaleCartListener
import listeners.SaleItemUpdateListener
import viewholder.ViewHolderFactoryRegistry

class SaleCartPresenter(
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val templateHelper: FarmerSalesTemplateHelper,
    private val analytics: PosAnalytics,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
    private val insuranceAnalytics: InsuranceAnalytics,
) {

    /**
     * Holds the list size as text. It is set only in setCartItems, so it stays an empty string
     * until the first call.
     */
    val itemCount = ObservableField("")

    /**
     * Holds the listener's total, formatted by AppUtils.formatAmount. It is refreshed by
     * setCartItems for non-empty carts and by updateTotals.
     */
    val payableAmount = ObservableField("")

    /**
     * Starts false, so an empty-cart state is not shown until setCartItems reports the real list.
     */
    val isCartEmpty = ObservableBoolean(false)

    val itemTotal = ObservableDouble(0.0)

    val policyCharge = ObservableDouble(0.0)

    /**
     * Becomes true only when the policy charge is strictly above 0.0. A charge of 0.0 leaves it
     * false.
     */
    val isPolicyChargeApplicable = ObservableBoolean(false)

    /**
     * Starts at 2, the "neither" code used by updateCeilingPriceStatus, until a non-empty cart is
     * set.
     */
    val isLendersCreditLimitApplicableOnPricing =
        ObservableInt(2)

    val itemsAboveCeilingPrice = ObservableInt(0)

    val isSellingPaidInsurance = ObservableBoolean(false)

    /**
     * Set only in onCeilingPriceChanged, as a snapshot of how many items were above the ceiling at
     * that moment.
     */
    val itemsChangedToCeilingPrice = ObservableInt(0)

    /**
     * Cached from listener.hasAvailableCredit in setCartItems for non-empty carts. The item
     * callback instead asks the listener live.
     */
    val isLendersCreditLimitAvailable = ObservableBoolean(false)

    /**
     * True only for Approved or Verified KYC statuses.
     */
    val isVerifiedFarmerLabel = ObservableBoolean(false)

    val kycFarmerName = ObservableField("")

    val kycVerificationStatus = ObservableField("")

    /**
     * Starts with the verified icon. updateKycStatus switches it to the pending icon for the
     * Submitted, Pending and Rejected statuses.
     */
    val kycVerificationIcon =
        ObservableInt(DrawableIds.ic_verified_farmer)

    val farmerLocation = ObservableField("")

    /**
     * Set only by showCouponError. Nothing in this class clears it.
     */
    val couponError = ObservableField("")

    /**
     * This is lateinit, so any method that reads it before setCartItems has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartItemList: List<SaleItem>

    /**
     * Assigned in initialize. Every listener call made before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: SaleCartListener

    private val screenName: String = "ScreenSaleCart"

    /**
     * Created only in initialize, so setCartItems, onScanQrResult and getCartItem depend on
     * initialize having run.
     */
    lateinit var cartItemsAdapter: TemplateListAdapter
        private set

    // 1: some item is priced above its ceiling, 0: prices were changed to the ceiling, 2: neither
    fun updateCeilingPriceStatus() {
        // Items with a null ceilingPrice never count as above the ceiling. The scan stops at the
        // first item whose price exceeds its ceiling.
        val highPriceItem = cartItemList.firstOrNull { item ->
            val ceilingPrice = item.ceilingPrice ?: return@firstOrNull false
            item.price > ceilingPrice
        }

        // The changed-to-ceiling flag is checked only when no item is above its ceiling, so code 1
        // takes priority. For example, an item at 120 with ceiling 100 plus another item already
        // changed gives 1, not 0.
        val changedPriceItem = if (highPriceItem == null) {
            cartItemList.firstOrNull { it.isPriceChangedToCeilingPrice }
        } else {
            null
        }

        when {
            highPriceItem != null -> {
                isLendersCreditLimitApplicableOnPricing.set(
                    1
                )
            }

            changedPriceItem != null -> {
                isLendersCreditLimitApplicableOnPricing.set(
                    0
                )
                // The listener's update flag is reset only when the cart lands in the "changed to
                // ceiling" state.
                listener.resetUpdateFlag()
            }

            else -> {
                isLendersCreditLimitApplicableOnPricing.set(
                    2
                )
            }
        }
    }

    private fun hasInsuranceSelected(): Boolean {
        // Matches only the exact strings "Paid" and "Free". A null detail, a null type, or the "Do
        // not buy" value written by removeInsurance all count as not selected.
        return cartItemList.any { item ->
            val type = item.selectedInsuranceDetail?.type ?: return@any false
            type == "Paid" || type == "Free"
        }
    }

    private fun validateQrCodes(context: Context): Boolean {
        // Returns false at the first item that has a non-zero insurance quantity, a scanned-code
        // count that differs from that quantity, and QR enabled. Only one toast is shown. For
        // example, a quantity of 3 with 2 codes fails, and a null code list also never matches.
        // Items without QR enabled pass even when the counts differ.
        cartItemList.forEach { item ->
            val detail = item.selectedInsuranceDetail ?: return@forEach
            val qty = detail.quantity
            if (qty == 0) return@forEach
            val codesLen = detail.scanQRDetails?.codes?.size
            if (codesLen == qty) return@forEach
            if (detail.insurance?.isQrEnabled == true) {
                AppUtils.showToast(context.getString(AppStringResources.add_unique_code), true)
                return false
            }
        }
        return true
    }

    /**
     * Builds the callback given to the adapter for SALE_ITEM_ON_CART rows. initialize creates it
     * right after storing the listener, so the handlers can reach the listener.
     */
    private fun createCartCallback(context: Context): VHCallbackType {
        return VHCallbackType(
            ViewTemplateType.SALE_ITEM_ON_CART,
            object : CartItemCallback {
                override fun onInsuranceSelected(
                    insuranceName: String,
                    insuranceId: Long?,
                    insuranceQty: Long,
                ) {
                    listener.onPolicyDetailsClicked(
                        insuranceId,
                        insuranceQty,
                    )
                    // For analytics, only the name "free_insurance" maps to "Free". Every other
                    // name is reported as "Paid".
                    val selectedInsurance = if (insuranceName ==
                        "free_insurance"
                    ) {
                        "Free"
                    } else {
                        "Paid"
                    }
                    insuranceAnalytics.trackInsuranceDetailClicked(selectedInsurance)
                }

                // Asks the listener at call time rather than reading the cached
                // isLendersCreditLimitAvailable field.
                override fun isLendersCreditLimitAvailable(): Boolean {
                    return listener.hasAvailableCredit()
                }

                override fun onScanQrRequested(scanQRDetails: ScanQRDetails) {
                    listener.onScanQrClicked(scanQRDetails)
                }

                override fun onEditSaleItem(
                    editableSaleItem: EditableSaleItem,
                    saleItemUpdateListener: SaleItemUpdateListener,
                ) {
                    editSaleItem(editableSaleItem, saleItemUpdateListener)
                }

                override fun onSaleItemUpdated(saleItem: SaleItem) {
                    listener.onSaleItemUpdated(saleItem)
                }

                override fun onSaleItemRemoved(saleItem: SaleItem) {
                    // A row removal is forwarded to the listener as onSaleItemSubmitted.
                    listener.onSaleItemSubmitted(saleItem)
                }

                override fun onRemoveInsurance() {
                    // Only the totals are recomputed here. The item list and the adapter are left
                    // unchanged.
                    updateTotals(context)
                }

                override fun onBuyOnlyInsurance(
                    editableSaleItem: EditableSaleItem,
                    saleItemUpdateListener: SaleItemUpdateListener,
                ) {
                    // Uses the same listener entry as editSaleItem, but passes the mode
                    // "buy_only_insurance" instead of "edit_on_cart".
                    listener.onEditSaleItem(
                        editableSaleItem,
                        saleItemUpdateListener,
                        "buy_only_insurance",
                    )
                }
            },
        )
    }

    fun notifyCartItemChanged(position: Int) {
        cartItemsAdapter.notifyItemChanged(position)
    }

    fun trackSellToFarmer(phoneNumber: String) {
        // Reports the current total, the number of cart items and the farmer's phone number. It
        // needs setCartItems to have run.
        sellToFarmerAnalytics.onClickApplyCoupon(
            listener.getTotalAmount(),
            cartItemList.size,
            phoneNumber,
        )
    }

    /**
     * Shows the coupon error under the coupon field and records the failed apply with its message.
     */
    fun showCouponError(message: String, phoneNumber: String) {
        couponError.set(message)
        trackCouponApplied(message, phoneNumber)
    }

    fun trackCouponApplied(couponErrorMsg: String = "", phoneNumber: String) {
        // The pre-discount price is rebuilt by adding the coupon discount back to the total. For
        // example, a total of 900 with a discount of 100 is reported as 1000 before and 900 after.
        // With no coupon, an empty code and a null discount are sent.
        val discountPrice = listener.getSelectedCoupon()?.discount
        val beforePrice = if (discountPrice == null) {
            listener.getTotalAmount()
        } else {
            listener.getTotalAmount() + discountPrice.toDouble()
        }

        sellToFarmerAnalytics.onClickBottomSheetApplyCoupon(
            beforePrice,
            listener.getTotalAmount(),
            cartItemList.size,
            listener.getSelectedCoupon()?.code ?: "",
            listener.getSelectedCoupon() != null,
            listener.getSelectedCoupon()?.discount,
            couponErrorMsg,
            phoneNumber,
        )
    }

    fun trackPayableAmount() {
        // Uses the same before-price reconstruction as trackCouponApplied, but reports it as a
        // coupon removal.
        val discountPrice = listener.getSelectedCoupon()?.discount
        val beforePrice = if (discountPrice == null) {
            listener.getTotalAmount()
        } else {
            listener.getTotalAmount() + discountPrice.toDouble()
        }
        sellToFarmerAnalytics.onClickRemoveCoupon(
            beforePrice,
            listener.getTotalAmount(),
        )
    }

    fun trackScreen() {
        analytics.trackScreenView(screenName)
    }

    fun onListenerAction() {
        listener.onAction()
    }

    fun onListenerRefresh() {
        listener.onRefresh()
    }

    fun proceedToCheckout(context: Context) {
        // When the QR check fails, nothing is routed and no analytics are sent. When it passes,
        // both analytics events follow the navigation call on either path.
        if (validateQrCodes(context)) {
            if (hasInsuranceSelected()) {
                listener.openCKycWithAadhaar()
            } else {
                listener.onProceedToPayment()
            }
            analytics.trackFilterOpened(screenName)
            sellToFarmerAnalytics.onFarmerSaleCartFinalised()
        }
    }

    /**
     * Refreshes the amounts, the insurance flag and the ceiling count from the listener. It does
     * not touch the item list, the adapter or the ceiling-price status code.
     * updateInsuranceSummary runs after the charge is stored and before the paid-insurance flag is
     * read.
     */
    fun updateTotals(context: Context) {
        payableAmount.set(
            AppUtils.formatAmount(
                context,
                listener.getTotalAmount(),
            ),
        )
        itemTotal.set(listener.getCartSubtotal())
        val charge = listener.getPolicyCharge()
        policyCharge.set(charge)
        isPolicyChargeApplicable.set(charge > 0.0)
        listener.updateInsuranceSummary()
        isSellingPaidInsurance.set(listener.isSellingPaidInsurance())
        itemsAboveCeilingPrice.set(listener.getItemsAboveCeilingPriceCount())
    }

    fun setCartItems(
        context: Context,
        cartItems: List<SaleItem>,
    ) {
        cartItemList = cartItems

        // For an empty list, only this flag and the count "0" change. The adapter contents and the
        // amount fields keep their previous values.
        isCartEmpty.set(cartItems.isEmpty())

        itemCount.set(
            cartItems.size.toString(),
        )

        if (cartItems.isNotEmpty()) {
            cartItemsAdapter.replaceItems(
                templateHelper.createTemplatesFromSaleItemsOnCart(
                    cartItems,
                ),
            )
            // Full refresh after the templates are replaced, because the whole list may differ.
            cartItemsAdapter.notifyDataSetChanged()

            payableAmount.set(
                AppUtils.formatAmount(
                    context,
                    listener.getTotalAmount(),
                ),
            )
            itemTotal.set(listener.getCartSubtotal())
            val charge = listener.getPolicyCharge()
            policyCharge.set(charge)
            isPolicyChargeApplicable.set(charge > 0.0)
            // This must come after cartItemList is assigned, because the ceiling scan reads the
            // new items.
            updateCeilingPriceStatus()
            itemsAboveCeilingPrice.set(listener.getItemsAboveCeilingPriceCount())

            isSellingPaidInsurance.set(listener.isSellingPaidInsurance())

            isLendersCreditLimitAvailable.set(
                listener.hasAvailableCredit(),
            )
        }
    }

    fun initialize(
        context: Context,
        saleCartListener: SaleCartListener,
    ) {
        // The listener is stored before createCartCallback so the row callbacks are ready from the
        // start. The adapter receives an empty string as its second argument.
        listener = saleCartListener
        cartItemsAdapter = TemplateListAdapter(
            viewHolderItemProvider,
            "",
            createCartCallback(context),
        )
        itemsAboveCeilingPrice.set(saleCartListener.getItemsAboveCeilingPriceCount())
        isSellingPaidInsurance.set(saleCartListener.isSellingPaidInsurance())
    }

    fun removeInsurance(context: Context, insuranceRemoved: Boolean) {
        // Each item's current insurance type is saved to removedInsuranceType before being
        // overwritten with "Do not buy", so hasInsuranceSelected then returns false. Items without
        // a detail get a null saved type. Each item goes to the listener, and totals are
        // recomputed once at the end.
        cartItemList.forEach {
            it.insuranceRemoved = insuranceRemoved
            it.removedInsuranceType = it.selectedInsuranceDetail?.type
            it.selectedInsuranceDetail?.type = "Do not buy"
            listener.onSaleItemUpdated(it)
        }
        updateTotals(context)
    }

    fun setFarmerLocation(location: String) {
        farmerLocation.set(location)
    }

    fun onScanQrResult(scanQRDetails: ScanQRDetails, cartItems: List<SaleItem>) {
        // Only the first item with a matching variantId receives the scan result. If none matches,
        // no item is updated, but the adapter templates are still rebuilt from the given list.
        cartItems.firstOrNull { it.variantId == scanQRDetails.variantId }
            ?.apply {
                selectedInsuranceDetail?.scanQRDetails = scanQRDetails
                listener.onSaleItemUpdated(this)
            }
        cartItemsAdapter.replaceItems(
            templateHelper.createTemplatesFromSaleItemsOnCart(
                cartItems,
            ),
        )
    }

    fun updateKycStatus(context: Context, farmerName: String?, verificationStatus: String?) {
        // The name is always set. A status that matches no branch, including null, leaves the
        // status text, icon and verified label unchanged.
        kycFarmerName.set(farmerName)
        when (verificationStatus) {
            VerificationStatus.Approved.statusName(),
            VerificationStatus.Verified.statusName(),
            -> {
                kycVerificationStatus.set(
                    context.getString(
                        AppStringResources.id_proof_kyc_verified,
                    ),
                )
                kycVerificationIcon.set(
                    DrawableIds.ic_verified_farmer,
                )
                isVerifiedFarmerLabel.set(true)
            }

            VerificationStatus.Submitted.statusName() -> {
                kycVerificationStatus.set(
                    context.getString(
                        AppStringResources.id_proif_kyc_submitted,
                    ),
                )
                kycVerificationIcon.set(
                    DrawableIds.ic_kyc_pending,
                )
                isVerifiedFarmerLabel.set(false)
            }

            VerificationStatus.Pending.statusName() -> {
                kycVerificationStatus.set(
                    context.getString(
                        AppStringResources.id_proof_kyc_pending,
                    ),
                )
                kycVerificationIcon.set(
                    DrawableIds.ic_kyc_pending,
                )
                isVerifiedFarmerLabel.set(false)
            }

            VerificationStatus.Rejected.statusName() -> {
                kycVerificationStatus.set(
                    context.getString(
                        AppStringResources.id_proof_kyc_rejected,
                    ),
                )
                kycVerificationIcon.set(
                    DrawableIds.ic_kyc_pending,
                )
                isVerifiedFarmerLabel.set(false)
            }
        }
    }

    fun applyCouponOrProceed(context: Context) {
        // Record-sale is marked clicked before branching. A selected coupon with a non-null code
        // goes to the listener's validation; otherwise checkout runs at once.
        listener.setRecordSaleClicked(true)
        if (listener.getSelectedCoupon()?.code != null) {
            listener.validateCoupon()
        } else {
            proceedToCheckout(context)
        }
    }

    /**
     * Tapping the farmer's name or location opens the farmer's location.
     */
    fun selectFarmer() {
        listener.onSaleSummaryClicked()
    }

    /**
     * Tapping the KYC status opens the farmer's KYC without Aadhaar.
     */
    fun onVerificationClick() {
        listener.openCKycWithoutAadhaar()
    }

    /**
     * The changed count is read before the cart's prices are set to their ceilings, while the
     * items above the ceiling can still be counted.
     */
    fun changeAllToCeilingPrice() {
        onCeilingPriceChanged()
        onListenerAction()
    }

    fun onCeilingPriceChanged() {
        // Sends the change-to-ceiling analytics event only after the listener has applied the
        // price update.
        itemsChangedToCeilingPrice.set(listener.getItemsAboveCeilingPriceCount())
        listener.onPriceAndQuantityUpdated()
        sellToFarmerAnalytics.onChangeToCeilingPrice()
    }

    fun editSaleItem(
        editableSaleItem: EditableSaleItem,
        saleItemUpdateListener: SaleItemUpdateListener,
    ) {
        listener.onEditSaleItem(
            editableSaleItem,
            saleItemUpdateListener,
            "edit_on_cart",
        )
    }

    fun getCartItem(position: Int): SaleItem {
        // The cast throws ClassCastException if the template at that position does not hold a
        // SaleItem.
        return cartItemsAdapter.getTemplateAt(position).templateData as SaleItem
    }

    fun createDivider(context: Context): DividerItemDecoration {
        // Builds the list divider from the divider_with_height_8 drawable resource, loaded through
        // ContextCompat.
        return DividerItemDecoration(ContextCompat.getDrawable(context, DrawableIds.divider_with_height_8))
    }
}
