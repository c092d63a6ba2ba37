/*
 * Bundles a user's ID proofs and bank accounts with their verification statuses and KYC location;
 * both lists are non-null, while statuses and location may be null.
 */
package com.pellavio.app.brilelor2.belvira.domain.entity

import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseKycLocation

data class AllDigitalDocumentEntity(
    val userResponseIdentityProof: List<IdentityProofEntity>,
    val userResponseBankAccount: List<BankAccountEntity>,
    val idProofVerificationStatus: String?,
    val bankVerificationStatus: String?,
    val userKycLocation: ResponseKycLocation?,
    val userKycLocationStatus: String?
)
