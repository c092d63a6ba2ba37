/*
 * Hosts the insurance dashboard as a Compose screen and picks its start route from the launching
 * intent. When the "screenType" extra equals FARMER_KYC_LIST, navigation starts at the farmer KYC
 * list and gets the INSURANCE_DASHBOARD_FARMER_KYC extra as its SCREEN argument. Any other or
 * missing value starts at the insurance report with the first-time flag. The navigation callbacks
 * let the Compose code close this activity or open BelviRaActivity.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.utils.booleanNavArgument
import com.pellavio.app.brilelor2.compose.utils.stringNavArgument
import com.pellavio.app.brilelor2.features.insurance.dashboard.navigation.InsuranceDashboardNavigation
import com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaActivity
import com.pellavio.app.brilelor2.utilities.AppPreference
import insurance.navigation.InsuranceRoute

class InsuranceDashboardActivity: InsuranceDashboardActivityBase() {
    // True only when the dashboard has never been visited; the first read marks it as visited
    private val isFirstTimeUser by lazy {
        AppPreference.let {
            if (it.getString("dashboard_first_time_user") == EMPTY) {
                // Writing the marker makes reads in later activity instances return false. Within
                // this instance, lazy keeps the first result, so repeated access still sees true.
                it.putValue("dashboard_first_time_user", INSURANCE_DASHBOARD_NOT_FTU)
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * Builds an intent with no extras, so the activity opens at the insurance report route.
         */
        fun createIntent(context: Context) =
            Intent(context, InsuranceDashboardActivity::class.java)

        /**
         * Public extra key that callers set to pass the KYC list screen value. It is read only
         * when screenType selects the KYC list.
         */
        const val INSURANCE_DASHBOARD_FARMER_KYC = "INSURANCE_DASHBOARD_FARMER_KYC"
        private const val FARMER_KYC_LIST = "fl"
        private const val INSURANCE_DASHBOARD_NOT_FTU = "dashboard_visited_user"
        private const val EMPTY = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor(true)

        // A missing intent or missing extras yield null, which falls through to the report route.
        val screenType = intent?.extras?.getString("screenType")
        val (startDestination, navArgs) = if (screenType == FARMER_KYC_LIST) {
            InsuranceRoute.FarmerKycListRoute.route to listOf(
                stringNavArgument(
                    "SCREEN",
                    true,
                    intent?.extras?.getString(INSURANCE_DASHBOARD_FARMER_KYC)
                )
            )
        } else {
            // isFirstTimeUser is evaluated only in this branch, so opening straight to the KYC
            // list never marks the dashboard as visited.
            InsuranceRoute.InsuranceReportRoute.route to listOf(
                booleanNavArgument(
                    "INSURANCE_DASHBOARD_FTU",
                    isFirstTimeUser
                )
            )
        }

        setContent {
            AppTheme {
                // The first callback closes this activity. The last one opens BelviRaActivity
                // with the name, mobile number and ids of the farmer it receives.
                InsuranceDashboardNavigation(
                    {
                        finish()
                    },
                    startDestination,
                    navArgs,
                    {
                        startActivity(
                            BelviRaActivity.Companion.Args(
                                it.name,
                                it.phoneNumber,
                                it.farmerId,
                                it.farmerAuthId
                            ).toIntent(this)
                        )
                    }
                )
            }
        }
    }
}
