/*
 * Android screen that lets financed DCs pick how to pay before they reach account details. The
 * companion builds the launch intent, sending financed cases here and all others straight to
 * NorreVanActivity. On create, the activity applies the language from ExternalCommunication and
 * renders VirtualAccountOptionsScreen, handing it back, session-expiry and two navigation
 * callbacks. Both navigation callbacks read partnerId back from this activity's intent and start
 * NorreVanActivity with differently filled args.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brilelor.androidbase.helper.isTrue
import com.brilelor.core_ui.theme.AppTheme
import com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanActivity
import com.brilelor.pendingpayments.presentation.virtualaccountoptions.VirtualAccountOptionsViewModel
import communication.ExternalCommunication
import javax.inject.Inject
import app.format.setAppLocale

class VirtualAccountOptionsActivity : VirtualAccountOptionsBaseActivity() {

    companion object {

        /**
         * Carries the launch inputs; every field is nullable, so callers may pass partial data.
         */
        data class Args(
            val partnerId: String?,
            val ibPartnerId: String?,
            val outStandingAmount: Float?,
            val isFinancedDc: Boolean?
        )

        fun create(
            partnerId: String?,
            ibPartnerId: String?,
            outStandingAmount: Float?,
            isFinancedDc: Boolean?
        ): Args {
            return Args(
                partnerId = partnerId,
                ibPartnerId = ibPartnerId,
                outStandingAmount = outStandingAmount,
                isFinancedDc = isFinancedDc
            )
        }

        // Only financed DCs get the options screen; everyone else goes straight to account details.
        fun createIntent(context: Context, args: Args): Intent {
            return if (args.isFinancedDc.isTrue()) {
                Intent(context, VirtualAccountOptionsActivity::class.java).apply {
                    // The navigation methods read this extra back under the same "partnerId" key,
                    // so renaming one side breaks the partner id passed onward.
                    putExtra("partnerId", args.partnerId)
                    putExtra("ib_partner_id", args.ibPartnerId)
                    putExtra("outstanding_amount", args.outStandingAmount)
                    putExtra("is_financed_dc", args.isFinancedDc)
                }
            } else {
                // The direct route forwards only partnerId; the other four NorreVanActivity args
                // are null.
                NorreVanActivity.intent(
                    context,
                    NorreVanActivity.createArgs(args.partnerId, null, null, null, null)
                )
            }
        }
    }

    /**
     * Must be populated before onCreate runs, since onCreate reads the language from it.
     */
    @Inject
    lateinit var externalCommunication: ExternalCommunication

    private val viewModel: VirtualAccountOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the composed screen is built under the chosen locale.
        setAppLocale(this, externalCommunication.getLanguage())
        setContent {
            AppTheme {
                VirtualAccountOptionsScreen(
                    viewModel = viewModel,
                    onBackPress = ::finish,
                    onSessionExpired = ::onSessionExpired,
                    navigateToAccountDetailsForOutStanding = ::navigateToAccountDetailsForOutStanding,
                    navigateToAccountDetailsForPendingPayments = ::navigateToAccountDetailsForPendingPayments
                )
            }
        }
    }


    /**
     * The financing type comes from the view model, and the amount goes in the fourth argument
     * slot with the fifth left null.
     */
    private fun navigateToAccountDetailsForOutStanding(amount: String) {
        NorreVanActivity.start(
            this,
            NorreVanActivity.createArgs(
                intent.getStringExtra("partnerId"),
                null,
                viewModel.getFinancingType(),
                amount,
                null
            )
        )
    }

    /**
     * Uses the fixed type "gapl" and puts the amount in the fifth slot, leaving the fourth null,
     * which is the reverse of the outstanding flow.
     */
    private fun navigateToAccountDetailsForPendingPayments(amount: String) {
        NorreVanActivity.start(
            this,
            NorreVanActivity.createArgs(
                intent.getStringExtra("partnerId"),
                null,
                "gapl",
                null,
                amount
            )
        )
    }

    private fun onSessionExpired() {
        externalCommunication.navigateToSessionExpired(this)
    }

}
