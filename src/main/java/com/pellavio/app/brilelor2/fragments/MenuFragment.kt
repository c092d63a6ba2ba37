/*
 * Builds the navigation drawer menu: it shows the profile header and menu items, and routes each
 * tap to tracking plus a screen, tab change or onboarding flow. Item visibility comes from several
 * sources: LiveData in ResourcesViewModel, the limit state in DigitalOnboardingDashboardViewModel,
 * remote config, and stored preference flags. The profile header and the pending-documents item
 * are redrawn on view creation, on every resume and on every Communicator event, so they follow
 * changes made elsewhere. Credit flows started through the result launcher ask the shared
 * HomeNavSharedViewModel to refresh home data when they return RESULT_OK, which in turn reloads
 * the pending application count here.
 */
package com.pellavio.app.brilelor2.fragments

import imageloader.ImageBinder
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.clearance.Communicator
import homenav.HomeNavActions
import app.ui.contract.AppPreferences
import app.ui.contract.PdfDownloader
import app.ui.contract.UserSessionContract
import com.brilelor.androidbase.helper.NullChecks
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.AllSchemesActivity
import com.pellavio.app.brilelor2.activity.WebViewActivity
import com.pellavio.app.brilelor2.compose.ui.components.MenuProfileView
import com.pellavio.app.brilelor2.controllers.MenuController
import com.pellavio.app.brilelor2.databinding.FragmentMenuBinding
import com.pellavio.app.brilelor2.extensions.collectResult
import com.pellavio.app.brilelor2.extensions.setGone
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivity
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivity
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment
import com.pellavio.app.brilelor2.features.tutorials.ui.TutorialsActivity
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils
import com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel
import com.pellavio.app.brilelor2.viewmodel.ResourcesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuFragment : HiltMenuFragment(), View.OnClickListener, View.OnTouchListener {
    @Inject
    lateinit var attachmentUtils: PdfDownloader

    @Inject
    lateinit var remoteConfigLoader: UserSessionContract

    @Inject
    lateinit var singleOnBoardingAnalytics: SingleOnBoardingAnalytics

    @Inject
    lateinit var controller: MenuController

    @Inject
    lateinit var communicator: Communicator

    @Inject
    lateinit var handleLinkUtils: HandleLinkUtils

    @Inject
    lateinit var onboardingUtils: OnboardingUtils

    @Inject
    lateinit var imageBinder: ImageBinder

    @Inject
    lateinit var localStore: AppPreferences

    /**
     * Inflated once and cached by lazy, so every call to onCreateView returns the same root view
     * for the life of this fragment instance.
     */
    private val binding by lazy { FragmentMenuBinding.inflate(LayoutInflater.from(context)) }

    private val resourcesViewModel: ResourcesViewModel by viewModels()
    /**
     * Scoped to the activity, so drawer closing, tab switches and home refreshes reach the hosting
     * screen and its other fragments.
     */
    private val homeNavSharedViewModel: HomeNavSharedViewModel by activityViewModels()
    private val digitalOnboardingDashboardViewModel: DigitalOnboardingDashboardViewModel by viewModels()
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; both credit flows launched through it funnel their results to
     * handleResult.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleResult(result)
    }

    /**
     * Hides the action bar and shows the activity's own toolbar instead, so the menu sits under
     * the custom toolbar.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.hide()
        setActivityToolbarVisible(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the tracking event once per fragment creation, not once per view creation or
        // resume.
        controller.trackRateAppClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setProfileView()
        // Clearing old observers first stops a new observer piling up on each resume; re-observing
        // also makes LiveData redeliver its latest value, so the rows are re-evaluated after
        // returning from another screen.
        resourcesViewModel.isSingleFarmerOnBoardingEnable.removeObservers(viewLifecycleOwner)
        resourcesViewModel.isSingleFarmerOnBoardingEnable.observe(
            viewLifecycleOwner
        ) { showOnboarding: Boolean? ->
            binding.onboardFarmerForCredit.visibility = if (showOnboarding == true) View.VISIBLE else View.GONE
            // The new tag needs both the feature flag and a tap count of at most 5. Each tap on
            // the row adds one, so a stored count of 5 still shows the tag; that tap raises it to
            // 6, and the tag is hidden at the next resume.
            binding.newTxt.visibility =
                if (showOnboarding == true && AppPreference.getInt("onboarding_credit_menu_new_tag_visibility_count") <= 5) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        updatePendingDocumentsVisibility()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changeLanguage.setOnClickListener(this)
        binding.orderHistory.setOnClickListener(this)
        binding.schemes.setOnClickListener(this)
        binding.insuranceDashboard.setOnClickListener(this)
        binding.creditProgramSummary.setOnClickListener(this)
        binding.callTollFree.setOnClickListener(this)
        binding.ledger.setOnClickListener(this)
        binding.aboutBrilelor.setOnClickListener(this)
        binding.recordPayment.setOnClickListener(this)
        binding.paymentHistory.setOnClickListener(this)
        binding.logout.setOnClickListener(this)
        binding.buyAgriInput.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.tutorials.setOnClickListener(this)
        binding.sellToFarmer.setOnClickListener(this)
        binding.mySavings.setOnClickListener(this)
        binding.onboardFarmerForCredit.setOnClickListener(this)
        binding.increaseLimit.setOnClickListener(this)
        binding.myBookings.setOnClickListener(this)
        // Appends a fixed version string straight after the localized label.
        binding.appVersion.text =
            "${requireContext().getString(R.string.app_version)}12.1.8(998)"
        // Forces the toll-free row visible whatever the layout declares.
        binding.callTollFree.apply {
            visibility = View.VISIBLE
        }

        binding.pendingDocuments.setOnClickListener(this)

        // A null value is treated as false, so the row stays hidden until the view model posts
        // true.
        resourcesViewModel.showCreditSummary.observe(viewLifecycleOwner, Observer { showCreditSummary ->
            binding.creditProgramSummary.visibility = if (showCreditSummary == true) View.VISIBLE else View.GONE
        })

        resourcesViewModel.showPendingApplications.observe(viewLifecycleOwner, Observer { showPendingApplications ->
            binding.pendingApplications.visibility = if (showPendingApplications == true) View.VISIBLE else View.GONE
        })

        // Each home refresh request, including one raised by handleResult, reloads the pending
        // application count that drives the row above.
        collectResult(homeNavSharedViewModel.refreshHomeData, viewLifecycleOwner) {
            resourcesViewModel.loadPendingApplicationCount()
        }

        setProfileView()
        observeDcApiSuccess()
        observeLimitApiSuccess()
        bindPaymentHistory()
        bindVoiceNotificationSwitch()
        updatePendingDocumentsVisibility()
    }

    private fun bindPaymentHistory() {
        // Shown only while the remote config flag is active; it is read once when the view is
        // created.
        binding.paymentHistory.setVisibleOrGone(remoteConfigLoader.isActive)
    }

    private fun bindVoiceNotificationSwitch() {
        // The listener is attached before the stored value is applied. If the stored value differs
        // from the switch's current state, applying it fires the listener once, which writes the
        // same value back to preferences.
        binding.voiceNotificationSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            onVoiceNotificationChanged(compoundButton, isChecked)
        }
        binding.voiceNotificationSwitch.isChecked = AppPreference.allowVoiceNotification
    }

    private fun onVoiceNotificationChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        AppPreference.setAllowVoiceNotification(isChecked)
    }

    /**
     * Runs in the view's lifecycle scope, so it ends when the view is destroyed. repeatOnLifecycle
     * collects only while STARTED and restarts collection after each stop and start.
     */
    private fun observeDcApiSuccess() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            // Any event from the communicator, whatever its content, refreshes the profile header
            // and the pending-documents row.
            communicator.events.collect {
                setProfileView()
                updatePendingDocumentsVisibility()
            }
        }
    }

    private fun observeLimitApiSuccess() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            // The limit request is sent again every time the view re-enters STARTED, not only on
            // first creation.
            digitalOnboardingDashboardViewModel.getLimitEnhancement()
            // collectLatest drops unfinished work for an older state when a newer one arrives. A
            // null or zero amount leaves the rows as they are, while for example 5000f shows the
            // increase-limit row and its new tag.
            digitalOnboardingDashboardViewModel.uiLimitState.collectLatest { uiLimitState ->
                if (NullChecks.isNotNull(uiLimitState.limitEnhancementAmount)
                    && uiLimitState.limitEnhancementAmount != 0f
                ) {
                    binding.increaseLimit.setVisible()
                    binding.newCreditTxt.setVisible()
                }
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // The drawer is closed before dispatching, so it closes for every tapped item, including
        // ids with no action.
        homeNavSharedViewModel.handleNavigation(HomeNavActions.CloseDrawer)
        when (view.id) {
            R.id.ledger -> {
                controller.trackShareAppClicked()
                // Tab switches are requests by string key to the shared view model; the host
                // screen decides what each key opens.
                homeNavSharedViewModel.onTabChange("ledger")
            }

            R.id.closeButton -> controller.trackLanguageChanged()
            R.id.logout -> {
                controller.trackLogoutClicked()
                showLogoutDialog()
            }

            R.id.changeLanguage -> openLanguageSelection()
            R.id.orderHistory -> {
                controller.trackFarmDetailsClicked()
                // The bundle is turned into a plain map because ReactRouteInfo carries its params
                // as a map for the React route.
                val bundle = bundleOf(
                    "index" to 1,
                )
                activity?.let {
                    ReactNavigator.openReactActivity(
                        it,
                        ReactRouteInfo(
                            name = "OrderHistoryHome",
                            params = ReactNavigator.bundleToMap(bundle)
                        )
                    )
                }
            }


            R.id.schemes -> {
                val bundle = bundleOf(
                    "ibCustomerId" to AppPreference.getString("ib_customer_id"),
                )
                // The scheme screen gets its React route, with the stored customer id, as a single
                // routeInfo extra rather than as separate extras.
                val intent = Intent(requireActivity(), AllSchemesActivity::class.java)
                intent.putExtra(
                    "routeInfo",
                    ReactRouteInfo(
                        name = "ViewAllSchemes",
                        params = ReactNavigator.bundleToMap(bundle)
                    )
                )
                startActivity(intent)
            }

            R.id.inquiryHistory -> {
            }

            R.id.insurance_dashboard -> {
                resourcesViewModel.trackInsuranceDashboard()
                requireActivity().startActivity(
                    InsuranceDashboardActivity.createIntent(requireActivity())
                )
            }

            R.id.credit_program_summary -> {
                // Launched for a result so that a RESULT_OK return triggers a home refresh through
                // handleResult.
                resultLauncher.launch(
                    Intent(
                        context,
                        CreditProgramSummaryActivity::class.java
                    )
                )
            }

            R.id.callTollFree -> {
                controller.trackTollFreeCallClicked("+9100-55500100")
                AppUtils.dialPhone(requireActivity(), "+9100-55500100")
            }

            R.id.aboutBrilelor -> {
                controller.trackMyAccountClicked()
                AppUtils.showFragment(requireActivity(), AboutFragment.newInstance())
            }

            R.id.paymentHistory -> {
                controller.onPaymentHistory()
                AppUtils.showFragment(
                    requireActivity(),
                    PaymentHistoryTabFragment.newInstance()
                )
            }

            R.id.recordPayment -> {
                controller.trackKycClicked()
                AppUtils.showFragment(requireActivity(), UpiPaymentFragment.newInstance())
            }

            R.id.sellToFarmer -> {
                controller.trackSellToFarmerMenuClicked()
                homeNavSharedViewModel.onTabChange("sell_to_farmer")
            }

            R.id.buyAgriInput -> {
                controller.trackHelpClicked()
                homeNavSharedViewModel.onTabChange("buy_products")
            }

            R.id.privacyPolicy -> {
                controller.trackWalletClicked()
                openPrivacyPolicy()
            }

            R.id.tutorials -> {
                controller.trackSupportClicked()
                val intent = Intent(requireActivity(), TutorialsActivity::class.java)
                requireActivity().startActivity(intent)
            }

            R.id.mySavings -> {
                controller.trackAddressClicked()
                AppUtils.showFragment(requireActivity(), SavingsFragment.newInstance())
            }

            R.id.onboardFarmerForCredit -> {
                // Reads and increments the tap count that limits how long the new tag shows; it is
                // stored before launching, so the next resume already sees the new value.
                val count =
                    AppPreference.getInt("onboarding_credit_menu_new_tag_visibility_count")
                AppPreference.putValue(
                    "onboarding_credit_menu_new_tag_visibility_count",
                    count + 1
                )
                singleOnBoardingAnalytics.onClickOnboardingInHamburger()
                resultLauncher.launch(
                    Intent(context, CreditOnBoardingActivity::class.java).apply {
                        // Marks where the onboarding flow was entered from.
                        putExtra("flowFrom", "hamburgerMenu")
                    }
                )
            }

            R.id.increaseLimit -> {
                digitalOnboardingDashboardViewModel.onboardingAnalysis.onClickedCreditLimitIncreaseFromMenu()
                // Users who already accepted the enhancement get the plain onboarding launch;
                // everyone else goes through the deeplink variant with the cli target.
                if (localStore.getBoolean("limitEnhancementAccepted"))
                {
                    onboardingUtils.launchOnboarding(
                        localStore.getString(
                            "dehaati_mobile"
                        ),
                        requireActivity(), true
                    )
                }
                else{
                    onboardingUtils.launchOnboardingWithDeeplink(
                        localStore.getString(
                            "dehaati_mobile"
                        ),
                        requireActivity(), true,"cli"
                    )
                }

            }

            R.id.pendingDocuments -> {
                digitalOnboardingDashboardViewModel.onboardingAnalysis.onClickedUploadPendingDocumentsFromMenu()
                // Opens the same plain onboarding launch as an accepted limit increase; only the
                // analytics event differs.
                onboardingUtils.launchOnboarding(
                    localStore.getString(
                        "dehaati_mobile"
                    ),
                    requireActivity(), true
                )
            }

            R.id.myBookings -> {
                controller.trackOrdersClicked()

                // The extras tell the web screen which bookings page to load and switch on
                // multi-page handling and token passing.
                val intent = Intent(context, WebViewActivity::class.java)
                    .putExtra(
                        "url",
                        getString(R.string.my_bookings_url)
                    )
                    .putExtra("multi_page", true)
                    .putExtra("ORDER FOR FARMER", true)
                    .putExtra("KEY_REQUIRED_TOKENS", true)
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * The row and both dividers are shown or hidden together, so no divider is left without its
     * item. It is called at view creation, on every resume and on each communicator event.
     */
    private fun updatePendingDocumentsVisibility() {
        binding.apply {
            if (localStore.getBoolean(
                    "show_pending_documents"
                )) {
                pendingDocuments.setVisible()
                divider1.setVisible()
                divider2.setVisible()
            } else {
                pendingDocuments.setGone()
                divider1.setGone()
                divider2.setGone()
            }
        }
    }

    private fun setProfileView() {
        // setContent swaps in a new composition on every call, and the user is read from
        // preferences at that moment, so each call picks up the latest stored profile.
        binding.profileView.setContent {
            val user = AppPreference.getUser()
            MenuProfileView(
                brilelorCentreName = user.brilelor_info?.name ?: "",
                userName = user.name ?: "",
                showDCBadge = AppPreference.getBoolean("is_priority_dc"),
                onViewProfileClick = {
                    homeNavSharedViewModel.handleNavigation(HomeNavActions.CloseDrawer)
                    controller.trackAboutClicked()
                    AppUtils.showFragment(
                        requireActivity(),
                        ProfileFragment.newInstance()
                    )
                },
                closeMenu = {
                    homeNavSharedViewModel.handleNavigation(HomeNavActions.CloseDrawer)
                    controller.trackLanguageChanged()
                },
            )
        }
    }

    private fun showLogoutDialog() {
        // Built fresh on every logout tap and not kept, so nothing here dismisses it on rotation.
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setMessage(requireContext().getString(R.string.do_you_want_to_logout))
        // Not cancelable, so back or outside taps cannot close it; only the yes and no buttons
        // dismiss it.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(
            requireContext().getString(R.string.yes)
        ) { dialog, id -> onLogoutConfirmed(dialog, id) }
        alertDialogBuilder.setNegativeButton(
            requireContext().getString(R.string.no)
        ) { dialog, id -> onLogoutCancelled(dialog, id) }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun onLogoutConfirmed(dialog: DialogInterface, i: Int) {
        // Logout is started before the dialog is dismissed, while the activity reference from
        // requireActivity is still valid.
        AppUtils.logout(requireActivity())
        dialog.dismiss()
    }

    private fun onLogoutCancelled(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false leaves the touch unconsumed, so the view's default handling and click
        // listeners still receive it.
        return false
    }

    private fun openLanguageSelection() {
        controller.trackFeedbackClicked()
        AppUtils.showFragment(
            requireActivity(),
            LanguageSelectionFragment.newInstance(bundleOf("next_screen" to LanguageSelectionFragment.PreviousScreenType.MENU))
        )
    }

    private fun handleResult(result: ActivityResult) {
        // Only RESULT_OK triggers a refresh; a cancelled or other result code leaves home data as
        // it is.
        if (result.resultCode == Activity.RESULT_OK) {
            homeNavSharedViewModel.refreshHomeData()
        }
    }

    private fun openPrivacyPolicy() {
        // The URL comes from a string resource and is handed to the link helper, which decides how
        // to open it.
        handleLinkUtils.openUrl(resources.getString(R.string.privacyUrl))
    }

    companion object {
        /**
         * Computed once from the class's simple name and exposed read-only through logTag.
         */
        private val TAG: String = MenuFragment::class.java.simpleName

        /**
         * Takes no arguments, so the fragment needs no saved bundle to be rebuilt.
         */
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }

        val logTag: String
            get() = TAG
    }
}
