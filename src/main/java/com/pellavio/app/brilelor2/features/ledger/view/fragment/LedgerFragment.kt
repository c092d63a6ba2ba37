/*
 * Shows a credit ledger screen: it inflates a binding, watches the shared LedgerViewModel and an
 * event hub, and triggers loadLedger once the view exists. Each ledger state is first handed to
 * the injected InvoiceStateHolder. A success state then binds the credit summary and builds a
 * tabbed ViewPager2 from the ledger's data URLs. Almost every visibility decision reads
 * lmsActivated, and some warnings depend on other warnings having been set first. View references
 * live in a nullable binding that is valid only between onCreateView and onDestroyView.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.databinding.FragmentLedgerBinding
import com.pellavio.app.brilelor2.extensions.fromHtml2
import com.pellavio.app.brilelor2.extensions.setGone
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.extensions.toCurrencyString
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.model.CreditInfo
import com.pellavio.app.brilelor2.features.ledger.model.DataUrl
import com.pellavio.app.brilelor2.features.ledger.model.Ledger
import com.pellavio.app.brilelor2.features.ledger.view.DataUrlPagerAdapter
import com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import credit.InvoiceStateHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LedgerFragment : LedgerFragmentHiltBase() {

    private val screenName = "Ledger"

    /**
     * Non-null only between onCreateView and onDestroyView; all access goes through getBinding,
     * which throws outside that window.
     */
    private var _binding: FragmentLedgerBinding? = null

    /**
     * Scoped to the activity, so the ledger state and outstanding flags are shared with other
     * fragments of the same activity.
     */
    private val viewModel: LedgerViewModel by activityViewModels()

    /**
     * Written by tabSelectedListener and kept as a fragment field, so it outlives a view rebuild
     * and configureTab can reselect that tab.
     */
    private var selectedTabPosition = 0

    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var ledgerViewData: InvoiceStateHolder

    @Inject
    lateinit var communicator: LedgerEventHub

    @Inject
    lateinit var analytics: LedgerAnalytics

    /**
     * Processes a UiState and updates the UI accordingly
     */
    private fun handleState(state: UiState<*>) {
        when (state) {
            is UiState.Failure -> {
                // A failure is passed to AppUtils with its code and message; this fragment changes
                // no view for it.
                AppUtils.handleErrorResponse(requireActivity(), state.responseCode, state.errorMessage)
            }
            is UiState.Loading -> Unit
            is UiState.Success<*> -> {
                (state.data as Ledger).bind()
            }
        }
    }

    /**
     * Configure the binding with ledger data and listeners
     */
    private fun setupBinding(): FragmentLedgerBinding {
        return getBinding().apply {
            // The state holder is bound before any state arrives, so the layout can read from it
            // as observeLedger pushes updates.
            setViewData(ledgerViewData)
            payNow.setOnClickListener { startPayment() }
        }
    }

    private fun observeLedger() {
        viewModel.ledger.observe(viewLifecycleOwner) { state ->
            ledgerViewData.updateState(state!!)
            handleState(state)
        }
    }

    private fun observeOutstandingDetail() {
        viewModel.shouldShowOutstandingDetail.observe(viewLifecycleOwner) { shouldShow ->
            updateOutstandingIcon(shouldShow!!)
        }
    }

    private fun observeTransactionDetailClose() {
        // Closing a transaction detail puts back this screen's toolbar title and colour.
        communicator.transactionDetailClose.observe(viewLifecycleOwner) { resetToolbar() }
    }

    /**
     * Start payment flow - navigate to payment activity
     */
    private fun startPayment() {
        analytics.onPayNow(
            outstandingAmount = getBinding().outstandingAmount.text.toString(),
            screenName = screenName,
        )
        val intent = Intent(context, PaymentRZPActivity::class.java)
        requireActivity().startActivity(intent)
    }

    // region: ledger payload binding

    /**
     * Bind complete ledger data to UI
     */
    private fun Ledger.bind() {
        creditInfo.bindCreditInfo()
        setupViewPager(dataUrls)
    }

    /**
     * On a null receiver the apply block returns at once and nothing is bound; otherwise each
     * section's visibility is decided from the non-null copy.
     */
    private fun CreditInfo?.bindCreditInfo(): CreditInfo? {
        return apply CreditInfo@{
            val creditInfo = this ?: return@CreditInfo
            getBinding().setCreditInfo(creditInfo)

            getBinding().outstandingLabel.visibility = View.VISIBLE

            fun buildTotalOutstandingText(): String? {
                // Returns null when no outstanding info or no credit lines are loaded yet. For
                // lines named A and B it yields "(A and B)", with the localized word for and.
                val stateOutstanding = viewModel.outstandingInfo.value ?: return null
                val lines = stateOutstanding.creditLines ?: return null
                val separator = " ${getString(AppStringResources.and)} "
                return lines.joinToString(separator, prefix = "(", postfix = ")") { it.name }
            }

            fun setTotalOutstandingText() {
                getBinding().outstandingLabel.visibility = View.VISIBLE
                if (creditInfo.lmsActivated == true) {
                    val text = buildString {
                        append(getString(AppStringResources.total_outstanding))
                        val details = buildTotalOutstandingText()
                        // The length check drops the "()" produced by an empty credit-line list,
                        // since that string is exactly 2 characters.
                        if (details != null && details.length > 2) {
                            append("\n" + details)
                        }
                    }
                    getBinding().outstandingLabel.text = text
                }
            }

            getBinding().outstandingAmount.text = creditInfo.outStanding?.toCurrencyString(context)
            // The overdue view is made visible here only when an amount exists, but the block
            // below runs afterwards and decides the final visibility.
            creditInfo.overdueAmount?.toCurrencyString(context)?.let {
                getBinding().overdueAmount.visibility = View.VISIBLE
                getBinding().overdueAmount.text = context?.getString(
                    AppStringResources.overdue_amount_message,
                    it,
                )?.fromHtml2()
            }
            getBinding().overdueAmount.apply {
                // Comparing with false means a null lmsActivated or dcFinanced hides the overdue
                // line; for example lmsActivated = null gives GONE.
                if (creditInfo.lmsActivated == false && creditInfo.dcFinanced == false) {
                    setVisible()
                } else {
                    setGone()
                }
            }
            getBinding().minimumAmountGroup.apply {
                if (creditInfo.lmsActivated == false && creditInfo.minAmountToPay != null) {
                    setVisible()
                } else {
                    setGone()
                }
            }

            // minAmountPayBy is taken as epoch seconds and formatted in IST as dd-MMM-yyyy; when
            // it is null the title has no date.
            creditInfo.minAmountPayBy?.toLong()?.apply {
                getBinding().minimumAmountTitle.text = context?.getString(
                    AppStringResources.minimum_amount_to_be_paid_by,
                    formatDate(),
                )?.fromHtml2()
            } ?: run {
                getBinding().minimumAmountTitle.text = context?.getString(AppStringResources.minimum_amount_to_be_paid)
            }

            getBinding().creditLimitWarning.apply {
                // A limit of 0 or below counts as exhausted, so availableCreditLimit = 0 with
                // lmsActivated = false shows the warning.
                if (creditInfo.lmsActivated == false && creditInfo.availableCreditLimit != null && creditInfo.availableCreditLimit <= 0) {
                    setVisible()
                } else {
                    setGone()
                }
            }

            getBinding().overdueLimitWarning.apply {
                if (creditInfo.lmsActivated == false && creditInfo.availableOverdueLimit != null && creditInfo.availableOverdueLimit <= 0) {
                    setVisible()
                } else {
                    setGone()
                }
            }

            getBinding().orderBlockedWarning.apply {
                // This reads isShown from the two warnings just set, so it must stay below them.
                // Because && binds tighter than ||, a shown credit-limit warning alone is enough;
                // isShown is also false when any ancestor is hidden.
                if (creditInfo.lmsActivated == false && getBinding().overdueLimitWarning.isShown || getBinding().creditLimitWarning.isShown) {
                    setVisible()
                } else {
                    setGone()
                }
            }

            getBinding().minimumAmountSubtitle.text =
                if (creditInfo.lmsActivated == false && getBinding().overdueLimitWarning.isShown || getBinding().creditLimitWarning.isShown) {
                    getString(AppStringResources.make_the_minimum_payment_to_start_placing_orders_with_us)
                } else {
                    getString(AppStringResources.make_the_minimum_payment_to_enjoy_uninterrupted_ordering)
                }
            // Runs last, so the label text reflects the final lmsActivated check; when
            // lmsActivated is not true, whatever text the layout or state holder set stays.
            setTotalOutstandingText()
            updatePayByLabel()
        }
    }

    private fun updatePayByLabel() {
        // The flag is read each time credit info is bound, so a change only takes effect on the
        // next successful ledger state.
        if (BrilelorFirebaseUtils.isVirtualAccountActivated) {
            getBinding().payByLabel.visibility = View.VISIBLE
            getBinding().payByLabel.setOnClickListener { showOtherPaymentMethods() }
        } else {
            getBinding().payByLabel.visibility = View.GONE
        }
    }

    private fun updateOutstandingIcon(shouldShow: Boolean) {
        if (shouldShow) {
            getBinding().outstandingLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_info,
                0,
            )
            // The click handler exists only while the info icon is shown; removing both keeps the
            // label from looking tappable with no action.
            getBinding().outstandingLabel.setOnClickListener(::onTotalOutstandingClick)
        } else {
            getBinding().outstandingLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            getBinding().outstandingLabel.setOnClickListener(null)
        }
    }

    // endregion.

    // region: view pager configuration

    private fun setupViewPager(config: List<DataUrl>) {
        // A new adapter is built on every successful state; it is tied to the view lifecycle so
        // child pages are released with the view.
        val adapter = DataUrlPagerAdapter(
            config,
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
        )

        getBinding().viewPager.adapter = adapter

        // Only the most recent mediator is kept for detaching in onDestroyView.
        tabLayoutMediator = getBinding().tabLayout.attachWith(
            viewPager = getBinding().viewPager,
            tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                config.configureTab(
                    tab = tab,
                    position = position,
                )
            },
        )
        // The same listener instance is removed again in onDestroyView.
        getBinding().tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    private fun TabLayout.attachWith(
        viewPager: ViewPager2,
        tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy,
    ): TabLayoutMediator {
        val tabLayoutMediator = TabLayoutMediator(
            this,
            viewPager,
            tabConfigurationStrategy,
        )
        return tabLayoutMediator.also {
            // attach() fills the tabs right away, calling the configuration strategy once per
            // page.
            tabLayoutMediator.attach()
        }
    }

    private fun List<DataUrl>.configureTab(tab: TabLayout.Tab, position: Int) {
        when {
            // The two known English names are swapped for localized strings; any other name is
            // shown as received.
            this[position].name == "My Transactions" -> {
                tab.setText(requireContext().getString(AppStringResources.my_transactions))
            }
            this[position].name == "My Credits" -> {
                tab.setText(requireContext().getString(AppStringResources.my_credits))
            }
            else -> {
                tab.setText(this[position].name)
            }
        }
        // Runs once per tab as the mediator configures it, moving the pager back to the last
        // selected tab after a rebuild.
        getBinding().viewPager.setCurrentItem(selectedTabPosition, true)
    }

    // endregion.

    // region: click handlers

    private fun showOtherPaymentMethods() = AppUtils.openFragment(
        requireActivity(),
        OtherPaymentMethodFragment(),
        title = "",
    )

    private fun Long.formatDate(): String {
        // The receiver is read as epoch seconds, not milliseconds.
        return DateTimeUtils.formatEpochSecondsIst(this, "dd-MMM-yyyy")
    }

    private fun onTotalOutstandingClick(view: View) {
        if (viewModel.isLmsActivated()) {
            // A fresh state set to true on each click makes the dialog show again even after an
            // earlier one was dismissed.
            val shouldShowDialogue = mutableStateOf(true)
            val composeView = getBinding().composeView
            composeView.setContent {
                composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                InfoDialog(
                    title = getString(AppStringResources.total_outstanding_info_for_lms),
                    showDialogue = shouldShowDialogue,
                )
            }
        } else {
            // Shown on the activity's fragment manager with an empty tag when LMS is not active.
            OutstandingDetailDialogFragment().show(requireActivity().supportFragmentManager, "")
        }
    }

    // endregion.

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding setup comes first because each observer callback writes to views; loadLedger
        // comes last so the observers are already registered.
        setupBinding()
        observeOutstandingDetail()
        observeTransactionDetailClose()
        observeLedger()
        viewModel.loadLedger()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the inflater's context is used and the container is not passed, so no parent layout
        // params are applied.
        _binding = FragmentLedgerBinding.inflate(LayoutInflater.from(context))
        return getBinding().root
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // Also called from the transaction-detail-close observer to put back the ledger title and
        // colour.
        getActionBar()?.setTitle(getString(AppStringResources.bahi_khata))
        setActionBarColor(ColorResIds.ledgerPrimaryGreen)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView(screenName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and the listener before the binding is dropped stops the pager and
        // tabs from holding this fragment's views.
        getBinding().viewPager.adapter = null
        getBinding().tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        _binding = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    /**
     * Kept as a single instance so onDestroyView can remove the exact listener that setupViewPager
     * added.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            analytics.trackTabSelected(tab.text.toString(), screenName)
            selectedTabPosition = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    /**
     * A property whose getter returns a lambda; every getBinding() call dereferences _binding at
     * that moment and throws once the view is destroyed.
     */
    private val getBinding: () -> FragmentLedgerBinding
        get() {
            return {
                _binding!!
            }
        }

    companion object {
        /**
         * Only sets the arguments; nothing in this class reads them.
         */
        fun newInstance(bundle: Bundle) =
            LedgerFragment().apply {
                arguments = bundle
            }
    }
}
