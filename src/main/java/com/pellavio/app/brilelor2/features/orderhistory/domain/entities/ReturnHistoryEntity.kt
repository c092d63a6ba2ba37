/*
 * Holds one return from the order history as an immutable value, with its lines kept as
 * ReturnLinesEntity items rather than ReturnLineEntity.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

/**
 * Both dates are Doubles; updateDate, bundle, issueDescription and returnAttachmentUrl may be
 * null.
 */
data class ReturnHistoryEntity(
    val returnDate: Double,
    val updateDate: Double?,
    val id: String,
    val productBrand: String?,
    val productId: String,
    val productImageUrl: String?,
    val productName: String,
    val packType: String?,
    val status: String,
    val totalPrice: Double,
    val totalQty: Int,
    val unitPrice: Double,
    val returnLines: List<ReturnLinesEntity>,
    val source: String,
    val soNumber: String,
    val bundle: BundleEntity?,
    val issueDescription: String?,
    val returnAttachmentUrl: List<ReturnAttachmentEntity>?
)
