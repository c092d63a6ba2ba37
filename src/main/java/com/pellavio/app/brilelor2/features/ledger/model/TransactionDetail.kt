package com.pellavio.app.brilelor2.features.ledger.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonArray

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps JsonArray() when
 * "items" is missing.
 */
@Parcelize
data class TransactionDetail(
    @SerializedName("items")
    val items: @RawValue JsonArray = JsonArray()
) : Parcelable
