/*
 * Holds one farmer's repayment record as Moshi reads it from JSON, with each property bound to a
 * snake_case key through @Json. Every property is nullable and has no default, so a key that is
 * missing or null in the payload leaves that property null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds this type's adapter by the class name
 * ResponseRepaymentFarmerJsonAdapter, so renaming or moving either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class ResponseRepaymentFarmer(
    @Json(name = "block")
    val block: State?,
    @Json(name = "credit_limit")
    val creditLimit: Int?,
    @Json(name = "credit_line_status")
    val creditLineStatus: String?,
    @Json(name = "brilelor_center")
    val brilelorCenter: BrilelorCenter?,
    @Json(name = "district")
    val district: State?,
    @Json(name = "due_date")
    val dueDate: String?,
    @Json(name = "extension_agent")
    val extensionAgent: Int?,
    @Json(name = "father_name")
    val fatherName: String?,
    @Json(name = "group_leader")
    val groupLeader: GroupLeader?,
    @Json(name = "group_name")
    val groupName: String?,
    @Json(name = "net_demand")
    val netDemand: Double?,
    @Json(name = "outstanding_amount")
    val outstandingAmount: Double?,
    @Json(name = "paid_emi")
    val paidEmi: Double?,
    @Json(name = "pending_emi")
    val pendingEmi: Double?,
    @Json(name = "state")
    val state: State?,
    @Json(name = "tag")
    val tag: String?,
    @Json(name = "user")
    val user: RepaymentUser?,
    @Json(name = "village")
    val village: State?,
    @Json(name = "display_msg")
    val displayMessage: String?,
    @Json(name = "virtual_account_upi_id")
    val virtualAccountUpiId: String?,
    @Json(name = "onboarding_type")
    val onboardingType: String?
)
