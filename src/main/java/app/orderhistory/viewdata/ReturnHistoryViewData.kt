/*
 * A flat, immutable row describing one returned product for the return history screen.
 */
package app.orderhistory.viewdata

/**
 * The image URL, issue description and attachment list are nullable, so callers must handle absent
 * values.
 */
data class ReturnHistoryViewData(
    val returnDate: String,
    val updateDate: String,
    val id: String,
    val productBrand: String,
    val productId: String,
    val productImageUrl: String?,
    val productName: String,
    val packType: String,
    val status: String,
    val totalPrice: Double,
    val totalQty: Int,
    val unitPrice: Double,
    val soNumber: String,
    val isPartOfCombo: Boolean,
    val issueDescription: String?,
    val returnAttachmentUrl: List<ReturnAttachmentViewData>?
)
