/*
 * Shows a farmer's details on a FarmerHomeActivity host, using a BaseFragment that holds the
 * binding and a MandateDetailVM-backed presenter. When the view is created it sets up the Compose
 * auto-pay card, flow observers and click listeners, then gives the presenter the farmer's id,
 * phone and name from the navigation args. Mandate state, reminder date and tab availability come
 * from presenter flows; credit-limit percentage and back-press signals come from the
 * activity-scoped CmhEocVM. Dialog, bottom-sheet and auto-debit callbacks map each button or
 * farmer role state to a presenter call, popup or delayed dialog, and the navigation helpers act
 * only when the host activity is FarmerHomeActivity.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.brilelor.autopay.presentation.common.uicomponent.CustomAppBar
import com.brilelor.autopay.presentation.common.uicomponent.DottedLineDivider
import com.brilelor.autopay.presentation.utils.resources.DividerColor
import com.google.android.material.tabs.TabLayout
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.themeColors
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui.UpiCard
import com.pellavio.app.brilelor2.features.farmersales.view.CircularProgress
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FarmerDetailFragment :
    BaseFragment<FragmentFarmerDetailsBinding, MandateDetailVM>(FragmentFarmerDetailsBinding::inflate),
    ShowFarmerDetailDetails,
    DialogListener, AutoDebitRequestAdapter.AutoDebitRequestItemClickListener {

    /**
     * Read lazily from the fragment's arguments on first use.
     */
    private val args: FarmerDetailFragmentArgs by navArgs()

    /**
     * Activity-scoped, so credit-limit state and popup requests are shared with other screens of
     * the host.
     */
    private val creditRecLimitViewModel: CmhEocVM by activityViewModels()

    /**
     * While this is false, a back-press signal from the shared view model sends the user to the
     * farmer list.
     */
    private var isOrderItemClicked = false
    /**
     * Becomes true on the first credit-limit emission; until then, taps on the loan button are
     * ignored.
     */
    private var isLendingEocCalled = false

    private var isLenderCreditAvailable: Boolean? = null

    /**
     * Listeners and observers are in place before the presenter receives the farmer's identity
     * from the args.
     */
    override fun viewCreated() {
        super.viewCreated()
        initAutoPayView()
        setupObservers()
        setupListeners()
        applyRadiusBackground()
        getPresenter().setFarmerIdAndName(
            args.farmerId,
            args.farmerPhoneNumber,
            args.farmerName
        )
    }

    /**
     * The composition is disposed with the view's lifecycle instead of on window detach.
     * collectAsStateWithLifecycle stops collecting below STARTED. The divider and app bar appear
     * only while showAutoPayTT is true, and the Box draws the progress indicator over the card
     * while the state is loading.
     */
    private fun initAutoPayView() {
        binding.autoDebitRequestsFrameCompsoeButton.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by getPresenter().autoPayUiState.collectAsStateWithLifecycle()
                BrileLorComposeTheme {
                    Box {
                        Column {
                            val showAutoPayTT by getPresenter().showAutoPayTT
                            if (showAutoPayTT) {
                                DottedLineDivider(Modifier.fillMaxWidth().height(1.dp), DividerColor)
                                CustomAppBar(backgroundColor = themeColors().white)
                            }
                            UpiCard(
                                getMandateViewData = uiState,
                                retry = {},
                                openAutoPay = ::onAutoPayClicked
                            )
                        }
                        ShowProgress(isProgressVisible = uiState.isLoading())
                    }
                }
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        observeFarmerDetailsState()
        observeLastReminderDate()
        observeTabsState()

        // Each percentage marks lending data as received and redraws the credit ring.
        viewLifecycleOwner.lifecycleScope.launch {
            creditRecLimitViewModel.leftCreditRec.collectLatest { percentage ->
                isLendingEocCalled = true
                getListener().showPercentageCreditLimitLeft(percentage)
            }
        }

        creditRecLimitViewModel.pressBackLiveData.observe(viewLifecycleOwner) { pressedBack ->
            if (!isOrderItemClicked && pressedBack) {
                navigateBackToFarmerList(false)
            }
        }
    }

    /**
     * A 401 failure goes to the unauthorized handler; every other state, including other failures,
     * is passed to the presenter.
     */
    private fun observeFarmerDetailsState() {
        viewLifecycleOwner.lifecycleScope.launch {
            getPresenter().allMandateState.collectLatest { state ->
                // A 401 response is handed over to the app-wide unauthorized handling
                if (state is UiState.Failure && state.responseCode == 401) {
                    AppUtils.handleUnauthorizedUser(requireActivity())
                } else {
                    getPresenter().updateFarmerDetailsState(state)
                }
            }
        }
    }

    private fun observeLastReminderDate() {
        viewLifecycleOwner.lifecycleScope.launch {
            getPresenter().lastReminderDate.collectLatest {
                getPresenter().updateLastReminderDate(it)
            }
        }
    }

    /**
     * Caches each value and switches between the tab layouts with and without categories.
     */
    private fun observeTabsState() {
        viewLifecycleOwner.lifecycleScope.launch {
            getPresenter().tabsState.collectLatest { isLendingEnabled ->
                isLenderCreditAvailable = isLendingEnabled
                accessSetupTabs(isLendingEnabled)
            }
        }
    }

    /**
     * Because the function is private, the anonymous object's own type is kept and its members can
     * be called on the result; each call builds a new object.
     */
    private fun getListener() = object {
        fun postRecommendFarmer() {
            // Any state other than a 401 failure, including loading, opens the post-recommendation
            // screen on the host activity.
            getPresenter().postRecommendFarmer().observe(viewLifecycleOwner) { state ->
                if (state is UiState.Failure && state.responseCode == 401) {
                    AppUtils.handleUnauthorizedUser(requireActivity())
                } else {
                    accessRecommendForFinance()
                }
            }
        }

        fun showPercentageCreditLimitLeft(percentage: Float) {
            // Fills the credit card with a fixed title, an empty subtitle and a circular ring for
            // the percentage, hiding the rules link and logo.
            binding.creditCardOnAddCreditLimitScreen.sixFarmerCreditEnable.apply {
                tvTitle.text = "Loan Seva"
                tvSubtitle.text = ""
                tvSeeRules.hide()
                ivLogoFrame.hide()
                composeView.apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        CircularProgress(percentage)
                    }
                }
            }
        }
    }

    /**
     * Selections past the end of the category list are ignored, so extra tabs open nothing.
     */
    private fun setupCategoryTabs(listCategories: List<String>) {
        binding.tabsOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Only tabs that have a matching category react to selection
                if (position < listCategories.size) {
                    accessOpenTransactionList(listCategories[position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupListeners() {
        // The empty listener makes the sticky background clickable, so it consumes taps instead of
        // letting them reach views beneath.
        binding.clStickyTabBg.setOnClickListener {}
        binding.ivFarmDetailBack.setOnClickListener {
            navigateBackToFarmerList(false)
        }

        binding.farmerAccountDetailsSticky.btnAddCredit.setOnClickListener {
            getPresenter().trackEvent(Events.PRE_INIT_CIBIL_CALCULATOR_CLICKED)
            Analytics.trackEvent(
                Events.CIBIL_SCORE_ADD_CREDIT_LIMIT_POPUP,
                mapOf(Attributes.SOURCE_TYPE to Attributes.SOURCE_FARMER_INFO)
            )
            PopupActivity.startIfNotPresent(
                context = requireContext(),
                getPopupActivityRequest(creditRecLimitViewModel.activePopupRequest, args.farmerId)
            )
        }

        // Taps are ignored until lending data has arrived, and a toast is shown when offline. The
        // button's current text chooses between starting a loan and viewing loans; any other text
        // does nothing.
        binding.farmerAccountDetailsSticky.tvGetLoan.setOnClickListener {
            if (!isLendingEocCalled) {
                return@setOnClickListener
            }

            if (!ConnectionUtil.getInstance(requireContext()).isOnline()) {
                requireContext().showToast(getString(R.string.something_went_wrong))
                return@setOnClickListener
            }

            when (binding.farmerAccountDetailsSticky.tvGetLoan.text) {
                requireContext().getString(R.string.get_loan) -> {
                    Analytics.trackEvent(Events.FARMER_CLICKED_GET_LOANS_BTN)
                    accessOpenLoanDetails(true)
                }

                requireContext().getString(R.string.view_loans) -> {
                    Analytics.trackEvent(Events.FARMER_CLICKED_VIEW_LOANS_BTN)
                    accessOpenLoanDetails(false)
                }
            }
        }

        binding.btnNext.setOnClickListener {
            if (requireActivity() is FarmerHomeActivity) {
                val activity = requireActivity() as FarmerHomeActivity
                activity.hideStickyTabsForTransactionList()
            }
            // selectedTabPosition is -1 when no tab is selected, so that case and positions beyond
            // 2 are logged as pending.
            val transactionId = when (binding.tabsOrder.selectedTabPosition) {
                0 -> getString(R.string.pending)
                1 -> getString(R.string.approved)
                2 -> getString(R.string.rejected)
                else -> getString(R.string.pending)
            }
            Analytics.trackEvent(
                Events.FARMER_CLICKED_PENDING_ITEMS,
                mapOf(
                    "transaction" to transactionId
                )
            )
        }
    }

    /**
     * Reapplies the rounded background and reports the cart count to the listener each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        applyRadiusBackground()
        cartListener?.onReceived(addItemCount)
    }

    /**
     * White surface with an 8 corner radius converted by pxToDp.
     */
    private fun applyRadiusBackground() = binding.root.setRadiusBackground(
        surfaceColor = R.color.white,
        surfaceRadius = 8.pxToDp
    )

    override fun showPopup(
        title: String,
        message: String,
        showAddButton: Boolean,
        addButtonText: String,
        showCancelButton: Boolean,
        cancelButtonText: String,
        action: FarmerBottomSheetAction
    ) {
        // Forwards every popup argument unchanged to the context's popup helper.
        requireContext().showPopup(
            message = message,
            title = title,
            addButtonText = addButtonText,
            cancelButtonText = cancelButtonText,
            actionNotify = action,
            showAddButton = showAddButton,
            showCancelButton = showCancelButton
        )
    }

    /**
     * Restores the sticky tabs, pops this screen through the activity, then opens the sticky list
     * with the status text currently shown and no loan action.
     */
    private fun navigateBackToFarmerList(isLended: Boolean) {
        (activity as? FarmerHomeActivity)?.let {
            it.showStickyTabsForList()
            it.onBackPressed()
            it.showStickyList(
                farmerId = args.farmerId,
                status = binding.farmerAccountDetailsSticky.tvFarmerStatus.text.toString(),
                action = GetLoanAction.NONE,
                isLended = isLended
            )
        }
    }

    /**
     * true requests the lend-farmer action, false the view-loans action.
     */
    private fun accessOpenLoanDetails(shouldCallLend: Boolean) {
        if (requireActivity() is FarmerHomeActivity) {
            val activity = requireActivity() as FarmerHomeActivity
            activity.apply {
                hideStickyTabsForTransactionList()
                showStickyList(
                    farmerId = args.farmerId,
                    status = binding.farmerAccountDetailsSticky.tvFarmerStatus.text.toString(),
                    action = if (shouldCallLend) GetLoanAction.CALL_LEND_FARMER else GetLoanAction.VIEW_LOANS,
                    isLended = false
                )
            }
        }
    }

    /**
     * Opens the mandate detail view for the tapped mandate, passing the farmer's name and id from
     * the args.
     */
    private fun onAutoPayClicked(
        mandateId: String,
    ) {
        activity?.let {
            if (it !is FarmerHomeActivity) return
            it.apply {
                hideStickyTabsForTransactionList()
                openMandateDetailView(
                    mandateId = mandateId,
                    farmerEntity = home.Entity(
                        name = args.farmerName,
                        id = args.farmerId
                    )
                )
            }
        }
    }

    private fun accessRecommendForFinance() {
        activity?.let {
            if (it is FarmerHomeActivity) {
                it.openCirclePostQFragment()
            }
        }
    }

    /**
     * Lending decides whether the tabs are built with categories.
     */
    private fun accessSetupTabs(isLendingEnabled: Boolean) {
        if (isLendingEnabled) {
            setupTabsWithCategory()
        } else {
            setupTabsWithOutCategory()
        }
    }

    /**
     * The reminder for the tapped mandate is sent through the presenter.
     */
    override fun onReminderClicked(mandateId: String) {
        getPresenter().sentReminder(mandateId)
    }

    /**
     * Each role state selects its option set; THREE and SEVEN share the loan-eligible recommend
     * options, and any other state changes nothing.
     */
    override fun farmerStateChangedListener(status: FarmerRoleStateEnum) {
        when (status) {
            FarmerRoleStateEnum.ONE -> {
                getStarterFarmerOptions()
            }

            FarmerRoleStateEnum.TWO -> {
                getValidatingFarmerOptions()
            }

            FarmerRoleStateEnum.THREE, FarmerRoleStateEnum.SEVEN -> {
                getLoanEligibleRecommendFarmerOptions()
            }

            FarmerRoleStateEnum.FOUR -> {
                getWaitingFarmerOptions()
            }

            FarmerRoleStateEnum.FIVE -> {
                getEligibleFarmerOptions()
            }

            FarmerRoleStateEnum.SIX -> {
                getLoggedFarmerFunctionality()
            }

            else -> {}
        }
    }

    /**
     * Opens the transaction list for the given status with the farmer's current status text.
     */
    private fun accessOpenTransactionList(
        transactionStatus: String
    ) {
        if (requireActivity() is FarmerHomeActivity) {
            val activity = requireActivity() as FarmerHomeActivity
            activity.apply {
                openTransactionList(
                    farmerId = args.farmerId,
                    status = binding.farmerAccountDetailsSticky.tvFarmerStatus.text.toString(),
                    orderStatus = transactionStatus
                )
            }
        }
    }

    /**
     * The record id is taken from the tag of tvLastReminder; FUTURE_ACTION rejects as ineligible,
     * SELF_ACTION as not interested, and other actions are ignored.
     */
    override fun onReject(remarks: String, action: FarmerBottomSheetAction) {
        when (action) {
            FarmerBottomSheetAction.FUTURE_ACTION -> {
                getPresenter().reject(
                    id = binding.farmerAccountDetailsSticky.tvLastReminder.tag.toString(),
                    action = RejectFarmerType.INELIGIBLE_FARMER,
                    remarks = remarks,
                    name = getPresenter().getFarmerName()
                )
            }

            FarmerBottomSheetAction.SELF_ACTION -> {
                getPresenter().reject(
                    id = binding.farmerAccountDetailsSticky.tvLastReminder.tag.toString(),
                    action = RejectFarmerType.NOT_INTERESTED_FARMER,
                    remarks = remarks,
                    name = getPresenter().getFarmerName()
                )
            }

            else -> {}
        }
    }

    /**
     * Both cancel paths use the tvGenerateId tag and onboarded role THREE and differ only in
     * cancel type; other actions are ignored.
     */
    override fun onCancelCall(areYouSure: FarmerBottomSheetAction, remarks: String) {
        when (areYouSure) {
            FarmerBottomSheetAction.FUTURE_ACTION -> {
                val onboardedTypes = listOf(FarmerRoleStateEnum.THREE)

                getPresenter().cancelOrder(
                    cancelType = CancelFarmerTypeEnum.FUTURE_FARMER,
                    generateId = binding.farmerAccountDetailsSticky.tvGenerateId.tag.toString(),
                    onboardedRoleTypes = onboardedTypes,
                    remarks = remarks,
                    name = getPresenter().getFarmerName()
                )
            }

            FarmerBottomSheetAction.SELF_ACTION -> {
                val onboardedTypes = listOf(FarmerRoleStateEnum.THREE)

                getPresenter().cancelOrder(
                    cancelType = CancelFarmerTypeEnum.SELF_FARMER,
                    generateId = binding.farmerAccountDetailsSticky.tvGenerateId.tag.toString(),
                    onboardedRoleTypes = onboardedTypes,
                    remarks = remarks,
                    name = getPresenter().getFarmerName()
                )
            }

            else -> {}
        }
    }

    override fun setupButton(float: BottomSheetBehavior<View>?) {
        binding.btnCallFarmer.setOnProgressText("Calling...")
        binding.btnNotifyFarmer.setOnProgressText("Notifying...")
        binding.btnSendReminder.setOnProgressText("Sending...")

        // The reminder sheet receives the button's current text with surrounding whitespace
        // trimmed.
        binding.btnSendReminder.setOnClickListener { button ->
            getPresenter().callRemindFarmerBottomSheet(binding.btnSendReminder.text.trim())
        }

        // Approve and reject need a non-empty customer activity id, otherwise a toast is shown;
        // both open the same sheet with the ids and a fixed status remark.
        binding.btnApprove.setOnClickListener {
            val remarks = "status:APPROVED"
            val customerActivityIds = getPresenter().customerActivityId
            if (customerActivityIds.isNullOrEmpty()) {
                requireContext().showToast("Invalid customer activity id")
                return@setOnClickListener
            }
            callRemindFarmerBottomSheet(
                tag = FragmentAction.APPROVE,
                resources = mutableMapOf(
                    RESOURCES_CANCEL_REJECT_TT_ID to customerActivityIds,
                    RESOURCES_CANCEL_REJECT_REMARKS to remarks
                )
            )
        }

        binding.btnReject.setOnClickListener {
            val remarks = "status:REJECTED"
            val customerActivityIds = getPresenter().customerActivityId
            if (customerActivityIds.isNullOrEmpty()) {
                requireContext().showToast("Invalid customer activity id")
                return@setOnClickListener
            }
            callRemindFarmerBottomSheet(
                tag = FragmentAction.REJECT,
                resources = mutableMapOf(
                    RESOURCES_CANCEL_REJECT_TT_ID to customerActivityIds,
                    RESOURCES_CANCEL_REJECT_REMARKS to remarks
                )
            )
        }

        binding.btnApprove.setOnProgressText("Approving...")
        binding.btnReject.setOnProgressText("Rejecting...")
    }

    /**
     * A null or empty loan id only shows a toast; otherwise analytics are fetched through the host
     * before the plan form opens.
     */
    override fun onViewPlan(loanId: String?) {
        if (!loanId.isNullOrEmpty()) {
            (context as? FarmerHomeActivity)?.fetchAnalytics(requireActivity()) {
                openLoanPlanFormPopup(it)
            }
        } else {
            requireContext().showToast("Invalid Request")
        }
    }

    override fun onCancelAutoEMI(loanID: String?) {
        if (!loanID.isNullOrEmpty()) {
            getPresenter().cancelEMI(loanID)
        } else {
            requireContext().showToast("Invalid Request")
        }
    }

    /**
     * Failures while logging or opening the dialer are printed and swallowed.
     */
    override fun onCallFarmer(phoneNumber: String) {
        try {
            AnalyticsHandler.logFarmerFeatureClickEvent(
                context = requireContext(),
                feature = FarmerFeatureEnum.CALL_FARMER
            )
            openDialer(phoneNumber, context)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After a 500 ms main-thread delay, the order credit popup opens with navType true for
     * booking; onCollectEMI uses false.
     */
    override fun onBookLoan(loanId: String?) {
        if (!loanId.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed(500) {
                openCovertOrderDetailCreditPopUp(fetchOrderId = loanId, navType = true)
            }
        } else {
            requireContext().showToast("Invalid Request")
        }
    }

    override fun onCollectEMI(loanId: String?) {
        if (!loanId.isNullOrEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed(500) {
                openCovertOrderDetailCreditPopUp(fetchOrderId = loanId, navType = false)
            }
        } else {
            requireContext().showToast("Invalid Request")
        }
    }

    /**
     * The else binds to the inner if: an Int tag above 0 opens the cart, an Int of 0 or below
     * opens the catalog, and a tag that is not an Int opens nothing. The analytics events fire in
     * every case.
     */
    override fun onAddOrder() {
        binding.cartBadge.tag.let {
            if (it is Int) if (it > 0) openCartFragment()
            else {
                accessMoveToCatalog(moveToCatalog())
            }
            Analytics.trackEvent(Events.FARMER_ADD_ORDER)
            accessFarmerFeatureCategoryClickEvent(
                feature = FarmerFeatureEnum.PLACE_ORDER,
                category = FarmerFeatureCategoryEnum.ADD_ITEM,
                type = Events.ORDER_BOOKING_CLICKED
            )
        }
    }

    /**
     * Logs the add-credit popup event with the farmer-info source, then opens the popup.
     */
    override fun onAddCredit() {
        Analytics.trackEvent(
            Events.CIBIL_SCORE_ADD_CREDIT_LIMIT_POPUP,
            mapOf(Attributes.SOURCE_TYPE to Attributes.SOURCE_FARMER_INFO)
        )
        accessOpenPopUpActivity()
    }

    override fun openCreditScoreDetailsPopup() {
        accessOpenCreditScoreDetailsPopup()
    }

    /**
     * startIfNotPresent avoids stacking a second popup for the active request and farmer.
     */
    private fun accessOpenPopUpActivity() {
        PopupActivity.startIfNotPresent(
            context = requireContext(),
            getPopupActivityRequest(
                creditRecLimitViewModel.activePopupRequest,
                args.farmerId
            )
        )
    }

    /**
     * The dialog is shown through the child fragment manager, so it belongs to this fragment.
     */
    override fun onAutoEMIClick(loanId: String?) {
        UserAutoEMIFragment(
            loanOrderId = loanId,
            fromActivity = activity
        ).show(childFragmentManager, UserAutoEMIFragment.TAG)
    }

    /**
     * A null or empty loan id shows a toast instead of opening order details.
     */
    override fun onEMICollectionClick(loanId: String?) {
        if (!loanId.isNullOrEmpty()) {
            openUserOrderDetailsPopUp(loanId)
        } else {
            requireContext().showToast("Invalid Request")
        }
    }
}
