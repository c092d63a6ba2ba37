/*
 * Describes one farmer's repayment record, combining nested location, center, group leader and
 * user entities with credit, demand and EMI figures.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.entities

/**
 * Every property is nullable, and the state, district, block and village fields all share the
 * StateEntity type.
 */
data class RepaymentFarmerEntity(
    val block: StateEntity?,
    val creditLimit: Int?,
    val creditLineStatus: String?,
    val brilelorCenter: BrilelorCenterEntity?,
    val district: StateEntity?,
    val dueDate: String?,
    val extensionAgent: Int?,
    val fatherName: String?,
    val groupLeader: GroupLeaderEntity?,
    val groupName: String?,
    val netDemand: Double?,
    val outstandingAmount: Double?,
    val paidEmi: Double?,
    val pendingEmi: Double?,
    val state: StateEntity?,
    val tag: String?,
    val user: RepaymentUserEntity?,
    val village: StateEntity?,
    val displayMessage: String?,
    val virtualAccountUpiId: String?,
    val onboardingType: String?
)
