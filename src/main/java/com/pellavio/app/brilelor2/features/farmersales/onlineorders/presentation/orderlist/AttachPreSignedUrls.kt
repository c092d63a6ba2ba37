/*
 * Replaces each order's product image fields in place with the values attachmentUtils.mergePdfs
 * returns for them, with a null result becoming an empty string.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

suspend fun OnlineOrdersViewModel.attachPreSignedUrls(
    orders: List<OnlineOrderViewData>,
) {
    orders.forEach { order ->
        val preSignedProductImageUrls = attachmentUtils.mergePdfs(
            order.orderDetails.map { it.productImage }
        )
        // Results are written back by position, so the returned list must not be longer than
        // orderDetails.
        preSignedProductImageUrls.forEachIndexed { index, url ->
            order.orderDetails[index].productImage = url ?: ""
        }
    }
}
