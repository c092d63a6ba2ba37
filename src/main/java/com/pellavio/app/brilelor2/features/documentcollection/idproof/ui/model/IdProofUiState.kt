/*
 * Immutable snapshot of the ID proof screen: contact details, proof type, verification result,
 * preview image, license input, button state and bottom sheet content.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model

import com.pellavio.app.brilelor2.features.insurance.model.IdProofType
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.state.BottomSheetData
import java.io.File

/**
 * Only verifiedData, previewImage and identityProofId may be null; all properties are val, so
 * changes go through copy().
 */
data class IdProofUiState(
    val verificationStatus: String,
    val phoneNumber: String,
    val name: String,
    val idProofType: IdProofType,
    val verifiedData: IdentityProofVerifiedData?,
    val previewImage: File?,
    val licenseNumber: String,
    val validLicenseNumber: Boolean,
    val ctaState: CtaState,
    val bottomSheetData: BottomSheetData,
    val identityProofId: Long?,
    val uiState: UiState,
)
