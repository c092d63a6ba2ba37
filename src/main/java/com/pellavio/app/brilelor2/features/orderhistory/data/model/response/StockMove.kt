/*
 * Models one stock move in an order-history response. It covers the product's ids, name, brand and
 * image, the move state, the unit and initial prices, the return policy and total quantity, and an
 * optional coupon scheme and list of move lines.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With Moshi's generated adapter, every non-null property such as id, priceUnit or totalQty must
 * be present and non-null. The nullable ones become null when absent, and minExpiryDate is read as
 * a JSON number.
 */
@JsonClass(generateAdapter = true)
data class StockMove(
    @param:Json(name = "bundle_name")
    val bundleName: String?,
    @param:Json(name = "discretionary_coupon_scheme")
    val discretionaryCouponScheme: DiscretionaryCouponScheme?,
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "is_returnable")
    val isReturnable: Boolean,
    @param:Json(name = "min_expiry_date")
    val minExpiryDate: Float?,
    @param:Json(name = "move_state")
    val moveState: String,
    @param:Json(name = "price_unit")
    val priceUnit: Double,
    @param:Json(name = "initial_price_unit")
    val initialPriceUnit: Double?,
    @param:Json(name = "product_brand")
    val productBrand: String?,
    @param:Json(name = "product_id")
    val productId: String,
    @param:Json(name = "product_image")
    val productImage: String?,
    @param:Json(name = "product_image_url")
    val productImageUrl: String?,
    @param:Json(name = "product_name")
    val productName: String,
    @param:Json(name = "product_template_id")
    val productTemplateId: String,
    @param:Json(name = "return_policy")
    val returnPolicy: String,
    @param:Json(name = "sale_line_id")
    val saleLineId: String,
    @param:Json(name = "stock_move_lines")
    val stockMoveLines: List<OrderHistoryStockMoveLine>?,
    @param:Json(name = "total_qty")
    val totalQty: Double
)
