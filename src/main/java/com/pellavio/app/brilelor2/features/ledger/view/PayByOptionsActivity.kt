/*
 * Picks and hosts the payment-options screen. buildIntent sends callers to the virtual-account
 * options flow when the virtual account is not activated and the flow is not UPI. Otherwise it
 * targets this activity and passes the pay-now and UPI flags as extras. onCreate sets the toolbar
 * and then inflates the payment navigation graph into the frag_container host. The graph starts at
 * the amount screen for UPI flows and at the other-payment-methods screen otherwise, with the
 * intent extras as start arguments.
 */
package com.pellavio.app.brilelor2.features.ledger.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.VirtualAccountOptionsActivity
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NavigationResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.BaseActivity
import com.pellavio.app.brilelor2.databinding.ActivityPayByOptionsBinding
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils

class PayByOptionsActivity : BaseActivity() {

    companion object {

        fun buildIntent(context: Context, fromPayNowFlow: Boolean, isUpiFlow: Boolean = false): Intent {
            // Example: with isVirtualAccountActivated false and isUpiFlow false, the stored center
            // id, customer id, outstanding amount and LMS flag are read from AppPreference and
            // handed to the virtual-account activity. With isUpiFlow true, this activity is the
            // target whatever the activation state.
            val intent = if (!BrilelorFirebaseUtils.isVirtualAccountActivated && !isUpiFlow) {
                // Launch VirtualAccountOptionsActivity instead
                VirtualAccountOptionsActivity.createIntent(
                    context,
                    VirtualAccountOptionsActivity.create(
                        AppPreference.getString("brilelor_center_id"),
                        AppPreference.getString("ib_customer_id"),
                        AppPreference.getFloatValue("OutstandingAmount"),
                        AppPreference.getBoolean("isLMSActivated")
                    )
                )
            } else {
                Intent(context, PayByOptionsActivity::class.java).apply {
                    putExtra("from_pay_now", fromPayNowFlow)
                    putExtra("isUpiFlow", isUpiFlow)
                }
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPayByOptionsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.toolBar.title = getString(AppStringResources.other_payment_methods)
        setSupportActionBar(binding.toolBar)
        setupNavGraph()
        setSupportActionBar(binding.toolBar)
    }

    private fun setupNavGraph() {
        val navGraph: NavGraph?
        val navHostFragment =
            supportFragmentManager.findFragmentById(ResourceIds.frag_container) as? NavHostFragment
        val navController = navHostFragment?.navController
        navGraph = navController?.navInflater?.inflate(NavigationResources.payment_navigation)
        if (intent?.extras?.getBoolean("isUpiFlow").isTrue) {
            navGraph?.setStartDestination(ResourceIds.payment_amount)
        } else {
            navGraph?.setStartDestination(ResourceIds.other_payment_methods)
        }
        // setGraph is skipped when the host fragment or its controller is absent. The start
        // destination must be chosen above, before this call, for it to take effect.
        navGraph?.let {
            navController?.setGraph(it, intent.extras)
        }
    }
}
