package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * Every field has a default, so User() needs no arguments; isDispatchRevampEnabled is nullable yet
 * defaults to false.
 */
data class User(
    @c_2("auth_id")
    val id: String = "",
    @c_2("node_id")
    val nodeId: String = "",
    @c_2("sales_office_id")
    val salesOfficeId: String = "",
    @c_2("is_dispatch_revamp_enable")
    val isDispatchRevampEnabled: Boolean? = false,

    @c_2("image")
    val image: String? = null,

    val name: String? = null,
    val node_name: String? = null,
    val node_mobile: String? = null,

    val brilelor_info: BrilelorInfo? = null,

    @c_2("security_amount_details")
    val securityAmountDetails: SecurityAmountDetails? = null,
)
