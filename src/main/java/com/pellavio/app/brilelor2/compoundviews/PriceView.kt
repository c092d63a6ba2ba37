/*
 * A vertical compound view that shows an invoiced price and, under it, an original price that is
 * struck through or hidden. The init block inflates a binding holding both TextViews and applies
 * optional text sizes from XML attributes. The setters fill the texts by one rule: the original
 * price is hidden when it equals the invoiced one, and otherwise shown with a strike-through.
 * setBlur separately puts a blur mask filter on both prices, or removes it.
 */
package com.pellavio.app.brilelor2.compoundviews

import android.content.Context
import android.graphics.BlurMaskFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.pellavio.app.brilelor2.StyleableResources
import com.pellavio.app.brilelor2.databinding.LayoutDiscountPriceBinding
import com.pellavio.app.brilelor2.features.productlist.model.Price
import com.pellavio.app.brilelor2.utilities.AppUtils

class PriceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout,
     * and the binding reaches them by field.
     */
    private val binding: LayoutDiscountPriceBinding = LayoutDiscountPriceBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        // Read with no default style attribute or resource, so these values come only from the XML
        // attributes or the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet, StyleableResources.PriceView, 0, 0
        )

        val invoiceSize = typedArray
            .getDimensionPixelSize(StyleableResources.PriceView_invoicedPriceTextSize, 0)

        val originalSize = typedArray
            .getDimensionPixelSize(StyleableResources.PriceView_originalPriceTextSize, 0)

        typedArray.recycle()

        // Zero means the attribute was absent, and the text size from the inflated layout stays.
        // The value is already in pixels, so it is applied as COMPLEX_UNIT_PX.
        if (invoiceSize > 0) binding.invoicedPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, invoiceSize.toFloat())

        if (originalSize > 0) binding.originalPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize.toFloat())
    }

    private fun applyBlur(view: TextView, shouldBlur: Boolean) {
        if (shouldBlur) {
            // Mask filters are drawn on a software layer
            view.setLayerType(LAYER_TYPE_SOFTWARE, null)
            // The radius follows the current text size: a 48px text gets a 16px blur. Changing the
            // size after blurring keeps the old radius until setBlur is called again.
            val radius = view.textSize / 3
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            view.paint.maskFilter = filter
        } else {
            // Only the filter is cleared; the software layer set when blurring stays on the view.
            view.paint.maskFilter = null
        }
    }

    /**
     * Both numbers are formatted first, so the equality test in setPriceTexts compares formatted
     * strings, not raw values.
     */
    fun setPriceValues(
        invoicedPriceValue: Double,
        originalPriceValue: Double,
    ) {
        val invoicedPrice = AppUtils.formatPrice(context, invoicedPriceValue)
        val originalPrice = AppUtils.formatPrice(context, originalPriceValue)
        setPriceTexts(invoicedPrice, originalPrice)
    }

    fun setPriceTexts(
        invoicedPriceValue: String,
        originalPriceValue: String,
    ) {
        binding.invoicedPrice.text = invoicedPriceValue

        binding.originalPrice.apply {
            // Equal strings hide the original price, leaving its old text and flags in place but
            // not drawn.
            if (originalPriceValue == invoicedPriceValue) {
                visibility = GONE
            } else {
                text = originalPriceValue
                // The flags are recomputed from the view's own paint flags each time the price is
                // shown.
                paintFlags = AppUtils.getStrikeThroughPaintFlags(binding.originalPrice)
                visibility = VISIBLE
            }
        }
    }

    /**
     * Both prices get the same setting, each with a radius taken from its own text size.
     */
    fun setBlur(shouldBlur: Boolean) {
        applyBlur(binding.originalPrice, shouldBlur)
        applyBlur(binding.invoicedPrice, shouldBlur)
    }

    /**
     * A null price leaves whatever texts and visibility the view already had. Unlike
     * setPriceValues, this compares the price fields before formatting.
     */
    fun setPricing(price: Price?) {
        with(binding) {
            price?.let {
                invoicedPrice.text = AppUtils.formatPrice(context, price.invoicedPrice)
                originalPrice.apply {
                    if (price.originalPrice == price.invoicedPrice) {
                        visibility = GONE
                    } else {
                        text = AppUtils.formatPrice(this.context, price.originalPrice)
                        paintFlags = AppUtils.getStrikeThroughPaintFlags(binding.originalPrice)
                        visibility = VISIBLE
                    }
                }
            }
        }
    }
}
