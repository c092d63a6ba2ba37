/*
 * An immutable pair of an attachment's type label and its URL, for display.
 */
package app.orderhistory.viewdata

data class ReturnAttachmentViewData(
    val type: String, val url: String
)
