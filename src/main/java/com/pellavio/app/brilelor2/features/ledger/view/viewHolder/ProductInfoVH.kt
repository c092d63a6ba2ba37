/*
 * Shows a product card with its prices and an image fetched asynchronously. Each bind records the
 * template, fills the binding and price view, and clears the old image. It then requests the image
 * file in the holder's coroutine scope. The callback loads the returned path through the
 * ImageBinder only if the holder is still bound to that same template.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import imageloader.ImageBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.databinding.ViewProductInfoBinding
import com.pellavio.app.brilelor2.model.ProductInfo
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import app.ui.contract.PdfDownloader
import kotlinx.coroutines.launch

class ProductInfoVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val imageBinder: ImageBinder,
    private val attachmentUtils: PdfDownloader,
) : BaseItemViewHolder(layoutInflater, group) {

    /**
     * Holds the last bound template by reference. A callback for an older template sees a
     * different reference and is dropped.
     */
    private var boundTemplate: ProductInfo? = null

    private val binding by lazy {
        ViewProductInfoBinding.inflate(layoutInflater, group, false)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    override fun bind(data: TemplateData) {
        bind(data as ProductInfo)
    }

    fun bind(template: ProductInfo) {
        boundTemplate = template
        binding.productInfo = template
        binding.price.setPriceValues(template.invoicedPrice, template.originalPrice)
        // Cleared first so a recycled view does not show the previous product while the new file
        // is fetched.
        binding.productImage.setImageDrawable(null)
        // Fetches the product image file and loads it once a local path is available
        viewHolderScope.launch {
            // The callback may give a null path; then nothing is loaded and the view stays
            // empty.
            attachmentUtils.requestPdf(template.imageFileName) { filePath->
                if (boundTemplate !== template) return@requestPdf
                filePath?.let {
                    imageBinder.load(
                        request = ImageRequest(it as String),
                        into = binding.productImage
                    )
                }
            }
        }
    }
}
