/*
 * Plain holder that groups the reminder inputs. Only upiPhoneNumber may be null; every other field
 * is required.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class SendReminderParams(
    val finalAmount: Double,
    val isUpiSwitchOn: Boolean,
    val upiPhoneNumber: String?,
    val farmerName: String,
    val farmerNumber: String,
    val outstandingAmount: Double
)
