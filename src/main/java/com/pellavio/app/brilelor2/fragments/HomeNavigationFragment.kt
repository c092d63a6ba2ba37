/*
 * Hosts a bottom tab bar over a nested NavHostFragment and turns actions from
 * HomeNavSharedViewModel.homeActions into tab styling, a MotionLayout transition, child navigation
 * and a HomeController tracking call. Taps and deep links both reach the fragment as actions on
 * the shared view model, so every tab switch goes through observeHomeNavActions. The Ledger action
 * opens a React screen instead and sets shouldRefreshHomeData, which onResume consumes to replay
 * the last action and refresh. navController is only assigned in onViewCreated, so navigation
 * calls use ?. and do nothing while it is null.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.BaseActivity
import com.pellavio.app.brilelor2.controllers.HomeController
import com.pellavio.app.brilelor2.databinding.FragmentHomeNavigationBinding
import com.pellavio.app.brilelor2.extensions.isAppInstalled
import com.pellavio.app.brilelor2.extensions.navigateIfDestinationExists
import com.pellavio.app.brilelor2.extensions.navigateWithArgsIfExists
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel
import com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import homenav.HomeNavActions

@AndroidEntryPoint
class HomeNavigationFragment : HiltHomeNavigationFragment() {
    /**
     * Assigned in onCreateView; the binding getter below throws if it is read while this is still
     * null.
     */
    private var _binding: FragmentHomeNavigationBinding? = null
    /**
     * Points at the child NavHostFragment's controller, so every navigation in this fragment
     * happens inside the nested host, not the activity's graph.
     */
    private var navController: NavController? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var controller: HomeController

    /**
     * Scoped to the activity, so this fragment and the activity share one instance with its flows
     * and flags.
     */
    private val homeNavSharedViewModel: HomeNavSharedViewModel by activityViewModels()
    private val overdueViewModel: OverduePaymentViewModel by activityViewModels()

    companion object {
        private val TAG by lazy { HomeNavigationFragment::class.java.simpleName }

        // The bundle becomes the fragment's arguments, where handleDeepLink looks for the
        // "deeplink" key.
        fun newInstance(bundle: Bundle?): HomeNavigationFragment =
            HomeNavigationFragment().apply { arguments = bundle }
    }

    /**
     * Sets the selected flag and the text appearance together, so a tab's look always matches its
     * selected state.
     */
    private fun styleTab(button: TextView, isSelected: Boolean, styleRes: Int) {
        button.isSelected = isSelected
        button.setTextAppearance(styleRes)
    }

    /**
     * The chat button stays visible if either WhatsApp package is installed. The tracking call
     * runs on every onViewCreated in which both are missing.
     */
    private fun setupChatButton() {
        if (!requireContext().isAppInstalled("com.whatsapp") &&
            !requireContext().isAppInstalled(
                "com.whatsapp.w4b"
            )
        ) {
            binding.btnChat.visibility = View.GONE
            // trackCategoryClicked sends the "WhatsApp not installed" event, not a click.
            controller.trackCategoryClicked()
        } else {
            binding.btnChat.visibility = View.VISIBLE
        }
    }

    /**
     * Follows the view lifecycle, so updates stop when the view is destroyed. The badge shows only
     * for counts above zero: 0 hides it, 3 shows "3".
     */
    private fun observeBadgeCount() {
        (requireActivity() as BaseActivity).getPaymentStatusLiveData()
            .observe(viewLifecycleOwner) { count ->
                binding.badgeCount.text = count.toString()
                binding.badgeCount.setVisibleOrGone(count!! > 0L)
            }
    }

    /**
     * After 500 ms, "sfd" becomes SellToFarmer and "ai" becomes BuyProducts; any other value, or a
     * missing key, does nothing. The action goes through the view model, so it is handled like a
     * tap.
     */
    private fun handleDeepLink() {
        lifecycleScope.launch {
            delay(500L)
            arguments?.getString("deeplink")?.let { deeplinkName ->
                when (deeplinkName) {
                    "sfd" -> {
                        homeNavSharedViewModel.handleNavigation(HomeNavActions.SellToFarmer)
                    }

                    "ai" -> {
                        homeNavSharedViewModel.handleNavigation(HomeNavActions.BuyProducts)
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the button is already selected. Since btnOffers starts selected, the first
     * Offers action navigates without restyling or animating.
     */
    private fun setSelectedTab(button: TextView, destinationId: Int, navigate: () -> Unit) {
        if (!button.isSelected) {
            // Deselect all tabs
            styleTab(binding.btnOffers, false, R.style.textUnSelected)
            styleTab(binding.btnBuyProducts, false, R.style.textUnSelected)
            styleTab(binding.btnSellToFarmer, false, R.style.textUnSelected)
            styleTab(binding.btnChat, false, R.style.textUnSelected)

            // Select current tab
            styleTab(button, true, R.style.textSelected)

            // Animate transition
            binding.bottomNavigation.setTransition(
                binding.bottomNavigation.getEndState(),
                destinationId
            )
            binding.bottomNavigation.transitionToEnd()

            // Each call replaces the previous listener, so only the latest tab's lambda runs when
            // a transition completes.
            binding.bottomNavigation.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
                override fun onTransitionCompleted(layout: MotionLayout?, state: Int) {
                    // The navigate lambda runs only from onTransitionCompleted. Every caller passes an empty lambda
                    // and navigates right after this call, without waiting for it.
                    navigate()
                }

                override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {}

                override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
            })
        }
    }


    /**
     * Started from onCreate, and it only collects while the fragment is at least STARTED.
     * collectLatest cancels an unfinished handler when a newer action arrives.
     */
    private fun observeHomeNavActions() {
        lifecycleScope.launchWhenStarted {
            homeNavSharedViewModel.homeActions.collectLatest { action ->
                when (action) {
                    is HomeNavActions.SellToFarmer -> {
                        setSelectedTab(
                            binding.btnSellToFarmer,
                            R.id.toSellToFarmer
                        ) { /* no pre-nav logic needed */ }
                        // The routeName argument tells the destination which screen to show; the
                        // same pattern with "ProductList" is used for BuyProducts.
                        navController?.navigateWithArgsIfExists(
                            R.id.action_to_web_pos_destination,
                            bundleOf("routeName" to "WebPos")
                        )
                        controller.trackSellToFarmerClicked()
                    }

                    is HomeNavActions.BuyProducts -> {
                        setSelectedTab(binding.btnBuyProducts, R.id.toBuyProducts) {}
                        navController?.navigateWithArgsIfExists(
                            R.id.action_to_buy_products_destination,
                            bundleOf("routeName" to "ProductList")
                        )
                        controller.trackProductListViewed()
                    }

                    is HomeNavActions.Chat -> {
                        setSelectedTab(binding.btnChat, R.id.toChat) {}
                        // Chat navigates without arguments and reports through
                        // trackProductGroupClicked.
                        navController?.navigateIfDestinationExists(R.id.action_to_help_destination)
                        controller.trackProductGroupClicked()
                    }

                    is HomeNavActions.Ledger -> {
                        // ledgerData may be null, in which case the interest and overdue amounts
                        // reach the tracking call as null.
                        val ledgerData = overdueViewModel.ledgerData.value
                        val outstandingAmount =
                            AppPreference.getFloatValue("OutstandingAmount")
                        val isLmsActivated =
                            AppPreference.getBoolean("isLMSActivated")

                        controller.trackPriceSummaryViewed(
                            outstandingAmount,
                            ledgerData?.ledgerInterestAmount,
                            ledgerData?.ledgerOverdueAmount,
                            isLmsActivated
                        )

                        // Both values come from AppPreference at the time of the action, so the
                        // React screen sees whatever was stored last.
                        val bundle = bundleOf(
                            "partnerId" to AppPreference.getString(
                                "brilelor_center_id"
                            ),
                            "isFinanceDc" to AppPreference.getBoolean(
                                "isLMSActivated"
                            ),
                        )

                        // No tab is selected for Ledger. The host activity launches the React
                        // activity, and nothing happens if the fragment is detached.
                        activity?.let {
                            ReactNavigator.openReactActivity(
                                it, ReactRouteInfo(
                                    "LedgerHomeScreen",
                                    params = ReactNavigator.bundleToMap(bundle)
                                )
                            )
                        }

                        // When the user returns from the React screen, onResume sees this flag,
                        // replays the last home action and refreshes the home data.
                        homeNavSharedViewModel.shouldRefreshHomeData = true
                    }

                    is HomeNavActions.Offers -> {
                        setSelectedTab(binding.btnOffers, R.id.toOffers) {}
                        // This argument key is passed unchanged to the offers destination.
                        navController?.navigateWithArgsIfExists(
                            R.id.action_to_offers_destination,
                            bundleOf("Landing due to" to "Click on Home Button")
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only true emissions close the host activity; false is ignored.
     */
    private fun observeOnBackPressed() {
        lifecycleScope.launchWhenStarted {
            homeNavSharedViewModel.onBackPressed.collectLatest { shouldFinish ->
                if (shouldFinish) {
                    activity?.finish()
                }
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // The base reset runs first, then this screen always shows the back arrow.
        setBackArrowVisible(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so each fragment instance collects once instead of adding a
        // collector every time its view is recreated.
        observeHomeNavActions()
        observeOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the calls, so one Ledger visit triggers only one replay and
        // refresh.
        if (homeNavSharedViewModel.shouldRefreshHomeData) {
            homeNavSharedViewModel.shouldRefreshHomeData = false
            homeNavSharedViewModel.retryLastHomeAction()
            homeNavSharedViewModel.refreshHomeDataWithDelay()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the data-binding layout access to the shared view model.
        binding.setViewmodel(homeNavSharedViewModel)
        // Marks Offers as the initial tab before any action arrives.
        binding.btnOffers.isSelected = true
        setupChatButton()
        // Must run before handleDeepLink and any STARTED collection reach navigation, or the ?.
        // calls skip it.
        navController = childFragmentManager.findFragmentById(R.id.navHostFragment)
            .let { (it as NavHostFragment) }.navController
        handleDeepLink()
        observeBadgeCount()
    }
}
