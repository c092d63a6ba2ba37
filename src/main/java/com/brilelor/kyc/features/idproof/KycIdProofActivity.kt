/*
 * Hosts the ID-proof KYC flow in Compose. The activity owns a FarmerKycViewModel and hands it,
 * with its own finish, to KycIdProofNavigation.
 */
package com.brilelor.kyc.features.idproof

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brilelor.kyc.features.FarmerKycViewModel
import com.brilelor.kyc.features.idproof.navigation.KycIdProofNavigation

/**
 * Hosts the farmer's ID-proof KYC: proof type, photo, OCR details and verification.
 */
class KycIdProofActivity : HiltIdProofActivity() {

    /**
     * Scoped to this activity, so every screen that is given it shares one instance.
     */
    private val farmerKycViewModel: FarmerKycViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KycIdProofNavigation(
                finish = ::finish,
                farmerKycViewModel = farmerKycViewModel
            )
        }
    }
}
