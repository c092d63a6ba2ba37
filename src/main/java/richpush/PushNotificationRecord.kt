/*
 * Immutable record of a notification payload string with its id, campaign id and expiry.
 */
package richpush

class PushNotificationRecord(
    val id: Long,
    val campaignId: String,
    val expiry: Long,
    val payload: String
)
