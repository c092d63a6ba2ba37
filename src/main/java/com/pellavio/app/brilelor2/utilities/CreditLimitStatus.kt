package com.pellavio.app.brilelor2.utilities

/**
 * States of a credit-limit enhancement (the centre's limitEnhancementStatus, stored under
 * "limitEnhancementStatus"): in the loan system, initiated, approved.
 */
object CreditLimitStatus {
    const val LOS = "LOS"
    const val INITIATED = "INITIATED"
    const val APPROVED = "APPROVED"

    /** The states in which the enhancement still waits for approval. */
    fun pendingStatuses(): List<String> = listOf(LOS, INITIATED)
}
