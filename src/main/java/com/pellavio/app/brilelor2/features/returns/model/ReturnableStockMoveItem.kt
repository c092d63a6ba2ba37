/*
 * Groups a stock move's partner, sale, delivery and move ids with its return lines, a reason id,
 * three optional image strings and a time string.
 */
package com.pellavio.app.brilelor2.features.returns.model

import java.util.ArrayList

data class ReturnableStockMoveItem(
    val product_id: Long = 0,
    val partner_id: Long,
    val sale_id: Long,
    val delivery_id: Long,
    val move_id: Long,
    val return_lines: ArrayList<ReturnLineItem>,
    val request_reason_id: Long,
    val image: String?,
    val image2: String?,
    val image3: String?,
    val create_time_st: String
)
