/*
 * Detail block of a reply, where TransactionType stays null when the field is absent.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

data class PaxResponseDetail (
    @SerializedName("TransactionType") val transactionType : Int? = null
)
