/*
 * Builds the home screen as one vertical list: four banner adapters (pending documents,
 * credit-limit offer, credit-limit approved, ledger status) come first, followed by a paged
 * adapter of template widgets, all joined in a ConcatAdapter. onViewCreated creates the paging
 * adapter with one callback per widget template, then starts the observers. Center data from
 * HomeViewModel writes credit flags into preferences and switches banners on. Overdue data feeds
 * the ledger banner, and paging data flows into the widget adapter. Banner and widget clicks open
 * onboarding, React routes or activities; several go through resultLauncher, and every return from
 * those refreshes the widget pages.
 */
package com.pellavio.app.brilelor2.fragments

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilelor.androidbase.helper.NullChecks
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.gson.Gson
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.AllSchemesActivity
import com.pellavio.app.brilelor2.activity.OSBlockerActivity
import com.pellavio.app.brilelor2.adapter.TemplatePagingAdapter
import com.pellavio.app.brilelor2.controllers.HomeController
import com.pellavio.app.brilelor2.controllers.UserProfileAnalytics
import com.pellavio.app.brilelor2.dao.NotificationDao
import com.pellavio.app.brilelor2.databinding.FragmentHomeBinding
import com.pellavio.app.brilelor2.extensions.collectResult
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.CreditSelectionViewModel
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel
import com.pellavio.app.brilelor2.features.home.presentation.adapters.CreditLimitAdapter
import com.pellavio.app.brilelor2.features.home.presentation.adapters.CreditLimitApprovedAdapter
import com.pellavio.app.brilelor2.features.home.presentation.adapters.LedgerStatusAdapter
import com.pellavio.app.brilelor2.features.home.presentation.adapters.PendingDocumentAdapter
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.LedgerViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.productlist.model.CuratedProductTab
import com.pellavio.app.brilelor2.features.productlist.model.CuratedProductTabsInfo
import com.pellavio.app.brilelor2.features.productlist.presentation.utils.ProductNewAnalytics
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.model.ProductListViewedAnalyticsData
import com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager
import com.pellavio.app.brilelor2.inappupdate.UpdateState
import com.pellavio.app.brilelor2.model.BannerViewData
import com.pellavio.app.brilelor2.model.CuratedListViewParams
import com.pellavio.app.brilelor2.model.CuratedSubListParams
import com.pellavio.app.brilelor2.model.BrilelorCenter
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.react.ReactMainFragment
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.CreditLimitStatus
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import com.pellavio.app.brilelor2.viewholders.GenericViewHolder
import com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel
import com.pellavio.app.brilelor2.viewmodel.HomeViewModel
import com.pellavio.app.brilelor2.viewmodel.OverduePaymentViewModel
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.solrotec.presentation.extensions.createGarviDorIntent
import app.clearance.Communicator
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageBinder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import homenav.HomeNavActions
import app.ui.contract.AppPreferences
import shared.BannerCallback
import app.ui.contract.CuratedListContract
import app.ui.contract.ValueReceivedListener
import viewholder.ViewHolderFactoryRegistry
import widgetlisteners.ApproveClickListener
import widgetlisteners.PendingPaymentsListener
import widgetlisteners.SchemesListener

@AndroidEntryPoint
class HomeFragment : HiltInjectableHomeFragment(), ValueReceivedListener<BannerViewData>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that can run after the view is gone,
     * such as the search-hint collector and the load-state collector, reads this nullable field
     * instead of binding.
     */
    internal var _binding: FragmentHomeBinding? = null

    /**
     * Throws on the non-null assertion if read before onCreateView or after onDestroyView, so only
     * call it while the view exists.
     */
    internal val binding: FragmentHomeBinding
        get() = _binding!!

    /**
     * Passed to TemplatePagingAdapter, which uses it to build the view holders for each widget
     * template.
     */
    @Inject
    lateinit var provider: ViewHolderFactoryRegistry

    /**
     * Scoped to the home_navigation graph, so the same instance is shared by every destination in
     * that graph and outlives this fragment's view.
     */
    internal val homeViewModel: HomeViewModel by hiltNavGraphViewModels(R.id.home_navigation)

    /**
     * Activity-scoped; it carries drawer navigation requests out of the fragment and refresh
     * events back into it.
     */
    private val homeNavSharedViewModel: HomeNavSharedViewModel by activityViewModels()

    private val creditSelectionViewModel: CreditSelectionViewModel by viewModels()

    private val digitalOnboardingDashboardViewModel: DigitalOnboardingDashboardViewModel by viewModels()

    /**
     * Activity-scoped source of ledger data, outstanding-payment data and the OS blocker event.
     */
    private val overdueViewModel: OverduePaymentViewModel by activityViewModels()

    @Inject
    lateinit var controller: HomeController

    @Inject
    lateinit var localStore: AppPreferences

    /**
     * Last unread count reported by notificationDao. It starts at 0, so the badge stays hidden
     * until the first emission arrives.
     */
    private var notificationCount = 0

    @Inject
    lateinit var notificationDao: NotificationDao

    @Inject
    lateinit var onboardingUtils: OnboardingUtils

    @Inject
    lateinit var communicator: Communicator

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var userProfileAnalytics: UserProfileAnalytics

    @Inject
    lateinit var imageBinder: ImageBinder

    @Inject
    lateinit var productAnalytics: ProductNewAnalytics

    private var isAutoScrollAvailable = false
    /**
     * Updated by onScrolled; true when the last scroll step moved down or had no vertical
     * movement.
     */
    private var isScrolledTowardsBottom = false
    /**
     * Only sent to analytics alongside auto-scroll and back-to-top clicks.
     */
    private var minWidgetsForAutoScroll = 5
    /**
     * Subtracted from adapter positions before they are reported in analytics. With the initial 0,
     * a widget at position 6 is reported as 6.
     */
    private var dynamicWidgetsOffset = 0

    /**
     * Created in onViewCreated. Every path that refreshes it (result launcher, swipe, refresh
     * events) only runs after the view is created.
     */
    internal lateinit var genericPagingAdapter: TemplatePagingAdapter

    /**
     * Lazily built once per fragment instance, not per view. The instance and its showData flag
     * therefore survive view recreation, and setupRecyclerView reattaches the same object.
     */
    private val pendingDocumentAdapter by lazy {
        PendingDocumentAdapter {
            onPendingDocumentClick()
        }
    }

    /**
     * Offer banner shown when a non-zero enhancement amount exists and has not been accepted.
     */
    private val creditLimitAdapter by lazy {
        CreditLimitAdapter {
            onCreditLimitClick()
        }
    }

    /**
     * Banner shown when a non-zero enhancement amount has been accepted.
     */
    private val creditLimitApprovedAdapter by lazy {
        CreditLimitApprovedAdapter {
            onCreditLimitApprovedClick()
        }
    }

    /**
     * Starts with an empty LedgerViewData and OutstandingData(false) until the overdue observers
     * supply real values. Both click callbacks lead to onLedgerClick.
     */
    private val ledgerDataAdapter by lazy {
        LedgerStatusAdapter(
            LedgerViewData(), OutstandingData(false),
            {
                onLedgerClick()
            },
            {
                onLedgerClick()
            }
        )
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * which the Activity Result API requires. The result code is ignored: any return from a
     * launched screen reloads the widget pages.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult ->
        genericPagingAdapter.refresh()
    }

    /**
     * Does not touch the drawer directly. It emits OpenDrawer through the activity-scoped view
     * model after tracking the click.
     */
    private fun onDrawerClick(view: View) {
        controller.trackHamburgerButtonClicked()
        homeNavSharedViewModel.handleNavigation(HomeNavActions.OpenDrawer)
    }

    private fun setupHeaderViews() {
        val binding = binding

        setNotificationIcon(binding)

        setSearchClickListeners(binding)
    }

    /**
     * Replaces the listener each time the "more below" state is shown, so the click always uses
     * the last visible position from the latest idle scroll.
     */
    private fun setAutoScrollClickListener(position: Int) {
        binding.autoScrollButton.setOnClickListener { view -> onAutoScrollClick(position, view) }
    }

    /**
     * position is the last fully or partly visible row when the button was shown. If it is 3, row
     * 4 is scrolled to the top. If the layout manager is missing, nothing scrolls and nothing is
     * tracked.
     */
    private fun onAutoScrollClick(position: Int, view: View) {
        // Scrolls so that the next widget snaps to the top of the list
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = position + 1
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller)
            controller.trackAutoScrollClick(true, minWidgetsForAutoScroll)
        }
    }

    private fun onBackToTopClick(view: View) {
        binding.recyclerView.smoothScrollToPosition(0)
        // The false flag distinguishes back-to-top from the true sent by the "more below" click.
        controller.trackAutoScrollClick(false, minWidgetsForAutoScroll)
    }

    /**
     * The badge text is sent to trackCartCount as the count value. NotificationFragment is added
     * to the host activity rather than to this fragment's child manager.
     */
    private fun onNotificationMenuClick(
        binding: FragmentHomeBinding,
        view: View
    ) {
        controller.trackCartCount(binding.notificationCount.text.toString())
        AppUtils.addFragment(requireActivity(), NotificationFragment.createInstance())
    }

    private fun onProductSearchClick(view: View) {
        // Typed search and voice search record the same event and differ only in the
        // IS_VOICE_SEARCH flag.
        controller.trackProfileClicked()
        openProductSearch(isVoiceSearch = false)
    }

    private fun onVoiceSearchClick(view: View) {
        controller.trackProfileClicked()
        openProductSearch(isVoiceSearch = true)
    }

    /**
     * Launched through resultLauncher, so the result callback runs when the pending payments
     * screen returns. The partner id is read from brilelor_center_id.
     */
    private fun openPendingPayments() {
        val bundle = bundleOf("partnerId" to AppPreference.getString("brilelor_center_id"))
        resultLauncher.launch(
            Intent(requireContext(), ReactRootActivity::class.java).apply {
                // ReactRootActivity receives the route name and parameters through the "routeInfo"
                // extra.
                putExtra(
                    "routeInfo",
                    ReactRouteInfo(
                        "PendingPayment",
                        params = ReactNavigator.bundleToMap(bundle)
                    )
                )
            }
        )
    }

    /**
     * Handler for the credit-limit offer banner. It reads the flags that observeBrileLorCenterData
     * last wrote into preferences.
     */
    internal fun onCreditLimitClick() {
        digitalOnboardingDashboardViewModel.onboardingAnalysis.onClickedCreditLimitIncreaseBanner()
        // The same accepted flag decides the destination. Accepted users go to the onboarding
        // dashboard; everyone else opens it with source "cli", on the credit-limit screen.
        if (localStore.getBoolean("limitEnhancementAccepted")) {
            onboardingUtils.launchOnboarding(
                localStore.getString("dehaati_mobile"),
                requireActivity(), true
            )
        } else {
            onboardingUtils.launchOnboardingWithDeeplink(
                localStore.getString("dehaati_mobile"),
                requireActivity(), true, "cli"
            )
        }
        // Runs after the onboarding launch. If the stored enhancement status is one of
        // CreditLimitStatus's pending statuses, the enhancement is saved as well.
        if (CreditLimitStatus.pendingStatuses()
                .contains(AppPreference.getString("limitEnhancementStatus"))
        ) {
            creditSelectionViewModel.saveCreditLimitEnhancement()
        }
    }

    /**
     * Routes exactly like onCreditLimitClick but never saves the enhancement and logs a different
     * analytics event.
     */
    internal fun onPendingDocumentClick() {
        digitalOnboardingDashboardViewModel.onboardingAnalysis.onClickedOnboardingPendingBanner()
        if (localStore.getBoolean("limitEnhancementAccepted")) {
            onboardingUtils.launchOnboarding(
                localStore.getString("dehaati_mobile"),
                requireActivity(), true
            )
        } else {
            onboardingUtils.launchOnboardingWithDeeplink(
                localStore.getString("dehaati_mobile"),
                requireActivity(), true, "cli"
            )
        }
    }

    /**
     * Always opens the onboarding dashboard, whatever the stored accepted flag says.
     */
    internal fun onCreditLimitApprovedClick() {
        digitalOnboardingDashboardViewModel.onboardingAnalysis.onClickedCreditLimitApprovedBanner()
        onboardingUtils.launchOnboarding(
            localStore.getString("dehaati_mobile"),
            requireActivity(), true
        )
    }

    /**
     * Called for banner clicks; it only records the click.
     */
    override fun onValueReceived(value: BannerViewData) {
        controller.trackBannerClicked(value)
    }

    /**
     * Runs each time scrolling settles, so a widget that stays on screen across several scrolls
     * reports an impression each time. Only holders that are GenericViewHolder report; the cast
     * assumes the LinearLayoutManager installed in setupRecyclerView.
     */
    internal fun trackVisibleWidgets(view: RecyclerView) {
        val layoutManager = view.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
            val viewHolder = view.findViewHolderForAdapterPosition(index)
            if (viewHolder is GenericViewHolder) {
                viewHolder.onImpression()
            }
        }
    }

    private fun animateSearchHint() {
        // Enabling CHANGING lets the parent layout animate size changes as the hint text is
        // swapped.
        binding.parentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The collector runs in the view lifecycle scope and stops with the view. collectLatest
        // drops a hint still being applied when the next one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.searchAnimation(resources.getStringArray(R.array.search_hints)).collectLatest { hint ->
                _binding?.productSearchMenu?.text = hint
            }
        }
    }

    private fun hideDownloadProgress(binding: FragmentHomeBinding) {
        binding.updateDownloadProgress.visibility = View.GONE
    }

    /**
     * The toolbar title is hidden here and shown again in onDestroyView.
     */
    override fun setupToolbar() {
        binding.drawer.setOnClickListener { onDrawerClick(it) }
        getActionBar()?.setDisplayShowTitleEnabled(false)
        setDrawerEnabled(true)
    }

    /**
     * Returns the binding only for convenience; the caller ignores it.
     */
    private fun setupSwipeToRefresh(): FragmentHomeBinding {
        return binding.apply {
            swipeToRefresh.setOnRefreshListener(this@HomeFragment)
        }
    }

    /**
     * Array order sets the screen order: the four banners sit above the widget pages, and the
     * positions the RecyclerView reports count across all five adapters.
     */
    private fun setupRecyclerView(binding: FragmentHomeBinding): RecyclerView {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val adapters = arrayOf<RecyclerView.Adapter<*>>(
            pendingDocumentAdapter,
            creditLimitAdapter,
            creditLimitApprovedAdapter,
            ledgerDataAdapter,
            genericPagingAdapter
        )
        recyclerView.adapter = ConcatAdapter(*adapters)
        return recyclerView
    }

    override fun onRefresh() {
        // True makes the view model force a fetch instead of reusing what it has.
        refreshData(true)
        // The spinner is cleared as soon as the refresh is requested. The paging collector in
        // observeBrileLorCenterData clears it again on its own emissions.
        binding.swipeToRefresh.isRefreshing = false
    }

    /**
     * isForceFetch must be set before loadInitialData so that the load sees it. The paging refresh
     * then reloads the widgets independently of the banners.
     */
    private fun refreshData(isPullToRefresh: Boolean) {
        homeViewModel.isForceFetch = isPullToRefresh
        homeViewModel.loadInitialData()
        genericPagingAdapter.refresh()
    }

    /**
     * The button is shown only when the last scroll went downward and auto-scroll is available;
     * any other combination hides it.
     */
    private fun handleAutoScrollButton() {
        if (isScrolledTowardsBottom && isAutoScrollAvailable) {
            updateAutoScrollButton()
        } else {
            hideAutoScrollButton()
        }
    }

    /**
     * itemCount covers all concatenated adapters. With 12 rows and row 11 last visible,
     * back-to-top is shown. With row 8 last visible, "more below" is shown and its click targets
     * row 9. A missing adapter gives a null count, which falls through to "more below".
     */
    private fun updateAutoScrollButton() {
        val itemCount = binding.recyclerView.adapter?.itemCount
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        if (itemCount != null && lastPosition == itemCount - 1) {
            showBackToTopButton()
        } else {
            showMoreBelowButton(lastPosition)
        }
    }

    private fun showMoreBelowButton(position: Int) {
        val autoScrollButton = binding.autoScrollButton
        autoScrollButton.text = getString(R.string.more_below)
        autoScrollButton.visibility = View.VISIBLE
        // Only the start drawable is set; the other three sides get 0, meaning none.
        autoScrollButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_round_arrow_downward_24, 0, 0, 0)
        setAutoScrollClickListener(position)
    }

    private fun showBackToTopButton() {
        val autoScrollButton = binding.autoScrollButton
        autoScrollButton.text = getString(R.string.back_to_top)
        autoScrollButton.visibility = View.VISIBLE
        autoScrollButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_round_arrow_upward_24, 0, 0, 0)
        autoScrollButton.setOnClickListener { view -> onBackToTopClick(view) }
    }

    private fun hideAutoScrollButton() {
        binding.autoScrollButton.visibility = View.GONE
    }

    /**
     * Returns the center unchanged. setupPriorityDc re-reads the stored priority flag after every
     * center response, and onCenterDataLoaded runs in the view lifecycle scope, so it is cancelled
     * if the view goes away first.
     */
    private fun handleBrileLorCenterResponse(center: BrilelorCenter): BrilelorCenter {
        trackUserAttributes(center)
        setupPriorityDc()
        viewLifecycleOwner.lifecycleScope.launch {
            communicator.onCenterDataLoaded()
        }
        return center
    }

    /**
     * Pushes the profile to MoEngage: the user name (empty when null), the mobile number, the
     * center id as alias, both credit figures, the formatted last order date and the node id. The
     * available limit is also stored locally under available_credit_limit.
     */
    private fun trackUserAttributes(center: BrilelorCenter) {
        val user = AppPreference.getUser()
        val helper = MoEAnalyticsHelper
        helper.setUserName(requireContext(), user.name ?: "")
        helper.setMobileNumber(requireContext(), AppPreference.getString("dehaati_mobile"))
        helper.setAlias(requireContext(), center.id)
        trackAvailableAgedCredit(helper, center.availableAgedCredit)
        trackAvailableCreditLimit(helper, center.availableCreditLimit)
        AppPreference.putDouble(
            "available_credit_limit",
            center.availableCreditLimit
        )
        helper.setUserAttribute(
            requireContext(),
            "last_order_date", DateTimeUtils.formatDate(
                center.lastOrder?.date
            )
        )
        helper.setUserAttribute(
            requireContext(),
            "node_id",
            center.nodeId
        )
    }

    private fun trackAvailableAgedCredit(helper: MoEAnalyticsHelper, availableAgedCredit: Double) {
        helper.setUserAttribute(
            requireContext(),
            "available_aged_credit",
            availableAgedCredit
        )
    }

    private fun trackAvailableCreditLimit(
        helper: MoEAnalyticsHelper,
        availableCreditLimit: Double
    ) {
        helper.setUserAttribute(
            requireContext(),
            "available_credit_limit",
            availableCreditLimit
        )
    }

    /**
     * Each success writes the credit flags into preferences first, so the click handlers read
     * values from this response. It then enables at most one banner. For example, amount 5000 with
     * accepted true shows the approved banner; amount 5000 with accepted false or null shows the
     * offer; amount null or 0 with pendingDocumentsBanner true shows the pending-documents banner.
     */
    private fun observeBrileLorCenterData() {
        homeViewModel.brilelorCenterData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading<*> -> {
                }
                is UiState.Success<*> -> {
                    // Unchecked cast; the Success payload from brilelorCenterData is expected to
                    // be a BrilelorCenter.
                    val center = state.data as BrilelorCenter
                    localStore.putValue(
                        "limitEnhancementAccepted",
                        center.limitEnhancementAccepted
                    )
                    // A null amount is stored as the string form of 0.0f.
                    localStore.putValue(
                        "limitEnhancementAmount",
                        (center.limitEnhancementAmount ?: 0.0f).toString()
                    )
                    AppPreference.putString(
                        "limitEnhancementStatus", center.limitEnhancementStatus
                    )
                    // Replaces the center id set in onCreate from preferences with the freshly
                    // loaded one.
                    userProfileAnalytics.setDcId(center.id)
                    userProfileAnalytics.onBrilelorCenterInfoRefresh(center)
                    handleBrileLorCenterResponse(center)
                    if (NullChecks.isNotNull(center.limitEnhancementAmount) && center.limitEnhancementAmount != 0.0f) {
                        if (center.limitEnhancementAccepted == true) {
                            creditLimitApprovedAdapter.showData = true
                            creditLimitApprovedAdapter.notifyDataSetChanged()
                        } else {
                            creditLimitAdapter.showData = true
                            creditLimitAdapter.notifyDataSetChanged()
                        }
                    } else if (center.pendingDocumentsBanner == true) {
                        digitalOnboardingDashboardViewModel.onboardingAnalysis.onOnboardingPendingBannerShown()
                        pendingDocumentAdapter.showData = true
                        pendingDocumentAdapter.notifyDataSetChanged()
                    }
                }
                is UiState.Failure<*> -> {
                    // Error display and handling are delegated to AppUtils with the response code
                    // and message.
                    AppUtils.handleError(
                        requireActivity(),
                        state.responseCode,
                        state.errorMessage
                    )
                }
                else -> {}
            }
        }

        // launchWhenStarted pauses collection while the view is below STARTED. Any load-state
        // change, including the start of a load, clears the swipe spinner.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            genericPagingAdapter.loadStateFlow.collectLatest {
                _binding?.swipeToRefresh?.isRefreshing = false
            }
        }
        // collectLatest cancels a submitData still in progress when newer PagingData arrives, so
        // only the latest generation is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            homeViewModel.flowData.collectLatest { pagingData ->
                genericPagingAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * Null emissions are ignored in updateLedgerData, so the banner keeps its previous ledger
     * values.
     */
    private fun observeLedgerData() {
        overdueViewModel.ledgerData.observe(viewLifecycleOwner) { ledgerViewData: LedgerViewData? ->
            updateLedgerData(ledgerViewData)
        }
    }

    internal fun updateLedgerData(ledgerData: LedgerViewData?) {
        if (ledgerData != null) {
            ledgerDataAdapter.ledgerViewData = ledgerData
            ledgerDataAdapter.notifyDataSetChanged()
        }
    }

    private fun observeMandatoryDialog() {
        overdueViewModel.outstandingPayment.observe(viewLifecycleOwner) { outstandingData: OutstandingData ->
            updateOutstandingData(outstandingData)
        }
    }

    /**
     * Stores the data as JSON under ledgerOutstandingData, hands it to both the adapter and the
     * home view model, then redraws the ledger banner once both adapter fields are current.
     */
    internal fun updateOutstandingData(data: OutstandingData) {
        val outstandingJson = Gson().toJson(data)
        AppPreference.putString("ledgerOutstandingData", outstandingJson)
        ledgerDataAdapter.outstandingData = data
        homeViewModel.setOutstandingData(data)
        ledgerDataAdapter.notifyDataSetChanged()
    }

    private fun observeNotificationUnreadCount() {
        // Observes the count of unread notifications; a count of 0 hides the badge.
        notificationDao.countByReadStatus(false).observe(viewLifecycleOwner) { count: Int ->
            notificationCount = count
            updateNotificationBadge(binding.notificationCount)
        }
    }

    /**
     * Returns the same view it was given so callers can chain.
     */
    private fun updateNotificationBadge(view: TextView): TextView {
        val tv = view
        tv.visibility = if (notificationCount == 0) View.GONE else View.VISIBLE
        tv.text = notificationCount.toString()
        return tv
    }

    /**
     * Each refresh event reloads only the widget pages. The banners and center data are not
     * requested again here.
     */
    private fun observeRefreshData() {
        collectResult(homeNavSharedViewModel.refreshHomeData, viewLifecycleOwner) { _: HomeNavSharedViewModel.RefreshEvent ->
            genericPagingAdapter.refresh()
        }
    }

    /**
     * observeApiData only logs timing; the data itself reaches the list through flowData.
     */
    private fun observeData() {
        observeBrileLorCenterData()
        observeNotificationUnreadCount()
        observeApiData()
    }

    private fun setupScrollListener() {
        // hasFixedSize false tells the RecyclerView that adapter changes may alter its size, so it
        // re-measures.
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Work is done only when scrolling settles: impressions are counted and the button
            // state is updated.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibleWidgets(recyclerView)
                    handleAutoScrollButton()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isScrolledTowardsBottom = dy >= 0
            }
        })
    }

    /**
     * Fills the bar to 100 and hides it 300 ms later on the main thread. The delayed hide uses the
     * binding captured by apply, not the binding property, so it does not throw if the view is
     * destroyed in the meantime.
     */
    private fun onUpdateDownloaded(): FragmentHomeBinding {
        return binding.apply {
            updateDownloadProgress.setProgressAnimated(100)
            Handler(Looper.getMainLooper()).postDelayed({ hideDownloadProgress(this) }, 300L)
        }
    }

    private fun showDownloadProgress(progress: Int) {
        binding.updateDownloadProgress.visibility = View.VISIBLE
        binding.updateDownloadProgress.setProgressAnimated(progress)
    }

    /**
     * replace, not add, keeps a recreated view from stacking a second banner fragment in the
     * container.
     */
    private fun addGoToCartBanner() {
        val goToCartBanner = ReactMainFragment.newInstance(
            ReactRouteInfo("GoToCartBanner")
        )
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.goToCartReactBanner,
                goToCartBanner
            )
        }.commit()
    }

    /**
     * Safe to call from outside at any time: it does nothing when the fragment is detached or has
     * no view. Hiding sets the height to 1 pixel rather than GONE, so the container stays laid
     * out; showing uses dimen_60.
     */
    fun setGoToCartBannerVisible(shouldShowBanner: Boolean) {
        if (isAdded && _binding != null) {
            val goToCartReactBanner = binding.goToCartReactBanner
            val params = goToCartReactBanner.layoutParams
            params.height =
                if (shouldShowBanner) resources.getDimensionPixelSize(R.dimen.dimen_60) else 1
            goToCartReactBanner.layoutParams = params
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun openProductSearch(isVoiceSearch: Boolean) {
        activity?.let {
            ReactNavigator.openReactActivity(
                it,
                ReactRouteInfo(
                    "ProductSearch",
                    null,
                    hashMapOf(
                        "IS_VOICE_SEARCH" to isVoiceSearch.toString(),
                        "add_to_cart_page_screen_name" to "homepage"
                    )
                )
            )
        }
    }

    /**
     * Scrolls instantly to the first row after tracking the click.
     */
    private fun onLedgerClick() {
        controller.trackProductGroupClicked()
        val recyclerView = binding.recyclerView
        recyclerView.scrollToPosition(0)
    }

    /**
     * Finishing the host activity prevents navigating back to home from the blocker screen.
     */
    private fun openOSBlocker() {
        startActivity(Intent(requireContext(), OSBlockerActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Seeds the analytics center id from the stored value so events before the first center
     * response carry an id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        homeViewModel.updateScreenName("Home")
        userProfileAnalytics.setDcId(
            AppPreference.getString("brilelor_center_id")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaching the adapter lets the RecyclerView release its holders. This matters because the
     * lazily built adapters live as long as the fragment, not the view. The title is restored
     * because setupToolbar hid it.
     */
    override fun onDestroyView() {
        getActionBar()?.setDisplayShowTitleEnabled(true)
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The action bar is hidden on every resume. The landing reason comes from arguments and
     * defaults to "App Opening", and a Firebase in-app messaging event is fired each time.
     */
    override fun onResume() {
        super.onResume()
        getActionBar()?.hide()
        controller.trackHomeLanding(
            activity?.intent?.extras,
            arguments?.getString("Landing due to") ?: "App Opening"
        )
        FirebaseInAppMessaging.getInstance().triggerEvent("TrackOtherApps")
        userProfileAnalytics.trackUserProperties()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before setupRecyclerView and the observers, which all reference it.
        genericPagingAdapter =
            TemplatePagingAdapter(
                provider,
                "",
                createCuratedListCallback(),
                createBannerCallback(),
                createSchemesCallback(),
                createPendingFarmersCallback(),
                createPendingPaymentsCallback()
            )
        setupSwipeToRefresh()
        setupRecyclerView(binding)
        observeData()
        observeMandatoryDialog()
        observeAppUpdate()
        setupHeaderViews()
        setupToolbar()
        setupScrollListener()
        animateSearchHint()
        observeRefreshData()
        observeLedgerData()
        // Applies the stored priority flag immediately; it is applied again after each center
        // response.
        setupPriorityDc()
        showOSBlockerDialog()
        addGoToCartBanner()
    }

    /**
     * When the flag is set, the Compose content is (re)set and the spacer is shown with it;
     * otherwise both are hidden.
     */
    private fun setupPriorityDc() {
        if (AppPreference.getBoolean("is_priority_dc")) {
            binding.priorityDc.setContent {
                AppTheme {
                    HomeFragmentPriorityLambda()
                }
            }
            binding.priorityDc.visibility = View.VISIBLE
            binding.spacerInBtw.visibility = View.VISIBLE
        } else {
            binding.priorityDc.visibility = View.GONE
            binding.spacerInBtw.visibility = View.GONE
        }
    }

    /**
     * Each emitted event opens the blocker screen and finishes the host activity.
     */
    private fun showOSBlockerDialog() {
        val osBlocker = overdueViewModel.showOSBlockerDialog
        collectResult(osBlocker, viewLifecycleOwner) { _ ->
            openOSBlocker()
        }
    }

    /**
     * Idle is treated as download complete and finishes the bar. Progress shows its percentage,
     * and other states leave the bar untouched.
     */
    private fun observeAppUpdate() {
        inAppUpdateManager.updateDownloadState.observe(viewLifecycleOwner) { inAppUpdateState ->
            if (inAppUpdateState == UpdateState.Idle) {
                onUpdateDownloaded()
            } else if (inAppUpdateState is UpdateState.Progress) {
                showDownloadProgress(inAppUpdateState.completionPercentage)
            }
        }
    }

    /**
     * startTime is taken once when the collector starts, so every emission logs the time since
     * observation began, not since the previous emission.
     */
    private fun observeApiData() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        val startTime = System.currentTimeMillis()
        homeViewModel.apiDataFlow.collectLatest {
            Log.d(TAG, "Home data received in ${System.currentTimeMillis() - startTime} ms")
        }
    }

    private fun setNotificationIcon(binding: FragmentHomeBinding) {
        // Draws the badge from the current count before the DAO emits, which hides it while the
        // count is still 0.
        updateNotificationBadge(binding.notificationCount)
        binding.notificationMenu.setOnClickListener { view -> onNotificationMenuClick(binding, view) }
    }

    private fun setSearchClickListeners(binding: FragmentHomeBinding) {
        binding.productSearchMenu.setOnClickListener { view -> onProductSearchClick(view) }
        binding.voiceSearch.setOnClickListener { view -> onVoiceSearchClick(view) }
    }

    /**
     * Bound to the HORIZONTAL_LIST_VIEW template. Item, sub-list and list-view events only go to
     * analytics, and "view all" opens the React CuratedList route.
     */
    private fun createCuratedListCallback() = VHCallbackType(ViewTemplateType.HORIZONTAL_LIST_VIEW, object : CuratedListContract {
        override fun onCuratedItemClicked(listId: String?, position: Int, title: String) {
            controller.trackProductClicked(listId, position, title)
        }

        override fun onSubListClicked(listId: String?, curatedListName: String, nodeId: String?, position: Int) {
            controller.trackCuratedSubListClicked(
                CuratedSubListParams(
                    listId, curatedListName, nodeId, position
                )
            )
        }

        override fun onCuratedListViewed(curatedListViewParams: CuratedListViewParams) {
            controller.trackCuratedListClicked(curatedListViewParams)
        }

        override fun getDynamicWidgetsOffset(): Int = dynamicWidgetsOffset

        // Tabs and analytics data are sent as JSON strings. The reported position is the adapter
        // position minus dynamicWidgetsOffset.
        override fun onViewAllClicked(categories: List<CommonWidgetViewData>, selectedTabId: String?, screenTitle: String, curatedListId: String?, productGroupId: String?, position: Int) {
            val curatedTabsInfo = buildCuratedTabsInfo(categories, selectedTabId, screenTitle)
            val bundle = bundleOf(
                "curated_list_meta_data" to Gson().toJson(curatedTabsInfo),
                "PREVIOUS SCREEN" to "Curated List",
                "curatedListId" to curatedListId,
                "bannerName" to screenTitle,
                "screen_name" to screenTitle,
                "product_group_id" to productGroupId,
                "add_to_cart_page_screen_name" to "homepage",
                "product_list_viewed_analytics_data" to
                        Gson().toJson(
                            ProductListViewedAnalyticsData(
                                productGroupId,
                                screenTitle,
                                screenTitle,
                                "Sub-List",
                                position - dynamicWidgetsOffset,
                                "Curated List",
                                curatedListId,
                                productGroupId
                            )
                        )
            )
            activity?.let {
                ReactNavigator.openReactActivity(
                    it,
                    ReactRouteInfo(
                        "CuratedList",
                        null,
                        ReactNavigator.bundleToMap(bundle)
                    )
                )
            }
        }
    })

    /**
     * Widgets without a productGroupId are skipped, so three categories with one null id yield two
     * tabs. Each tab starts with an empty product list.
     */
    private fun buildCuratedTabsInfo(curatedWidget: List<CommonWidgetViewData>, selectedTabId: String?, screenTitle: String): CuratedProductTabsInfo {
        val tabList = mutableListOf<CuratedProductTab>()
        curatedWidget.forEach {
            if (it.productGroupId != null) {
                tabList.add(CuratedProductTab(it.productGroupId ?: "", it.title, emptyList()))
            }
        }
        return CuratedProductTabsInfo(tabList, selectedTabId, screenTitle)
    }

    /**
     * The approve action goes through resultLauncher with flowtype "afl", so the widget pages
     * reload when that screen returns.
     */
    private fun createPendingFarmersCallback() = VHCallbackType(ViewTemplateType.PENDING_FARMERS_WIDGET,
        object : ApproveClickListener {
            override fun onApproveClicked() {
                resultLauncher.launch(Intent(requireContext(), CreditProgramSummaryActivity::class.java).apply {
                    putExtra("flowtype", "afl")
                })
            }
        }
    )

    /**
     * Both the row click and "see all" open the same pending-payments screen.
     */
    private fun createPendingPaymentsCallback(): VHCallbackType {
        return VHCallbackType(
            ViewTemplateType.PENDING_PAYMENTS_WIDGET,
            object : PendingPaymentsListener {
                override fun onPendingPaymentsClicked() {
                    openPendingPayments()
                }

                override fun onPendingPaymentsSeeAllClicked() {
                    openPendingPayments()
                }
            }
        )
    }

    /**
     * Mirrors the curated-list "view all" action, but tags the source as "Banner" and uses
     * "banner" as the add-to-cart screen name.
     */
    private fun createBannerCallback() = VHCallbackType(ViewTemplateType.BANNER, object : BannerCallback {
        override fun getDynamicWidgetsOffset(): Int = dynamicWidgetsOffset

        override fun onViewAllClicked(categories: List<CommonWidgetViewData>, selectedTabId: String?, screenTitle: String, curatedListId: String?, productGroupId: String?, position: Int) {
            val bundle = bundleOf(
                "curated_list_meta_data" to buildCuratedTabsInfo(categories, selectedTabId, screenTitle),
                "PREVIOUS SCREEN" to "Banner",
                "curatedListId" to curatedListId,
                "bannerName" to screenTitle,
                "add_to_cart_page_screen_name" to "banner",
                "screen_name" to screenTitle,
                "product_list_viewed_analytics_data" to
                        Gson().toJson(
                            ProductListViewedAnalyticsData(
                                productGroupId,
                                screenTitle,
                                screenTitle,
                                "Sub-List",
                                position - dynamicWidgetsOffset,
                                "Banner",
                                curatedListId,
                                productGroupId
                            )
                        )
            )
            activity?.let {
                ReactNavigator.openReactActivity(
                    it,
                    ReactRouteInfo(
                        "CuratedList",
                        null,
                        ReactNavigator.bundleToMap(bundle)
                    )
                )
            }
        }
    })

    private fun createSchemesCallback(): VHCallbackType {
        return VHCallbackType(ViewTemplateType.SCROLLABLE_ABS_SCHEMES, object : SchemesListener {
            override fun onSchemeDetailsClicked(schemeId: String, schemeType: String) {
                // If createGarviDorIntent returns null, nothing is launched. Otherwise the launch
                // goes through resultLauncher, so the widgets refresh on return.
                createGarviDorIntent(requireContext(), schemeId, schemeType, AppPreference.getString("ib_customer_id"))
                    ?.let { resultLauncher.launch(it) }
            }

            override fun onSchemesWidgetViewed() {
                homeViewModel.trackAbsScreenOpen()
            }

            override fun onSchemeViewed(schemeName: String) {
                homeViewModel.trackSchemeSelected(schemeName)
            }

            override fun onSchemeClicked(id: String, name: String, type: String) {
                homeViewModel.trackAbsItemClick(id, name, type)
            }

            override fun onSchemeStatusViewed(schemeName: String, schemeStatus: String) {
                homeViewModel.trackSchemeClick(schemeName, schemeStatus)
            }

            // Opened with startActivity rather than resultLauncher, so returning from the schemes
            // list does not refresh the widgets.
            override fun onViewAllSchemesClicked() {
                homeViewModel.trackAbsScreenOpen()
                val inParams = bundleOf("ibCustomerId" to AppPreference.getString("ib_customer_id"))
                startActivity(Intent(requireActivity(), AllSchemesActivity::class.java).apply {
                    putExtra("routeInfo", ReactRouteInfo("ViewAllSchemes", params = ReactNavigator.bundleToMap(inParams)))
                })
            }
        })
    }

    companion object {
        /**
         * Lazily resolved to the class's simple name; used as the log tag for the load timing in
         * observeApiData.
         */
        val TAG: String by lazy { HomeFragment::class.java.simpleName }
    }
}
