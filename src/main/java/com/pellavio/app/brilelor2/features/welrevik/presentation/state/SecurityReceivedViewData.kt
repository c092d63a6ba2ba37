/*
 * Display strings for one received security entry: amount, date, mode and transaction ID.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class SecurityReceivedViewData(
    val amount: String,
    val date: String,
    val mode: String,
    val transactionId: String
)
