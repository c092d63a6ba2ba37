/*
 * Wraps one clearance product's view data for a list row. Plain getters pass the image, name and
 * variant straight through, while the discount tag and both prices need a Context to become
 * display text. A tap hands the same view data back to the optional listener.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewpresenter

import android.content.Context
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import listeners.ClearanceProductListener

class ClearanceProductItem(
    private val clearanceProductViewData: ClearanceProductViewData,
    private val callback: ClearanceProductListener?,
) {
    fun getProductImageUrl(): String? = clearanceProductViewData.imageUrl

    fun getProductName(): String = clearanceProductViewData.productName

    fun getVariant(): String = clearanceProductViewData.variant

    /**
     * Only "percentage" uses the percent string; "fixed" and any other or unknown type show a
     * rupees-off tag. For example, type "percentage" with value 20 formats percentage_off with 20.
     */
    fun getDiscountTag(
        context: Context,
    ): String = when (clearanceProductViewData.discountType) {
        "fixed" -> context.getString(R.string.rupees_off, clearanceProductViewData.discountValue)
        "percentage" -> context.getString(R.string.percentage_off, clearanceProductViewData.discountValue)
        else -> context.getString(R.string.rupees_off, clearanceProductViewData.discountValue)
    }

    fun getOriginalPrice(context: Context): String = AppUtils.formatPrice(context, clearanceProductViewData.originalPrice)

    fun getInvoicedPrice(context: Context): String = AppUtils.formatPrice(context, clearanceProductViewData.invoicedPrice)

    /**
     * With no listener the tap is dropped silently.
     */
    fun onItemClicked() {
        callback?.onProductClick(clearanceProductViewData)
    }
}
