/*
 * Reads the farmer's name, number and ids, plus optional rejection details, from the launching
 * intent and passes them to the identity proof Compose navigation inside the app theme. Each extra
 * is read lazily on first use; missing strings become empty and a missing farmer id becomes 0. The
 * navigation closes the screen through finishActivity.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.belvira.presentation.models.IPVerificationRejectedData
import com.pellavio.app.brilelor2.belvira.presentation.navigation.IdentityProofNavigation

class IdentityProofActivity : IdentityProofInjectActivity() {
    /**
     * Keys are literals with the same text as the private constants in BankDetailsActivity.
     */
    private val name by lazy { intent.getStringExtra("name") ?: "" }
    private val number by lazy { intent.getStringExtra("number") ?: "" }
    private val farmerId by lazy { intent.getLongExtra("farmer_id", 0L) }
    private val farmerAuthId by lazy { intent.getStringExtra("farmer_auth_id") ?: "" }
    /**
     * Null when the intent carries no rejection extra, and the navigation receives that null.
     */
    private val verificationRejectedData: IPVerificationRejectedData? by lazy {
        intent.getParcelableExtra(
            "identity_proof_verification_rejected",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor(isTwoFootnoteToolbar = true)
        setContent {
            AppTheme {
                IdentityProofNavigation(
                    name = name,
                    number = number,
                    farmerId = farmerId,
                    farmerAuthId = farmerAuthId,
                    verificationRejectedData = verificationRejectedData,
                    finishActivity = { finish() },
                )
            }
        }
    }
}
