/*
 * Pairs a campaign's numeric priority with its frequency-capping slab.
 */
package inapp.campaign

data class DeliveryControl(
    val priority: Long,
    val frequencyCapping: FormattedSlab
)
