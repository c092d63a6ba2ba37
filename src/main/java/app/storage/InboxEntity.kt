/*
 * Data class holding an inbox record; equality, hashing and copy are generated.
 */
package app.storage

data class InboxEntity(
    val id: Long,
    val campaignId: String,
    val isClicked: Int,
    val tag: String,
    val receivedTime: Long,
    val expiry: Long,
    val payload: String
)
