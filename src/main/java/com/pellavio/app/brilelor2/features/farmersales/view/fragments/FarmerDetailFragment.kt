/*
 * Shows one farmer's details and routes the screen's actions. onCreate copies the navigation args
 * into the activity-scoped SaleTransactionViewModel, which later screens read the farmer from.
 * onViewCreated binds FarmerDetailPresenter to the layout and starts observers that pass
 * view-model state to the presenter or straight to views. The presenter calls back through the
 * FarmerDetailListener from createFarmerListener for navigation, calls, reminders and
 * recommendations. Transaction tabs are rebuilt each time farmerDetailTabs emits, and the auto-pay
 * Compose card is shown when the presenter's isAutoPayVisible flag, set from
 * args.isFinancedFarmer, is true.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brilelor.androidbase.helper.navigateFragment
import com.brilelor.androidbase.helper.setVisibleOrGone
import com.brilelor.autopay.presentation.common.SharedAutoPayVM
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.databinding.FragmentFarmerDetailBinding
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.extensions.setGone
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivity
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui.AutoPayTTView
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui.DCUpiCard
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels.MandateDetailVM
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerRequest
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.BelviRaActivity
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import listeners.FarmerDetailListener
import imageloader.ImageBinder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.contract.AppPreferences
import java.util.Locale

class FarmerDetailFragment : BaseFarmerDetailFragment() {

    companion object {}

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window, so delayed or async callbacks that touch views depend on the view still
     * existing.
     */
    private var _binding: FragmentFarmerDetailBinding? = null

    private val binding get() = _binding!!

    /**
     * Set from args.isFinancedDc in onCreate; onViewCreated starts the recommendation observer
     * only when it is true.
     */
    private var checkRecommendFarmer: Boolean = false

    @Inject
    lateinit var imageBinder: ImageBinder

    /**
     * Lives on the fragment instance, not the view, so a view rebuilt from the back stack does not
     * request farmer details again; loadDetailsOnce and the crop-insurance observer both check and
     * set it.
     */
    private var isDetailsLoaded = false

    /**
     * Last value from farmerDetailTabs, null before the first emission; a recreated view uses it
     * to rebuild the tabs at once.
     */
    private var isLenderCreditDataAvailable: Boolean? = null

    @Inject
    lateinit var localStore: AppPreferences

    @Inject
    lateinit var presenter: FarmerDetailPresenter

    /**
     * Created in onViewCreated and shut down and cleared in onDestroyView, so each use is
     * null-safe.
     */
    private var tts: TextToSpeech? = null

    /**
     * Both are set by showToolTip; hideToolTip uses them to dismiss the tip only while it is still
     * showing.
     */
    private var toolTipManager: ToolTipsManager? = null

    private var toolTipView: View? = null

    /**
     * Mandate state is scoped to this fragment, while the auto-pay and sale view models are scoped
     * to the activity and shared with the other screens in it.
     */
    private val mandateDetailVM: MandateDetailVM by viewModels()

    private val autoPayVM: SharedAutoPayVM by activityViewModels()

    private val saleTransactionVM: SaleTransactionViewModel by activityViewModels()

    /**
     * The reminder hint is shown only while the stored "send_reminder_visible_count" is below
     * this, so stored counts 0 to 4 show it and the fifth showing is the last.
     */
    private val maxCountToShowToolTip = 5

    /**
     * Delay in milliseconds before the reminder hint runs on the main looper.
     */
    private val toolTipDelay = 20L

    /**
     * Below TextToSpeech's normal rate of 1.0, so the hint is spoken more slowly.
     */
    private val ttsSpeechRate = 0.8f

    /**
     * Overwritten from args in onCreate; when true, loan foreclosure is hidden and onResume
     * refreshes the application status.
     */
    private var isNonFinancedFarmer: Boolean = true

    /**
     * Back press goes to the farmer list when the details step is marked as skipped, closes the
     * whole activity in the WelreVik flow, and otherwise pops this screen.
     */
    private val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (saleTransactionVM.isSkipFarmerDetails()) {
                val action = FarmerDetailFragmentDirections.actionFarmerList()
                findNavController().navigateWithDirectionsIfExists(action)
            } else if (saleTransactionVM.isWelreVikFlow()) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * setContent replaces any earlier composition, so calling this again still leaves a single
     * card.
     */
    private fun initAutoPayView() {
        binding.autoPayView.setContent {
            AppTheme {
                // The card collects the mandate state itself; this screen has no expiry-timer
                // dialog, so a tap on a pending request opens nothing.
                DCUpiCard(
                    viewModel = mandateDetailVM,
                    showTimerDialog = {},
                    openAutoPay = ::openAutoPay
                )
            }
        }
    }

    /**
     * The engine starts asynchronously; the rate is set now, and the language is chosen again on
     * every speakText call.
     */
    private fun initTextToSpeech() {
        tts = TextToSpeech(requireActivity()) { status -> onTtsInit(status) }.apply {
            setSpeechRate(ttsSpeechRate)
        }
    }

    // Nothing to do once the speech engine has initialised
    private fun onTtsInit(status: Int) {
    }

    /**
     * Listeners are cleared before the tabs are removed, and the new listener is added only after
     * the tabs exist. Otherwise a stale listener could index the old list, and adding the first
     * tab, which selects it, would fire a selection. The first category is therefore opened
     * directly. Example: true gives three tabs and opens the lender list.
     */
    private fun setupTabs(isLoanDataAvailable: Boolean) {
        val tabItems = createTabItems(isLoanDataAvailable)
        val binding = binding
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()

        tabItems.forEach { data ->
            val newTab = binding.tabLayout.newTab()
            newTab.text = getTabTitle(data)
            binding.tabLayout.addTab(newTab)
        }
        binding.tabLayout.addOnTabSelectedListener(createTabAdapter(tabItems))
        if (tabItems.isNotEmpty()) {
            openTransactionList(tabItems[0])
        }
    }

    /**
     * Asks for farmer details only the first time per fragment instance.
     */
    private fun loadDetailsOnce() {
        if (!isDetailsLoaded) {
            saleTransactionVM.loadFarmerDetails()
            isDetailsLoaded = true
        }
    }

    /**
     * Replaces whatever list is in the sub container with a new one for the category, so switching
     * tabs never stacks lists.
     */
    private fun openTransactionList(category: String) {
        val fragment = FarmerTransactionListFragment.newInstance(
            bundleOf("farmer_transaction_list_category" to category)
        )
        AppUtils.replaceFragment(this, fragment, ResourceIds.sub_frag_container)
    }

    /**
     * Old observers are removed first because both onViewCreated and observeOnBoardingStatus call
     * this; otherwise each refresh signal would load mandates twice.
     */
    private fun observeAutoPayRefresh() {
        autoPayVM.refreshMandateDetail.removeObservers(viewLifecycleOwner)
        autoPayVM.refreshMandateDetail.observe(viewLifecycleOwner) {
            loadMandateDetails()
        }
    }

    /**
     * The emitted state is not inspected; any emission only triggers the first details load if it
     * has not happened yet.
     */
    private fun observeCropInsuranceState() {
        saleTransactionVM.cropInsurancesLoadState.observe(viewLifecycleOwner) { state ->
            if (!isDetailsLoaded) {
                saleTransactionVM.loadFarmerDetails()
                isDetailsLoaded = true
            }
        }
    }

    /**
     * collectLatest is scoped to the view lifecycle, so collection stops when the view is
     * destroyed.
     */
    private fun observeFarmerDetailsState() {
        viewLifecycleOwner.lifecycleScope.launch {
            saleTransactionVM.farmerDetailsState.collectLatest { state ->
                when (state) {
                    is UiState.Success<*> -> {
                        // Loading and failure states are ignored.
                        presenter.onDetailsStateChanged(state)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Any exception from the presenter is swallowed so that the collection keeps running for later
     * dates.
     */
    private fun observeLastReminderDate() {
        viewLifecycleOwner.lifecycleScope.launch {
            saleTransactionVM.getLastReminderDateState().collectLatest { lastReminderDate ->
                try {
                    presenter.updateLastReminderDate(lastReminderDate)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Besides forwarding each onboarding status, this sets up the auto-pay card and its refresh
     * observer whatever the financed flag is.
     */
    private fun observeOnBoardingStatus() {
        saleTransactionVM.getOnBoardingStatusResponseEvent().observe(
            viewLifecycleOwner
        ) { response ->
            presenter.updateOnBoardingStatus(response)
        }
        initAutoPayView()
        observeAutoPayRefresh()
    }

    private fun observeRecommendFarmer() {
        // Starts the recommendation request, then observes its result; a 401 failure goes to the
        // app-wide unauthorized handler, and everything else goes to handleRecommendState.
        saleTransactionVM.isFarmerRecommended()
        saleTransactionVM.isFarmerRecommended.observe(viewLifecycleOwner) { state ->
            when {
                state is UiState.Failure && state.responseCode == 401 -> {
                    AppUtils.handleUnauthorized(requireActivity())
                }

                else -> handleRecommendState(state)
            }
        }
    }

    /**
     * Rebuilds the tabs from the cached value first, then again on every emission.
     */
    private fun observeTabsState() {
        isLenderCreditDataAvailable?.let {
            setupTabs(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            saleTransactionVM.farmerDetailTabs.collectLatest { isLoanDataAvailable ->
                isLenderCreditDataAvailable = isLoanDataAvailable
                setupTabs(isLoanDataAvailable)
            }
        }
    }

    private fun observeLoader() {
        saleTransactionVM.getSingleOnBoardLoadingEvent().observe(
            viewLifecycleOwner
        ) {
            presenter.setSingleFarmerLoading(it)
        }
    }

    /**
     * Maps a category key to its tab label; an unknown key gets an empty title.
     */
    private fun getTabTitle(data: String) = when (data) {
        "lender_orders_and_credit_settlements" -> getString(AppStringResources.lender)
        "dc_orders_and_credit_settlements" -> getString(AppStringResources.brilelor_center)
        "pos_payments" -> getString(AppStringResources.payment_received_from_pos)
        else -> ""
    }

    /**
     * Tab positions index tabItems directly, which holds because setupTabs adds the tabs in the
     * same order as the list.
     */
    private fun createTabAdapter(tabItems: List<String>): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedIndex = tab.position
                openTransactionList(tabItems[selectedIndex])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    }

    /**
     * With loan data there are three categories, lender first; without it, two, starting with the
     * centre's orders.
     */
    private fun createTabItems(isLoanDataAvailable: Boolean): List<String> {
        return if (isLoanDataAvailable) {
            listOf(
                "lender_orders_and_credit_settlements",
                "dc_orders_and_credit_settlements",
                "pos_payments"
            )
        } else {
            listOf("dc_orders_and_credit_settlements", "pos_payments")
        }
    }

    /**
     * The auth id is read from the sale view model and, with isLocus, converted to a map for the
     * React "AutoPay" route. After the activity starts, the shared auto-pay view model is asked to
     * refresh the mandate.
     */
    private fun openAutoPay(farmerAuthId: String) {
        val bundle = Bundle().apply {
            putString("farmer_auth_id", saleTransactionVM.getFarmerAuthId())
            putBoolean("isLocus", true)
        }
        val context = requireContext()
        val intent = Intent(getContext(), ReactRootActivity::class.java)
        intent.putExtra(
            "routeInfo",
            ReactRouteInfo(
                name = "AutoPay",
                params = ReactNavigator.bundleToMap(bundle)
            )
        )
        context.startActivity(intent)
        autoPayVM.refreshMandate()
    }

    /**
     * Only Success is handled. If showRecommendedMessage is false the button is hidden; if true
     * and not yet recommended, a tap starts the recommend action; if already recommended, the
     * badge is shown instead.
     */
    private fun handleRecommendState(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                val data = state.data as RecommendFarmer
                val btnRecommend = binding.recommendForFinance
                if (data.showRecommendedMessage.not()) {
                    btnRecommend.setGone()
                } else {
                    btnRecommend.setVisible()
                    if (data.isRecommended.not()) {
                        btnRecommend.setOnClickListener(::onRecommendClick)
                    } else {
                        showRecommendedBadge()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The tap itself is only forwarded to the presenter.
     */
    private fun onRecommendClick(view: View) {
        presenter.onViewHistoryClicked()
    }

    /**
     * The Compose content collects the mandate UI state and shows or hides the host view during
     * composition, so the tip appears and disappears with showAutoPayTT.
     */
    private fun showAutoPayTT() {
        binding.autoPayTTView.setContent {
            val uiState by mandateDetailVM.uiStateFlow.collectAsState()
            val autoPayTTView = binding.autoPayTTView
            autoPayTTView.setVisibleOrGone(uiState.showAutoPayTT)
            if (uiState.showAutoPayTT) {
                AutoPayTTView(mandateDetailVM::dismissAutoPayTT)
            }
        }
    }

    /**
     * The tip sits below the clock icon and is shifted right toward the reminder label. Example:
     * label x 120, icon x 40, icon width 24 gives 120 - 40 - 12 = 68 px. Integer division halves
     * the width, and the result is truncated to Int.
     */
    private fun showToolTip() {
        toolTipManager = ToolTipsManager()
        val tooltip = ToolTip.Builder(
            requireContext(),
            binding.icClock,
            binding.root as ViewGroup,
            getString(AppStringResources.tap_here_to_send_reminder),
            ToolTip.POSITION_BELOW
        )
        tooltip.setAlign(ToolTip.ALIGN_RIGHT)
        tooltip.setGravity(ToolTip.GRAVITY_LEFT)
        tooltip.setOffsetX((binding.sendReminderLabel.x - binding.icClock.x - (binding.icClock.width / 2)).toInt())
        tooltip.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResIds.colorGrey))

        toolTipView = toolTipManager?.show(tooltip.build())
    }

    /**
     * Hindi, Marathi, Gujarati and Bengali use the stored language code as the locale; any other
     * value falls back to US English. QUEUE_FLUSH drops any speech still queued.
     */
    private fun speakText(text: String) {
        val selectedLang = AppPreference.getString("language")
        when (selectedLang) {
            SupportedLanguage.HINDI.code,
            SupportedLanguage.MARATHI.code,
            SupportedLanguage.GUJARATI.code,
            SupportedLanguage.BENGALI.code -> tts?.setLanguage(Locale(selectedLang))
            else -> tts?.setLanguage(Locale.US)
        }
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }


    /**
     * Puts the star icon at the start, swaps in the recommended text and removes the click
     * listener so a recommended farmer cannot be recommended again; returns the same view.
     */
    private fun showRecommendedBadge(): TextView {
        return binding.recommendForFinance.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableIds.ic_star_tick_white,
                0,
                0,
                0
            )
            text = getString(AppStringResources.farmer_recommeneded_for_finance)
            setOnClickListener(null)
        }
    }

    /**
     * Each showing swaps the clock icon for its animation, speaks the hint, shows the tooltip and
     * raises the stored count by one.
     */
    private fun maybeShowReminderTip() {
        if (AppPreference.getInt("send_reminder_visible_count") < maxCountToShowToolTip) {
            binding.icClock.visibility = View.GONE
            binding.clockAnimation.visibility = View.VISIBLE
            val text = getString(AppStringResources.tap_here_to_send_reminder)
            speakText(text)
            showToolTip()
            AppPreference.putInt(
                "send_reminder_visible_count",
                AppPreference.getInt("send_reminder_visible_count") + 1
            )
        }
    }

    /**
     * Does nothing when there is no view; a listener is added for each new view.
     */
    private fun setupAppBarListener() {
        view?.let {
            binding.appBarrLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                    onAppBarOffset(appBarLayout, offset)
                }
            )
        }
    }

    /**
     * Any non-zero offset means the app bar has moved from fully expanded, so the hint is cleared
     * and the static clock icon returns.
     */
    private fun onAppBarOffset(appBarLayout: AppBarLayout, offset: Int) {
        if (offset != 0) {
            hideToolTip()
            showClockIcon()
        }
    }

    /**
     * The presenter receives this object in onCreate and calls it for every user action on the
     * screen.
     */
    private fun createFarmerListener() = object : FarmerDetailListener {
        // The name and number come from the caller, while both ids are read from the sale view
        // model.
        override fun openBelviRa(farmerName: String, phoneNumber: String) {
            val intent = Intent(activity, BelviRaActivity::class.java)
            intent.putExtra("name", farmerName)
            intent.putExtra("number", phoneNumber)
            intent.putExtra("farmer_id", saleTransactionVM.getFarmerId())
            intent.putExtra("farmer_auth_id", saleTransactionVM.getFarmerAuthId())
            activity?.startActivity(intent)
        }

        override fun onSecondaryAction() {}

        override fun callFarmer(phoneNumber: String) {
            AppUtils.makePhoneCall(requireActivity(), phoneNumber)
        }

        // Accept-payment and credit settlement share one payment destination and differ only in
        // the mode string passed.
        override fun acceptPayment(farmerId: Long) {
            val action = FarmerDetailFragmentDirections.actionFarmerDetailToPayment(
                "accept_payment"
            )
            findNavController().navigateWithDirectionsIfExists(action)
        }

        override fun settleCredit(amount: Double, farmerId: Long) {
            val action = FarmerDetailFragmentDirections.actionFarmerDetailToPayment(
                "credit_settlement"
            )
            findNavController().navigateWithDirectionsIfExists(action)
        }

        override fun openSaleProducts() {
            // Clears the old-payment-screen flag on the shared view model before opening products,
            // and passes on whether the details step is skipped.
            saleTransactionVM.setOldPaymentScreen(false)
            val gotoSaleProductScreen = FarmerDetailFragmentDirections.actionFarmerDetailToSaleProducts(
                skipFarmerDetails = saleTransactionVM.isSkipFarmerDetails()
            )

            findNavController().navigateWithDirectionsIfExists(gotoSaleProductScreen)
        }

        override fun openCreditOnBoarding(farmer: FarmerInfo) {
            val navigateToOnBoarding =
                Intent(this@FarmerDetailFragment.activity, CreditOnBoardingActivity::class.java)
            navigateToOnBoarding.putExtra("flowFrom", "farmerDetail")
            navigateToOnBoarding.putExtra("farmerInfo", farmer)
            this@FarmerDetailFragment.activity?.startActivity(navigateToOnBoarding)
        }

        // Runs the hint after a short delay on the main thread.
        override fun showReminderToolTip() {
            Handler(Looper.getMainLooper()).postDelayed(
                { maybeShowReminderTip() },
                toolTipDelay
            )
        }

        override fun showPercentageCreditLimitLeft(availableCreditPercentage: Float) {
            // Each call replaces the Compose content with the new percentage.
            binding.creditPercentage.setContent {
                AppTheme {
                    PercentageCreditLimitLeft(
                        availableCreditPercentage
                    )
                }
            }
        }

        override fun showPhoneNumber(farmer: Farmer) {
            val content = farmer.details.phoneNumber
            val spannableText = SpannableString(content)
            // Underlines the whole number, from index 0 to its length.
            spannableText.setSpan(
                UnderlineSpan(), 0,
                content.length, 0
            )
            binding.phoneNumber.text = spannableText
        }

        override fun refreshFarmerDetails() {
            saleTransactionVM.loadFarmerDetails()
        }

        // Sends the recommendation and then shows the badge once the request succeeds.
        override fun postRecommendFarmer() {
            saleTransactionVM.recommendFarmer(
                RecommendFarmerRequest(saleTransactionVM.getFarmerId())
            )
            saleTransactionVM.recommendFarmer.observe(viewLifecycleOwner) { state ->
                if (state is UiState.Success<*>) {
                    showRecommendedBadge()
                }
            }
        }

        // Stops speech and clears the hint first so neither outlives the screen. The outstanding
        // amount is sent as a Float. When no reminder data exists, payWithUpi defaults to false
        // and the UPI number to an empty string.
        override fun sendPaymentReminder(phoneNumber: String, name: String) {
            tts?.stop()
            hideToolTip()
            showClockIcon()
            val balance = saleTransactionVM.getOutstandingAmount().toFloat()
            val dueDate = saleTransactionVM.getLastReminderDateState().value
            val action = FarmerDetailFragmentDirections.actionFarmerDetailToPaymentReminder(
                phoneNumber,
                name,
                balance,
                dueDate,
                saleTransactionVM.getLastReminderData()?.payWithUpi.booleanOrFalse(),
                saleTransactionVM.getLastReminderData()?.upiNumber ?: ""
            )
            findNavController().navigateWithDirectionsIfExists(action)
        }

        override fun openLoanForeclosure() {
            navigateFragment(FarmerDetailFragmentDirections.actionFarmerDetailToLoanForeclosureBottomsheet())
        }

        override fun openOutstandingDetails() {
            val action = FarmerDetailFragmentDirections.actionFarmerDetailToFarmerOutstandingDetails()
            findNavController().navigateWithDirectionsIfExists(action)
        }
    }

    /**
     * Marks the request as coming from farmer details, then fetches mandates for the farmer's auth
     * id.
     */
    private fun loadMandateDetails() {
        mandateDetailVM.setFromFarmerDetails(true)
        mandateDetailVM.getMandates(saleTransactionVM.getFarmerAuthId(), true)
    }

    /**
     * Sets the farmer-detail title, hides the activity's toolbar and makes the action bar white.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.setTitle(getString(AppStringResources.farmer_detail))
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.white)
    }

    /**
     * The args go into the shared view model before anything observes it, and the last reminder
     * date is reset to an empty string. Mandates for financed farmers start loading before the
     * view exists. The back callback is tied to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = FarmerDetailFragmentArgs.fromBundle(it)
            saleTransactionVM.setFarmerId(args.farmerId)
            saleTransactionVM.setFarmerAuthId(args.authId)
            saleTransactionVM.setWelreVikFlow(args.welreVikFlow)
            saleTransactionVM.setLastReminderDate("")
            checkRecommendFarmer = args.isFinancedDc
            isNonFinancedFarmer = args.isNonFinancedFarmer
            presenter.isAutoPayVisible.set(args.isFinancedFarmer)
            if (args.isFinancedFarmer) {
                loadMandateDetails()
            }
        }

        presenter.setListener(createFarmerListener())
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFarmerDetailBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done in onDestroy rather than onDestroyView, so coupon state survives back-stack trips
        // that only destroy the view; skipped on a configuration change, which keeps the
        // activity-scoped view model and the sale in progress.
        if (activity?.isChangingConfigurations != true) saleTransactionVM.resetCouponState()
    }

    /**
     * Releases the speech engine and binding together with the view, since both are recreated in
     * the next onCreateView and onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tts?.shutdown()
        tts = null
        _binding = null
    }

    /**
     * Stops speech that is still playing when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        tts?.stop()
    }

    private fun hideToolTip() {
        if (toolTipManager?.isVisible(toolTipView).booleanOrFalse()) {
            toolTipManager?.dismiss(toolTipView, true)
        }
    }

    /**
     * Returns null, and changes nothing, when there is no view.
     */
    private fun showClockIcon(): View? = view?.apply {
        binding.clockAnimation.visibility = View.GONE
        binding.icClock.visibility = View.VISIBLE
    }

    /**
     * Every resume records a screen view; for non-financed farmers it also refreshes the
     * application status, picking up changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        presenter.trackScreenView()
        if (isNonFinancedFarmer) {
            saleTransactionVM.getApplicationStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is bound before the observers start forwarding state to it.
        binding.setPresenter(presenter)
        observeCropInsuranceState()
        observeTabsState()
        observeFarmerDetailsState()
        observeLastReminderDate()
        if (checkRecommendFarmer) observeRecommendFarmer()
        loadDetailsOnce()
        initTextToSpeech()
        setupAppBarListener()
        if (isNonFinancedFarmer) {
            binding.loanForeclosure.root.setGone()
        } else {
            binding.loanForeclosure.root.setVisible()
        }
        observeLoader()
        observeOnBoardingStatus()
        // Auto-pay visibility is read once here from the presenter flag; the card, tip and refresh
        // observer are set up only when it is true.
        binding.autoPayView.setVisibleOrGone(presenter.isAutoPayVisible.get())
        if (presenter.isAutoPayVisible.get()) {
            showAutoPayTT()
            initAutoPayView()
            observeAutoPayRefresh()
        }
    }
}
