/*
 * Holds the editing state for one farmer sale item: product quantity, unit price, insurance type,
 * insured and additional units, and the resulting total, all as observable fields for data
 * binding. initialize has to run first, because it fills the lateinit item, listener and edit type
 * and sets up quantities, quota and messages. After that, the two stepper listeners, the price
 * text callbacks and the insurance selection methods change the observables and call
 * recalculateTotal. Quota data arrives later through onQuotaLoaded, which refreshes the quota
 * fields, the default insurance type and the error strings. On confirm, saveSaleItem writes
 * quantity, price and the chosen insurance back into the EditableSaleItem and passes it to the
 * SaleItemActionListener.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brilelor.androidbase.helper.isNotNull
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAndCreditDetail
import com.pellavio.app.brilelor2.features.farmersales.model.FreeInsuranceQuotaResponse
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuotaResponse
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItemQuantityUpdateListener
import com.pellavio.app.brilelor2.features.farmersales.model.SelectedInsuranceDetail
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceResponse
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.AmountInputPresenter
import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import saleitem.SaleItemActionListener
import java.math.BigDecimal

/**
 * The three analytics objects are used only for event tracking; none of them affects quantities,
 * prices, quota or totals.
 */
public class FarmerSaleItemPresenter(
    private val analytics: PosAnalytics,
    private val sellToFarmerAnalytics: SellToFarmerAnalytics,
    private val insuranceAnalytics: InsuranceAnalytics,
) : AmountInputPresenter() {
    /**
     * This is the shared model that the listener receives. It is changed in place by saveSaleItem,
     * submitInsuredProduct, onQuotaLoaded, updateInsuranceCost and the product stepper when the
     * count drops to zero.
     */
    public lateinit var editableSaleItem: EditableSaleItem
    private lateinit var listener: SaleItemActionListener
    /**
     * This is compared against "add_to_cart" to pick the analytics screen name and to decide
     * whether confirming is tracked, and against "buy_only_insurance" in isNotInsuranceOnlyEdit.
     */
    private lateinit var editType: String
    private lateinit var rupeeSymbol: String
    /**
     * Receives the insurance quantity, already clamped, each time the product stepper moves up or
     * is set directly.
     */
    public lateinit var saleItemListener: SaleItemQuantityUpdateListener

    private var isLendersCreditAvailable: Boolean = false
    /**
     * This keeps the exact parsed price with its fraction, while editedPriceText keeps only the
     * integer part. showPriceEmptyError reads it to put the last good price back.
     */
    private var editedPrice: BigDecimal = BigDecimal.ZERO
    public var freeInsuranceQuota: FreeInsuranceQuotaResponse? = null
    /**
     * This id picks the CropInsurance out of editableSaleItem.insurance for premiums, cost updates
     * and saving. If it matches no entry, the premium is 0 and the saved detail becomes "Do not
     * buy".
     */
    public var selectedGipID: Long? = null

    private var farmerName: String = ""
    private var farmerNumber: String = ""

    /**
     * Holds one of "Do not buy", "Free" or "Paid". clampInsuranceQuantity and getInsurancePremium
     * branch on this string, so any other value falls into their default cases.
     */
    private val selectedInsuranceType = ObservableField("Do not buy")
    /**
     * Holds the product unit count. The insurance stepper uses it as the upper limit for insured
     * units.
     */
    public val selectedQuantity: ObservableInt = ObservableInt()

    public val insuranceQuantity: ObservableInt = ObservableInt()
    /**
     * Extra insured units are priced at premiumOption.totalPremiumAmount each, not at
     * costToFarmer.
     */
    public val additionalInsuranceQuantity: ObservableInt = ObservableInt(0)
    public val totalPrice: ObservableDouble = ObservableDouble(0.0)
    /**
     * This holds the integer price, and both recalculateTotal and saveSaleItem multiply by it. For
     * example, a price of 99.9 is stored here as 99.
     */
    public val editedPriceText: ObservableInt = ObservableInt(0)
    public val farmerValidationError: ObservableBoolean = ObservableBoolean(false)
    public val farmerErrorTitle: ObservableField<String> = ObservableField("")
    public val isLoading: ObservableField<Boolean> = ObservableField(false)

    private val insuranceQuotaVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * This can be null before quota is known. getAvailableQuotaCount reads null as 0, but
     * isQuotaExhausted treats null as not exhausted.
     */
    public val availableQuotaField: ObservableField<Int?> = ObservableField(0)

    public val quotaExhaustedField: ObservableField<Boolean> = ObservableField(false)
    private val insuranceErrorMsgField: ObservableField<String> = ObservableField("")
    public val isCeilingPriceWarningVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * Both messages are first set in updateInsuranceErrors during initialize. The insurance
     * stepper reads them, so it must not fire before initialize.
     */
    public lateinit var insuranceLimitExceedMessage: String
    public lateinit var insuranceLimitExceedQuotaMessage: String

    /**
     * Handles the product stepper. Every path updates selectedQuantity first, because the clamping
     * and totals downstream read it.
     */
    public val quantityUpdateListener: AddProductButton.QuantityUpdateListener =
        object : AddProductButton.QuantityUpdateListener {
            override fun onQuantityChanged(
                quantity: Int,
                addProductButton: AddProductButton,
            ) {
                selectedQuantity.set(quantity)
                // A count of zero removes the item: the quantity and the insured units are zeroed
                // and the item is saved straight away through the listener.
                if (quantity == 0) {
                    editableSaleItem.quantity = 0
                    insuranceQuantity.set(0)
                    listener.onSaveCallBack(editableSaleItem)
                } else {
                    // Example: with QR-type insurance, a quota of 3 and a count of 5, onUpdate
                    // receives 3.
                    saleItemListener.onUpdate(clampInsuranceQuantity(quantity))
                }
                analytics.trackCreditOpened(editableSaleItem.variantId, getScreenName())
            }

            override fun onPlusClicked(v: View) {
                // No upper limit is applied to the product count here; only the insurance quantity
                // passed on is clamped.
                val newQty = selectedQuantity.get() + 1
                selectedQuantity.set(newQty)
                saleItemListener.onPlusClick(clampInsuranceQuantity(newQty))
                analytics.trackInvoiceShared(editableSaleItem.variantId, getScreenName())
            }

            override fun onAddClicked(v: View) {
                editableSaleItem.quantity = 1
                selectedQuantity.set(editableSaleItem.quantity)
                saleItemListener.onAddClick(clampInsuranceQuantity(editableSaleItem.quantity))
            }

            override fun onMinusClicked() {
                val newQty = selectedQuantity.get() - 1
                selectedQuantity.set(newQty)
                // Reaching zero saves the item with quantity 0, just as a direct set to zero does.
                // Any other count is passed to onMinusClick without clamping.
                when (newQty) {
                    0 -> {
                        editableSaleItem.quantity = 0
                        listener.onSaveCallBack(editableSaleItem)
                        analytics.trackCustomerEdited(editableSaleItem.variantId, getScreenName())
                    }

                    else -> {
                        saleItemListener.onMinusClick(newQty)
                        analytics.trackInvoiceOpened(editableSaleItem.variantId, getScreenName())
                    }
                }
            }
        }

    /**
     * Handles the insurance stepper. The quota limit is checked before the product-quantity limit,
     * so a request that breaks both shows the quota message.
     */
    public val insuranceQuantityUpdateListener: AddProductButton.QuantityUpdateListener =
        object : AddProductButton.QuantityUpdateListener{
            override fun onQuantityChanged(quantity: Int, addProductButton: AddProductButton) {
                val productQty = selectedQuantity.get()
                when {
                    // Example: with QR-type insurance, a quota of 2 and 5 products, asking for 3
                    // shows the quota toast and refreshes the button. Without QR-type insurance,
                    // asking for 6 against 5 products falls to the last branch.
                    quantity > getAvailableQuotaCount() && isQrInsuranceAvailable() -> {
                        addProductButton?.refreshQuantity(selectedQuantity.get())
                        AppUtils.showToast(insuranceLimitExceedQuotaMessage)
                    }
                    quantity <= productQty -> {
                        insuranceQuantity.set(quantity)
                        recalculateTotal()
                    }
                    else -> {
                        addProductButton?.refreshQuantity(selectedQuantity.get())
                        AppUtils.showToast(insuranceLimitExceedMessage)
                    }
                }
            }

            override fun onPlusClicked(v: View) {
                // Uses the same two checks as onQuantityChanged, but the button is not refreshed
                // when the request is refused.
                val newQty = insuranceQuantity.get() + 1
                val productQty = selectedQuantity.get()
                when {
                    newQty > getAvailableQuotaCount() && isQrInsuranceAvailable() -> {
                        AppUtils.showToast(insuranceLimitExceedQuotaMessage)
                    }
                    newQty <= productQty -> {
                        insuranceQuantity.set(newQty)
                        recalculateTotal()
                    }
                    else -> AppUtils.showToast(insuranceLimitExceedMessage)
                }
            }

            override fun onAddClicked(v: View) {
                // Adding sets one insured unit without checking the quota or the product count.
                insuranceQuantity.set(1)
                recalculateTotal()
            }

            override fun onMinusClicked() {
                insuranceQuantity.set(insuranceQuantity.get() - 1)
                recalculateTotal()
            }
        }

    public val priceEditorActionListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { view, actionId, _ -> onPriceEditorAction(view, actionId) }

    /**
     * Must be called before any other member, because it is the only place that sets
     * editableSaleItem, listener, editType, saleItemListener and the limit messages.
     */
    public fun initialize(
        context: Context,
        _saleItem: EditableSaleItem,
        _editType: String,
        isLendersCreditAvailable: Boolean,
        _listener: SaleItemActionListener,
        _saleItemListener: SaleItemQuantityUpdateListener,
    ) {
        this.editableSaleItem = _saleItem
        this.listener = _listener
        this.editType = _editType
        this.saleItemListener = _saleItemListener
        this.isLendersCreditAvailable = isLendersCreditAvailable
        rupeeSymbol = context.getString(AppStringResources.rupeeHindi)
        // Order matters below. The insurance type and the quota field must be set before
        // restoreInsuranceQuantity, because clamping reads them. The quota field must be filled
        // before the error messages, because they read it.
        editedPrice = BigDecimal(editableSaleItem.price)
        // A stored quantity of 0 or less opens the editor at 1 unit.
        selectedQuantity.set(if (editableSaleItem.quantity > 0) editableSaleItem.quantity else 1)
        editedPriceText.set(editableSaleItem.price.toInt())
        // A type already saved on the item wins over the computed default, so reopening the editor
        // keeps the earlier choice.
        val rehydratedType = editableSaleItem.selectedInsuranceDetail?.type ?: resolveInsuranceType()
        selectedInsuranceType.set(rehydratedType)
        availableQuotaField.set(editableSaleItem.availableQuota)
        restoreInsuranceQuantity()
        // The quota row appears only for QR-type insurance with a known quota. onQuotaLoaded shows
        // it later once the quota arrives.
        insuranceQuotaVisible.set(isQrInsuranceAvailable() && editableSaleItem.availableQuota != null)
        quotaExhaustedField.set(isQuotaExhausted())
        recalculateTotal()
        // Tells the listener whether QR-type insurance is present while quota is still unknown.
        refreshInsuranceState()
        updateInsuranceErrors(context)
    }

    public fun setLoading(loading: Boolean) {
        isLoading.set(loading)
    }

    /**
     * Only a Success state is used, and its data is cast to FarmerAndCreditDetail. When the name
     * is null, the phone number is used in its place. Both values feed analytics only.
     */
    public fun updateFarmerDetails(state: UiState<*>) {
        if (state is UiState.Success) {
            farmerName = (state.data as FarmerAndCreditDetail).farmer.details.name
                ?: (state.data as FarmerAndCreditDetail).farmer.details.phoneNumber
            farmerNumber = (state.data as FarmerAndCreditDetail).farmer.details.phoneNumber
        }
    }

    /**
     * A saved insured quantity wins. Otherwise one unit is clamped, so an exhausted quota on
     * QR-type insurance gives 0.
     */
    public fun restoreInsuranceQuantity(){
        insuranceQuantity.set(
            editableSaleItem.selectedInsuranceDetail?.quantity ?: clampInsuranceQuantity(1)
        )
    }

    /**
     * A null response is ignored and the earlier quota state stays. Example: a total of 10 with 7
     * used gives an available quota of 3.
     */
    public fun onQuotaLoaded(
        response: InsuranceQuotaResponse?,
        context: Context,
    ) {
        if (response != null) {
            editableSaleItem.totalQuota = response.totalQuota
            editableSaleItem.usedQuota = response.usedQuota
            editableSaleItem.availableQuota = response.totalQuota - response.usedQuota
            insuranceQuotaVisible.set(true)
            availableQuotaField.set(editableSaleItem.availableQuota)
            quotaExhaustedField.set(isQuotaExhausted())
            // The default type is worked out again now that the quota is known. For example, a
            // quota of 0 with QR-type insurance gives "Do not buy", replacing any earlier choice.
            selectedInsuranceType.set(resolveInsuranceType())
            insuranceLimitExceedQuotaMessage =
                context.getString(
                    AppStringResources.insurance_limit_exceeded_quota,
                    getAvailableQuotaCount(),
                )
            updateInsuranceErrors(context)
        }
    }

    /**
     * Marks the quota as exhausted, shows the inactive message and forces "Do not buy". The
     * insured quantity and the total are left as they are.
     */
    public fun showInsuranceNotActive(context: Context) {
        insuranceQuotaVisible.set(true)
        quotaExhaustedField.set(true)
        insuranceErrorMsgField.set(context.getString(AppStringResources.insurance_not_active))
        selectedInsuranceType.set("Do not buy")
    }

    /**
     * Refreshes both limit messages from the current quota count. It also picks the exhausted or
     * available quota text, using the raw field value, which may be null.
     */
    private fun updateInsuranceErrors(context: Context) {
        insuranceLimitExceedMessage =
            context.getString(AppStringResources.insurance_limit_exceeded)
        insuranceLimitExceedQuotaMessage =
            context.getString(AppStringResources.insurance_limit_exceeded_quota, getAvailableQuotaCount())
        insuranceErrorMsgField.set(
            if (isQuotaExhausted())
                context.getString(AppStringResources.insurance_quota_exhausted,availableQuotaField.get())
            else
                context.getString(AppStringResources.available_insurance_quota, availableQuotaField.get())
        )
    }

    /**
     * Sets the error flag and its title. clearInsurance and selectPaidInsurance clear the flag,
     * but selectFreeInsurance does not.
     */
    public fun showFarmerValidationError(
        data: ValidateInsuranceResponse,
        context: Context,
    ) {
        farmerValidationError.set(true)
        farmerErrorTitle.set(getQuotaExhaustedMessage(context))
        insuranceAnalytics.trackFarmerQuotaExhausted(
            farmerName,
            farmerNumber,
            editableSaleItem.name
        )
    }

    public fun isNotInsuranceOnlyEdit(): Boolean = editType != "buy_only_insurance"

    /**
     * The listener hears about the detail click first. Then submitInsuredProduct writes the item
     * back, or closes the sheet if the price or quantity is not positive.
     */
    public fun onInsuredProductSelected(insurance: InsuranceFilterType.InsuredProduct) {
        insuranceAnalytics.trackInsuranceDetailClicked(if (insurance.isPaidInsurance) "Paid" else "Free")

        listener.onSaleItemDetailsClicked(editableSaleItem, insurance)
        submitInsuredProduct(insurance)
    }

    public fun trackInsuranceView() {
        insuranceAnalytics.trackAddMoreUnitsClicked()
    }

    /**
     * Analytics fire even when "Do not buy" was already selected. The type and the total change
     * only when the type actually changes.
     */
    public fun clearInsurance() {
        insuranceAnalytics.trackDoNotBuyInsuranceClicked(farmerName, farmerNumber)
        val previousType = selectedInsuranceType.get()
        insuranceAnalytics.trackInsuranceTypeChanged(previousType, "Do not buy")
        farmerValidationError.set(false)
        if (previousType != "Do not buy") {
            selectedInsuranceType.set("Do not buy")
            recalculateTotal()
        }
    }

    /**
     * Returns the insured quantity for the caller. On a switch to Free, the type is set before
     * clamping, so the Free limits apply. Example: 5 products, a quota of 4 and a listener limit
     * of 2 give 2.
     */
    public fun selectFreeInsurance(): Int {
        insuranceAnalytics.trackInsuranceTypeSelected("Free")
        val previousType = selectedInsuranceType.get()
        insuranceAnalytics.trackInsuranceTypeChanged(previousType, "Free")
        editableSaleItem.insuranceRemoved = false
        editableSaleItem.removedInsuranceType = null
        if (previousType != "Free") {
            val productQty = selectedQuantity.get()
            selectedInsuranceType.set("Free")
            insuranceQuantity.set(clampInsuranceQuantity(productQty))
            recalculateTotal()
        }
        return insuranceQuantity.get()
    }

    /**
     * On a switch to Paid, the product quantity is clamped only by the quota, and only for QR-type
     * insurance. Otherwise all product units are insured, for example 5 of 5.
     */
    public fun selectPaidInsurance(): Int {
        insuranceAnalytics.trackInsuranceTypeSelected("Paid")
        val previousType = selectedInsuranceType.get()
        insuranceAnalytics.trackInsuranceTypeChanged(previousType, "Paid")
        editableSaleItem.insuranceRemoved = false
        editableSaleItem.removedInsuranceType = null

        farmerValidationError.set(false)
        if (previousType != "Paid") {
            val productQty = selectedQuantity.get()
            selectedInsuranceType.set("Paid")
            insuranceQuantity.set(clampInsuranceQuantity(productQty))
            recalculateTotal()
        }
        return insuranceQuantity.get()
    }

    public fun setEditedPriceText(value: Int) {
        editedPriceText.set(value)
    }

    public fun setAdditionalInsuranceQuantity(value: Int) {
        additionalInsuranceQuantity.set(value)
        recalculateTotal()
    }

    /**
     * This uses the id passed in, not the stored selectedGipID, and does not store it. Example: 3
     * units at 100, with costToFarmer 50 and 2 insured units, gives 300 + 100 = 400.
     */
    public fun updateInsuranceQuantity(
        selectedGipID: Long?,
        insuranceQuantity: Int,
    ) {
        this.insuranceQuantity.set(insuranceQuantity)
        val billingQty = selectedQuantity.get()
        val price = editedPriceText.get().toDouble()
        val insuranceValue = calculatePremium(selectedGipID)
        totalPrice.set(billingQty * price + insuranceValue)
    }

    /**
     * Copies the four cost fields into the saved entry that matches selectedGipID, changing it in
     * place. Nothing happens when no entry matches.
     */
    public fun updateInsuranceCost(insurance: CropInsurance) {
        val savedInsurance =
            editableSaleItem.insurance.firstOrNull { it.id == selectedGipID }
        savedInsurance?.let {
            it.costToFarmer = insurance.costToFarmer
            it.sumInsured = insurance.sumInsured
            it.multiplierFactor = insurance.multiplierFactor
            it.premiumOption = insurance.premiumOption
        }
    }

    public fun getVariantName(): String = editableSaleItem.variant
    public fun getSaleItemName(): String = editableSaleItem.name

    public fun getQuantityLabel(context: Context): String =
        context.getString(AppStringResources.qty) + "" + editableSaleItem.quantity.toString()

    public fun dismiss() {
        listener.close()
    }

    /**
     * Returns true only when the item has insurance entries and at least one of them has
     * isQrEnabled passing isNullOrFalse.
     */
    public fun isQrInsuranceAvailable(): Boolean {
        if (editableSaleItem.insurance.any { it.isQrEnabled.isNullOrFalse }) {
            if(hasInsurance()){
                return true
            }
        }
        return false
    }

    // Insurance can only be saved through the insurance flow when a paid or free plan is chosen
    private fun canSaveWithInsurance(): Boolean {
        val hasPaid = editableSaleItem.selectedInsuranceDetail?.type == "Paid"
        val hasFree = editableSaleItem.selectedInsuranceDetail?.type == "Free"

        if (!hasPaid && !hasFree) return false

        return isQrInsuranceAvailable()
    }

    /**
     * Saving always happens. The extra tracking event fires only in the "add_to_cart" edit type.
     */
    public fun onConfirmClick(context: Context) {
        saveSaleItem(context)
        if (editType == "add_to_cart") {
            analytics.trackCustomerOpened(editableSaleItem.variantId, getScreenName())
        }
    }

    /**
     * Returns true only when the quota is known, exactly 0, and the insurance is QR-type. A null
     * quota never counts as exhausted.
     */
    public fun isQuotaExhausted(): Boolean {
        val availableQuota = editableSaleItem.availableQuota
        return availableQuota != null && availableQuota == 0 && isQrInsuranceAvailable()
    }

    private fun getQuotaExhaustedMessage(context: Context) = context.getString(AppStringResources.farmer_policy_quota_exhauted)


    private fun hasInsurance(): Boolean = editableSaleItem.insurance.isNotEmpty()

    // Free insurance is limited by both the quota and the listener's limit; QR insurance only by the quota
    private fun clampInsuranceQuantity(value: Int): Int = when {
        // The Free branch only caps the value from above. Example: a value of 4 with a quota of 5
        // and a listener limit of 3 gives 3.
        selectedInsuranceType.get() == "Free" -> value.coerceAtMost(
            minOf(getAvailableQuotaCount(),(listener.getAvailableQuota()))
        )

        // Example: with a quota of 4, a value of 7 becomes 4 and a value of -1 becomes 0.
        isQrInsuranceAvailable() ->
            value.coerceIn(0..getAvailableQuotaCount())
        else -> value
    }

    public fun getAvailableQuotaCount(): Int {
        val availableQuota = availableQuotaField.get()
        return availableQuota ?: 0
    }

    private fun getScreenName(): String =
        if (editType == "add_to_cart") "ScreenFarmerProductList" else "ScreenSaleCart"

    /**
     * The item is updated before the price check, so even a refused save leaves the new quantity,
     * price and insurance on it. A price of 0 with 2 units only shows the message, but a price of
     * 0 with 0 units is still saved.
     */
    private fun saveSaleItem(context: Context) {
        val quantity =
            selectedQuantity.get()
        val price = editedPriceText.get()
        editableSaleItem.selectedInsuranceDetail = findSelectedInsuranceDetail()
        editableSaleItem.quantity = quantity
        editableSaleItem.price = price.toDouble()

        if (price == 0 && quantity > 0) {
            AppUtils.showMessage(context.getString(AppStringResources.price_cant_be_zero), true)
        } else {
            // canSaveWithInsurance reads the detail just written by findSelectedInsuranceDetail,
            // so the order of these steps matters.
            if (canSaveWithInsurance()) {
                listener.addInsuranceCallback(editableSaleItem)
            } else {
                listener.onSaveCallBack(editableSaleItem)
                sellToFarmerAnalytics.productAddedToCart(
                    name = editableSaleItem.name,
                    price = editableSaleItem.price,
                    qty = editableSaleItem.quantity,
                    isExceedingCeilingPrice = isAboveCeilingPrice(),
                )
            }
        }
    }


    /**
     * A discountPercentageOnTotalPremium of exactly 1.0 marks a free plan, and Free is tried
     * before Paid. A payment reference of "Paid" rules out Free, "Free" rules out Paid, and an
     * exhausted quota rules out both.
     */
    private fun resolveInsuranceType(): String {
        val selected =
            editableSaleItem.insurance
        if (listener.getPaymentReference() != "Paid") {
            val hasFree = selected.firstOrNull { it.discountPercentageOnTotalPremium == 1.0 }.isNotNull()
            if (hasFree && !isQuotaExhausted()) return "Free"
        }
        if (listener.getPaymentReference() != "Free") {
            val hasPaid = selected.firstOrNull { it.discountPercentageOnTotalPremium != 1.0 }.isNotNull()
            if (hasPaid && !isQuotaExhausted()) return "Paid"
        }
        return "Do not buy"
    }

    /**
     * When selectedGipID matches no entry, the result is a "Do not buy" detail. A match gives
     * buildInsuranceDetail, which returns null when both insured and additional quantities are 0.
     */
    private fun findSelectedInsuranceDetail(): SelectedInsuranceDetail? {
        val cropInsurance =
            editableSaleItem.insurance.firstOrNull { it.id == selectedGipID }
        return when {
            cropInsurance == null -> {
                SelectedInsuranceDetail("Do not buy")
            }

            cropInsurance.discountPercentageOnTotalPremium == 1.0 -> {
                buildInsuranceDetail(cropInsurance)
            }

            cropInsurance.discountPercentageOnTotalPremium != 1.0 -> {
                buildInsuranceDetail(cropInsurance)
            }

            else -> null
        }
    }

    /**
     * The type label and the insurance are looked up again by id in editableSaleItem.insurance, so
     * the stored entry is the one used, not the argument object.
     */
    private fun buildInsuranceDetail(insurance: CropInsurance?): SelectedInsuranceDetail? {
        val currentInsuranceQuantity = insuranceQuantity.get()
        val additionalInsuranceQty = additionalInsuranceQuantity.get()

        return if (currentInsuranceQuantity != 0 || additionalInsuranceQty != 0)
            SelectedInsuranceDetail(
                getInsuranceTypeLabel(editableSaleItem.insurance.find { it.id == insurance?.id }),
                editableSaleItem.insurance.find { it.id == insurance?.id },
                insuranceQuantity.get(),
                additionalInsuranceQuantity.get(),
            )
        else
            null
    }

    private fun getInsuranceTypeLabel(insurance: CropInsurance?) =
        when {
            insurance == null -> "Do not buy"
            insurance.discountPercentageOnTotalPremium == 1.0 -> "Free"
            insurance.discountPercentageOnTotalPremium != 1.0 -> "Paid"
            else -> "Do not buy"
        }

    private fun buildDetailForProduct(product: InsuranceFilterType.InsuredProduct): SelectedInsuranceDetail? =
        when {
            product.insurance == null -> SelectedInsuranceDetail("Do not buy")
            product.insurance.discountPercentageOnTotalPremium == 1.0 ->
                buildInsuranceDetail(product.insurance)

            product.insurance.discountPercentageOnTotalPremium != 1.0 ->
                buildInsuranceDetail(product.insurance)

            else -> null
        }

    /**
     * A price or quantity of zero or less closes the sheet without changing the item. Otherwise
     * the item is updated and passed to onSaleItemUpdated with true.
     */
    private fun submitInsuredProduct(product: InsuranceFilterType.InsuredProduct) {
        val validQty = selectedQuantity.get()
        val validPrice = editedPriceText.get().toDouble()
        if (validPrice <= 0 || validQty <= 0) {
            listener.close()
            return
        }
        editableSaleItem.quantity = validQty
        editableSaleItem.price = validPrice
        editableSaleItem.selectedInsuranceDetail = buildDetailForProduct(product)
        listener.onSaleItemUpdated(editableSaleItem, true)
    }

    /**
     * The flag is true when the insurance is QR-type but the quota field is still null, meaning
     * the quota has not been loaded.
     */
    private fun refreshInsuranceState() {
        val isFreeInsuranceNotAvailableInPLI = isQrInsuranceAvailable() && availableQuotaField.get() == null
        listener.onSaleItemUpdated(editableSaleItem, isFreeInsuranceNotAvailableInPLI)
    }

    // Farmer cost for the insured units plus the premium of any additional units
    private fun calculatePremium(selectedGipID: Long?): Double {
        // Example: costToFarmer 40 with 3 insured units, plus totalPremiumAmount 100 with 2
        // additional units, gives 120 + 200 = 320. An unmatched id gives 0.
        val insurance = editableSaleItem.insurance.firstOrNull { it.id == selectedGipID }
        return insurance?.costToFarmer.toDoubleOrZero() *
                insuranceQuantity.get() + (insurance?.premiumOption?.totalPremiumAmount?.times(
            additionalInsuranceQuantity.get()
        )?:0.0)
    }

    /**
     * Unlike calculatePremium, this depends on the selected type. Paid charges the farmer cost per
     * insured unit, Free charges only the additional units, and "Do not buy" charges nothing.
     */
    private fun getInsurancePremium(): Double = when (selectedInsuranceType.get()) {
        "Paid" -> editableSaleItem.insurance.firstOrNull { it.id == selectedGipID }?.costToFarmer
            .toDoubleOrZero() * insuranceQuantity.get()
        "Free" -> {
            val selected = editableSaleItem.insurance.firstOrNull { it.id == selectedGipID }
            val premiumOption = selected?.premiumOption ?: return 0.0
            premiumOption.totalPremiumAmount * additionalInsuranceQuantity.get()

        }

        else -> 0.0
    }

    /**
     * The total here uses the exact BigDecimal price and getInsurancePremium. Example: a price of
     * 120.5, 2 units and Paid at 30 for 2 insured units gives 241 + 60 = 301.
     */
    public fun onPriceTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        val newPrice = parseAmount(s)
        val priceQty = selectedQuantity.get()
        editedPrice = newPrice
        if (s.isNotBlank()) {
            editedPriceText.set(newPrice.toInt())
            // ObservableInt.set notifies only when the value changes, so this call forces the
            // binding to refresh even when the integer part stays the same.
            editedPriceText.notifyChange()
        }
        val insurancePremium = getInsurancePremium()
        totalPrice.set(editedPrice.multiply(BigDecimal(priceQty)).toDouble() + insurancePremium)

        // The warning shows, and the event is tracked, only when a ceiling exists and the new
        // price goes above it. A null ceiling hides the warning.
        editableSaleItem.ceilingPrice?.let { ceiling ->
            if (ceiling < newPrice.toDouble()) {
                isCeilingPriceWarningVisible.set(true)
                trackSellPrice(newPrice.toDouble(), priceQty)
            } else {
                isCeilingPriceWarningVisible.set(false)
            }
        } ?: isCeilingPriceWarningVisible.set(false)
        listener.movePrice()
    }

    /**
     * Returning false lets the editor carry on with its default handling of the action after the
     * price is applied.
     */
    private fun onPriceEditorAction(view: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            applyEditedPrice(view)
        }
        return false
    }

    /**
     * A zero price puts the last good price back and shows a toast. In both cases the keyboard is
     * hidden and focus is cleared.
     */
    private fun applyEditedPrice(view: TextView) {
        val newPriceValue = parseAmount(view.text.toString())

        if (newPriceValue == BigDecimal.ZERO) {
            showPriceEmptyError(view)
        } else {
            applyEditedPriceValue(newPriceValue)
        }
        AppUtils.hideKeyboard(view.context, view)
        view.clearFocus()
    }

    private fun applyEditedPriceValue(newPriceValue: BigDecimal) {
        editedPrice = newPriceValue
        editedPriceText.set(newPriceValue.toInt())
        recalculateTotal()
    }

    private fun showPriceEmptyError(view: TextView) {
        editedPriceText.set(editedPrice.toInt())
        AppUtils.showToast(view.context.getString(AppStringResources.selling_price_not_empty))
    }

    /**
     * Double.MAX_VALUE is treated as no ceiling. The check reads the saved item price, so it is
     * only meaningful after saveSaleItem has written that price.
     */
    private fun isAboveCeilingPrice(): Boolean =
        editableSaleItem.ceilingPrice.let { ceiling ->
            ceiling != null && ceiling != Double.MAX_VALUE && editableSaleItem.price > ceiling
        }

    /**
     * The price is the integer editedPriceText, and the premium comes from calculatePremium, which
     * uses selectedGipID and the unit counts but not selectedInsuranceType.
     */
    public fun recalculateTotal() {
        val quantity = selectedQuantity.get()
        val price = editedPriceText.get().toDouble()
        val insuranceValue = calculatePremium(selectedGipID)
        totalPrice.set(quantity * price + insuranceValue)
    }

    /**
     * The reported quantity is the item's saved quantity, not the productQty argument.
     */
    private fun trackSellPrice(
        newPrice: Double,
        productQty: Int,
    ) {
        sellToFarmerAnalytics.onExceedingCeilingPrice(
            editableSaleItem.name,
            newPrice,
            editableSaleItem.quantity,
        )
    }

}
