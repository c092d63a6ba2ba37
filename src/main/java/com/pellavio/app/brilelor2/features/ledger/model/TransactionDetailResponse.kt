/*
 * Wraps one TransactionDetail as its required data field, itself Parcelable.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetailResponse(
    val data: TransactionDetail
) : Parcelable
