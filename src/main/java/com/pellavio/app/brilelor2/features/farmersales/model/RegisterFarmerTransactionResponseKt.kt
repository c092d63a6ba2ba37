/*
 * Maps a registered-sale response to TransactionDetails, taking the first transaction's id and
 * passing true as the fourth argument.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.features.farmersales.model.common.TransactionDetails

fun RegisterFarmerTransactionResponse.toTransactionDetails(): TransactionDetails {
    // An empty transactions list makes this throw IndexOutOfBoundsException.
    return TransactionDetails(
        this.id,
        this.transactions[0].id,
        this.user,
        true,
        this.createdAt,
        this.updatedAt
    )
}
