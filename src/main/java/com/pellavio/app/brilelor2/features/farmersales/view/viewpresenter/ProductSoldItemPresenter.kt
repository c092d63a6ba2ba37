/*
 * Turns one ProductSoldToFarmer into display values for a sold-product row and passes edit
 * requests on to the listener. The insurance labels read only the first two entries of
 * insuranceState, and they produce text only for entries that are AlreadyPurchased. requestEdit
 * gives the listener a new EditableSaleItem together with an internal update listener. When that
 * listener fires, the chosen insurance detail is stored and the callback gets a rebuilt SaleItem
 * that carries it. The stored choice stays, so later edit requests start from it.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsuranceState
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ProductSoldToFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SelectedInsuranceDetail
import com.pellavio.app.brilelor2.utilities.AppUtils
import listeners.ProductSoldListener
import listeners.SaleItemUpdateListener

class ProductSoldItemPresenter(
    private val productSoldToFarmer: ProductSoldToFarmer,
    private val callback: ProductSoldListener?,
    private val vhPosition: Int
) {
    /**
     * Null until an edit round-trip finishes, then copied into both the EditableSaleItem and the
     * SaleItem that are built.
     */
    private var selectedInsuranceDetail : SelectedInsuranceDetail? = null

    /**
     * Only selectedInsuranceDetail is taken from the edited item; name, quantity and price are
     * read again from productSoldToFarmer.
     */
    private val soldItemUpdateListener: SaleItemUpdateListener = object : SaleItemUpdateListener {
        override fun onSaleItemUpdated(editableSaleItem: EditableSaleItem) {
            selectedInsuranceDetail = editableSaleItem.selectedInsuranceDetail
            // saleItem is a getter, so it is built after the assignment above and so includes the
            // new selection.
            callback?.onSaleItemClicked(saleItem)
        }
    }

    val imageUrl: String?
        get() = productSoldToFarmer.imageUrl

    fun getName(): String? {
        return productSoldToFarmer.name
    }

    fun getVariant(): String? {
        return productSoldToFarmer.variant
    }

    fun getPrice(): Double {
        return productSoldToFarmer.price
    }

    val isEditable: Boolean
        get() = false

    fun getQuantityText(context: Context): String {
        // The qty label and the quantity are joined with no separator added here.
        return "${context.getString(AppStringResources.qty)}${productSoldToFarmer.quantity}"
    }

    fun requestEdit() {
        callback?.onEditSaleItem(editableSaleItem, soldItemUpdateListener)
    }

    fun hasInsurance(): Boolean {
        // An empty list gives null, which isAlreadyPurchased reports as false.
        return productSoldToFarmer.insuranceState.firstOrNull().isAlreadyPurchased()
    }

    // The second entry of the insurance state list
    fun hasSecondInsurance(): Boolean {
        // getOrNull(1) gives null when the list has fewer than two entries, so the result is
        // false.
        return productSoldToFarmer.insuranceState.getOrNull(1).isAlreadyPurchased()
    }

    fun getPremiumLabel(context: Context): String? {
        return (productSoldToFarmer.insuranceState.firstOrNull() as? CropInsuranceState.AlreadyPurchased)?.let {
            premiumText(context, it)
        }
    }

    fun getInsurancePremiumLabel(context: Context): String? {
        val secondInsurance =
            productSoldToFarmer.insuranceState.getOrNull(1) as? CropInsuranceState.AlreadyPurchased
        return secondInsurance?.let {
            premiumText(context, it)
        }
    }

    fun getQuantityLabel(context: Context): String? {
        return (productSoldToFarmer.insuranceState.firstOrNull() as? CropInsuranceState.AlreadyPurchased)?.let {
            "${context.getString(AppStringResources.qty)}${it.quantity}"
        }
    }

    fun getInsuranceQuantityLabel(context: Context): String? {
        val secondInsurance =
            productSoldToFarmer.insuranceState.getOrNull(1) as? CropInsuranceState.AlreadyPurchased
        return secondInsurance?.let {
            "${context.getString(AppStringResources.qty)}${it.quantity}"
        }
    }

    fun getPolicyName2(): String? {
        // first() throws NoSuchElementException on an empty list; a first entry that is not
        // AlreadyPurchased gives null.
        return (productSoldToFarmer.insuranceState.first() as? CropInsuranceState.AlreadyPurchased)?.policyName
    }

    /**
     * Defined on a nullable receiver so that entries missing from getOrNull or firstOrNull count
     * as not purchased.
     */
    private fun CropInsuranceState?.isAlreadyPurchased(): Boolean {
        return this is CropInsuranceState.AlreadyPurchased
    }

    private fun premiumText(context: Context, state: CropInsuranceState.AlreadyPurchased): String {
        // A free premium shows the premium label followed by the free text; otherwise the
        // formatted costToFarmer is followed by the per-unit label.
        return if (state.isFree) {
            "${context.getString(AppStringResources.insurance_premium)}: ${context.getString(AppStringResources.free)}"
        } else {
            insuranceCostText(context, state)
        }
    }

    private fun insuranceCostText(context: Context, state: CropInsuranceState.AlreadyPurchased): String {
        return "${context.getString(AppStringResources.insurance_premium)}: ${
            AppUtils.formatAmount(
                context,
                state.costToFarmer
            )
        } ${context.getString(AppStringResources.per_unit_label)}"
    }

    /**
     * A getter, so each access builds a new object that reflects the current
     * selectedInsuranceDetail.
     */
    private val editableSaleItem: EditableSaleItem
        get() = EditableSaleItem(
            variantId = productSoldToFarmer.variantId,
            name = productSoldToFarmer.name,
            variant = productSoldToFarmer.variant,
            quantity = productSoldToFarmer.quantity,
            price = productSoldToFarmer.price,
            vhPosition = vhPosition,
            imageUrl = productSoldToFarmer.imageUrl,
            insurance = getAvailableInsurances(productSoldToFarmer.insuranceState.firstOrNull()),
            selectedInsuranceDetail = selectedInsuranceDetail
        )

    /**
     * Same fields as editableSaleItem except vhPosition, and likewise rebuilt on each access.
     */
    private val saleItem: SaleItem
        get() = SaleItem(
            variantId = productSoldToFarmer.variantId,
            name = productSoldToFarmer.name,
            variant = productSoldToFarmer.variant,
            quantity = productSoldToFarmer.quantity,
            price = productSoldToFarmer.price,
            imageUrl = productSoldToFarmer.imageUrl,
            insurance = getAvailableInsurances(productSoldToFarmer.insuranceState.firstOrNull()),
            selectedInsuranceDetail = selectedInsuranceDetail
        )

    /**
     * Only an AvailableForPurchase first entry supplies insurance options; AlreadyPurchased or
     * null gives an empty list.
     */
    private fun getAvailableInsurances(state: CropInsuranceState?) =
        if (state is CropInsuranceState.AvailableForPurchase) {
            state.insurances
        } else {
            emptyList()
        }
}
