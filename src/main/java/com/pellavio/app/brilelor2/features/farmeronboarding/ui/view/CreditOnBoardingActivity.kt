/*
 * Activity that reads a flow name and an optional farmer from its launching intent, then passes
 * both, along with its own finish, to the themed onboarding navigation composable.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.navigation.CreditOnboardingNavigation

class CreditOnBoardingActivity : CreditOnBoardingActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // A missing flowFrom extra becomes an empty string, so flowType is never null.
                val flowFrom = intent.getStringExtra("flowFrom").orEmpty()
                // The typed getParcelableExtra is used on API 33 and up, and older versions use
                // the deprecated form with a safe cast. On both paths an absent or mistyped extra
                // yields null.
                val farmerInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("farmerInfo", FarmerInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("farmerInfo") as? FarmerInfo
                }
                CreditOnboardingNavigation(
                    flowType = flowFrom,
                    farmerInfo = farmerInfo,
                    finish = ::finish,
                )
            }
        }
    }
}
