/*
 * Hosts the farmer-sales navigation graph and picks its first screen from the launching intent.
 * When screenType is spl, the activity-scoped SaleTransactionViewModel is seeded with the farmer
 * from the extras and starts loading details before the graph opens on the product-sale screen;
 * otherwise the landing screen opens. The activity also hides the keyboard when a touch lands
 * outside the focused text field, and on back it returns RESULT_OK with whether an order was
 * placed.
 */
package com.pellavio.app.brilelor2.features.farmersales.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.NavigationResources
import com.pellavio.app.brilelor2.databinding.ActivityPosBinding
import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FarmerSalesActivity : HiltFarmerSalesActivity() {
    private var _binding: ActivityPosBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private val saleTransactionViewModel by viewModels<SaleTransactionViewModel>()
    lateinit var router : FarmerSalesNavigator

    private fun setupNavGraph() {
        val navHost =
            supportFragmentManager.findFragmentById(ResourceIds.frag_container) as NavHostFragment
        val navController = navHost.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(NavigationResources.pos_navigation)

        // Null when the activity is launched without extras, which falls into the else branch.
        val screenType = intent?.extras?.getString("screenType")

        when (screenType) {
            "spl" -> {
                // Non-null here, since screenType itself came from these extras; missing keys read
                // as false for the boolean and 0 for the long.
                val arg = intent.extras
                arg?.let {
                    saleTransactionViewModel.setFromOnboarding(true)
                    saleTransactionViewModel.setOldPaymentScreen(
                        it.getBoolean("old_payment_screen")
                    )
                    saleTransactionViewModel.setFarmerId(it.getLong("farmer_id"))
                    saleTransactionViewModel.setFarmerAuthId(it.getString("auth_id").toString())
                    saleTransactionViewModel.loadFarmerDetails()
                    graph.setStartDestination(ResourceIds.sale_products)
                }
            }

            else -> {
                graph.setStartDestination(ResourceIds.farmSaleLandingFragment)
            }
        }

        // The start destination must be chosen before setGraph, which navigates to it and passes
        // the intent extras as its arguments.
        navController.setGraph(graph, intent.extras)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Raw coordinates are screen-relative, matching the global visible rect, so a
                // press anywhere outside the field's on-screen bounds clears focus and closes the
                // keyboard.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the press still reaches the view under it.
        return super.dispatchTouchEvent(event)
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("OrderPlaced", saleTransactionViewModel.isOrderPlaced())
        }
        // Set before super.onBackPressed finishes the activity, so the caller receives the flag.
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPosBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupNavGraph()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
