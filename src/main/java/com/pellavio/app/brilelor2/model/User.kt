/*
 * Holds user profile data parsed by Gson. Annotated properties read the snake_case JSON keys.
 * Unannotated ones like node_name and brilelor_info are matched by their own names.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that keeps these
 * defaults for keys missing from the JSON.
 */
data class User(
    @SerializedName("auth_id")
    val id: String = "",
    @SerializedName("node_id")
    val nodeId: String = "",
    @SerializedName("sales_office_id")
    val salesOfficeId: String = "",
    @SerializedName("is_dispatch_revamp_enable")
    val isDispatchRevampEnabled: Boolean? = false,

    @SerializedName("image")
    val image: String? = null,

    val name: String? = null,
    val node_name: String? = null,
    val node_mobile: String? = null,

    val brilelor_info: BrilelorInfo? = null,

    @SerializedName("security_amount_details")
    val securityAmountDetails: SecurityAmountDetails? = null,
)
