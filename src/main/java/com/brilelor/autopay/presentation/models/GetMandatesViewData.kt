/*
 * Holds one mandate's display fields; only dueDate and nextDueDate may be null.
 */
package com.brilelor.autopay.presentation.models

data class GetMandatesViewData(
        val createdAt: String,
        val id: Int,
        val upiId: String,
        val selected: Boolean,
        val status: String,
        val expiryTime: String,
        val dueDate: String?,
        val nextDueDate: String?
)
