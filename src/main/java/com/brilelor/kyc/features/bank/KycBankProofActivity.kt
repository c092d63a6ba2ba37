/*
 * Hosts the bank-proof KYC flow in Compose. The activity owns a FarmerKycViewModel and hands it,
 * with its own finish, to KycBankProofNavigation.
 */
package com.brilelor.kyc.features.bank

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brilelor.kyc.features.FarmerKycViewModel
import com.brilelor.kyc.features.bank.navigation.KycBankProofNavigation

/**
 * Hosts the farmer's bank KYC: bank details, passbook photo, OTP and penny drop.
 */
class KycBankProofActivity : KycBankProofBaseActivity() {

    /**
     * Scoped to this activity, so every screen that is given it shares one instance.
     */
    private val farmerKycViewModel: FarmerKycViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KycBankProofNavigation(
                finish = ::finish,
                farmerKycViewModel = farmerKycViewModel
            )
        }
    }
}
