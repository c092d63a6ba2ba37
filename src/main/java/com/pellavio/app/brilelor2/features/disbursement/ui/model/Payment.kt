package com.pellavio.app.brilelor2.features.disbursement.ui.model

/**
 * Amount text tagged as pending or received, which callers read through the shared amount
 * property.
 */
sealed class Payment(val amount: String) {
    data class Pending(
        private val amt: String
    ) : Payment(amt)

    data class Received(
        private val amt: String
    ) : Payment(amt)
}
