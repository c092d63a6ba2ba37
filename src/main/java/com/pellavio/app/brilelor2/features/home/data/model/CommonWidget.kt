/*
 * Gson maps JSON onto this widget record, and its items list can hold further widgets of the same
 * type.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from either "id" or "product_id", and items from either "items" or "preview";
 * viewType, dataType and navigationType are var, so they can be reassigned after parsing.
 */
data class CommonWidget(
    @SerializedName("view_type") var viewType: String?,
    @SerializedName("data_type") var dataType: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("product_ids") val productIds: List<Long>?,
    @SerializedName(value = "id", alternate = ["product_id"]) val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName(value = "items", alternate = ["preview"]) val items: List<CommonWidget>?,
    @SerializedName("product_group_id") val productGroupId: String?,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String?,
    @SerializedName("discount") val discountValue: Int?,
    @SerializedName("discount_type") val discountType: String?,
    @SerializedName("navigation_type") var navigationType: String?,
    @SerializedName("priority") val priority: Int?
) : HomeWidget()
