package tracking

import events.KycEvent

/**
 * Hands the KYC flows' events to the listener the hosting app sets; with no listener set, events
 * are dropped.
 */
object EventTracker {

    var listener: ((KycEvent) -> Unit)? = null

    fun track(event: KycEvent) {
        listener?.invoke(event)
    }
}
