/*
 * Runs the farmer sale cart screen. It joins a presenter that draws the cart rows to an
 * activity-scoped SaleTransactionViewModel, which holds cart, coupon and farmer state. The
 * listener built in getListener is handed to the presenter in onCreate, and the presenter calls
 * back through it to change items, navigate and read totals. Each change to the cart pushes
 * viewModel.getCartItems() back into the presenter and, on most paths, refreshes the toolbar
 * count. onViewCreated registers LiveData observers, flow collectors and fragment-result
 * listeners, then requests the coupon list. A successful coupon-list response can auto-apply one
 * coupon, and couponResponse drives the applied-coupon views. CKycManager is started with farmer
 * and cart values and a callback that logs analytics, builds the register-sale request and opens
 * farmer detail once a sale is recorded.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.PdfDownloader
import ckyc.CKycCallback
import ckyc.CKycManager
import com.brilelor.androidbase.helper.orZero
import com.brilelor.androidbase.helper.setGone
import com.brilelor.androidbase.helper.setVisible
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.databinding.FragmentSaleCartBinding
import com.pellavio.app.brilelor2.extensions.navigateWithArgsIfExists
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.CouponResponse
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.insurance.model.CodeItem
import com.pellavio.app.brilelor2.features.insurance.viewmodel.RecordCodeViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.SwipeToDeleteCallback
import com.moengage.core.internal.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kycanalytics.KycAnalytics
import kycsource.KycSource
import listeners.SaleCartListener
import listeners.SaleItemUpdateListener
import app.farmersales.mapper.CouponMapper

@AndroidEntryPoint
class FarmerSaleCartFragment : FarmerSaleCartFragmentHiltBase() {
    @Inject lateinit var presenter: SaleCartPresenter

    @Inject lateinit var attachmentUtils: PdfDownloader

    @Inject lateinit var couponMapper: CouponMapper

    /**
     * Activity-scoped, so any fragment of the same activity that asks for this ViewModel shares
     * the same cart, coupon and farmer state.
     */
    private val viewModel: SaleTransactionViewModel by activityViewModels()

    private val recordCodeViewModel: RecordCodeViewModel by activityViewModels()

    private var _binding: FragmentSaleCartBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Set when an item edit starts. Read when the edit dialog returns its result or when the
     * bottom-sheet event fires, and cleared after a result is handled.
     */
    private var saleItemUpdateListener: SaleItemUpdateListener? = null

    /**
     * Builds a new listener object on every call. onCreate calls it once and hands the result to
     * the presenter.
     */
    private fun getListener(): SaleCartListener =
        object : SaleCartListener {
            override fun validateCoupon() {
                // The request carries the cart items, the subtotal and the code of the currently
                // selected coupon. The outcome arrives later on couponResponse, which
                // observeCouponResponse handles.
                viewModel.validateCoupon(
                    couponMapper.toCouponRequest(viewModel.getCartItems(), viewModel.getCartTotal(), viewModel.getSelectedCoupon()?.code.orEmpty()),
                )
            }

            override fun onPriceAndQuantityUpdated() {
                Snackbar.make(
                    binding.root,
                    getString(AppStringResources.price_and_quantity_updated_successfully),
                    Snackbar.LENGTH_SHORT,
                ).show()
            }

            override fun getCartSubtotal(): Double = viewModel.getCartTotal()

            override fun openCKycWithoutAadhaar() = openCKyc(false)

            // If the old payment screen is in use and no order is placed yet, this opens
            // onboarding checkout. Otherwise it opens payment with "order_placed". For example,
            // isOldPaymentScreen true with isOrderPlaced true takes the else branch.
            override fun onProceedToPayment() {
                if (viewModel.isOldPaymentScreen() && !viewModel.isOrderPlaced()) {
                    findNavController().navigateWithDirectionsIfExists(
                        SaleCartDirections.actionSaleCartToSingleOnboardingCheckoutFragment(),
                    )
                } else {
                    findNavController().navigateWithDirectionsIfExists(
                        SaleCartDirections.actionSaleCartToPayment("order_placed"),
                    )
                }
            }

            // Reads getCartTotalAmount, not the getCartTotal subtotal above. It is the same figure
            // passed to CKycManager in openCKyc.
            override fun getTotalAmount(): Double = viewModel.getCartTotalAmount()

            override fun onSaleSummaryClicked() = navigateToSaleSummary()

            override fun onSaleItemSubmitted(saleItem: SaleItem) {
                viewModel.submitSaleItem(saleItem)

                val cartItems = viewModel.getCartItems()
                // Payment selections are reset only when exactly one item remains and its quantity
                // is 0. For example, one row left at quantity 0 resets them, while two rows do
                // not.
                if (cartItems.size == 1 && cartItems[0].quantity == 0) {
                    viewModel.resetPaymentSelections()
                }
                presenter.setCartItems(requireContext(), cartItems)
                updateCartTitle(cartItems.size)
            }

            // Credit counts as available only when it is strictly above 0.0, so a balance of
            // exactly 0.0 returns false.
            override fun hasAvailableCredit(): Boolean = viewModel.getAvailableCredit() > 0.0

            override fun onEditSaleItem(
                editableSaleItem: EditableSaleItem,
                saleItemUpdateListener: SaleItemUpdateListener,
                editType: String,
            ) {
                // Kept so the "edit_price_and_quantity_dialog" result listener in onViewCreated
                // can route the edited item back to the caller.
                this@FarmerSaleCartFragment.saleItemUpdateListener = saleItemUpdateListener
                findNavController()
                    .navigateWithDirectionsIfExists(
                        SaleCartDirections.actionSaleCartToEditPriceAndQty(editableSaleItem, editType),
                    )
            }

            override fun onClearCart() {
                viewModel.clearSaleCart()
                presenter.setCartItems(requireContext(), viewModel.getCartItems())
            }

            override fun onSaleItemUpdated(saleItem: SaleItem) {
                viewModel.updateSaleItem(saleItem)
                val cartItems = viewModel.getCartItems()
                presenter.setCartItems(requireContext(), cartItems)
                updateCartTitle(cartItems.size)
            }

            override fun setRecordSaleClicked(isRecordSaleClicked: Boolean) {
                viewModel.setRecordSaleClicked(isRecordSaleClicked)
            }

            override fun openCKycWithAadhaar() = openCKyc(true)

            override fun getOutstandingAmount(): Double = viewModel.getOutstandingAmount()

            override fun onScanQrClicked(scanQRDetails: ScanQRDetails) {
                findNavController().navigateWithArgsIfExists(
                    ResourceIds.action_sale_cart_to_qr,
                    bundleOf("data" to scanQRDetails),
                )
            }

            override fun getSelectedCoupon(): Coupon? = viewModel.getSelectedCoupon()

            override fun getCouponCount(): Int = viewModel.getCouponCount()

            override fun resetUpdateFlag() {
                // Runs on the view's lifecycle scope. If the view is destroyed within the 500 ms,
                // the coroutine is cancelled and the flag is not reset.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500L)
                    viewModel.resetUpdateFlag()
                }
            }

            override fun onPolicyDetailsClicked(amount: Long?, policyId: Long) {
                // A null amount is sent as zero through orZero. The first argument is always false
                // from this screen.
                findNavController().navigateWithDirectionsIfExists(
                    SaleCartDirections.actionSaleCartToPolicyDetails(
                        false,
                        amount.orZero(),
                        policyId,
                    ),
                )
            }

            override fun isCouponEnabled(): Boolean = viewModel.isCouponEnabled

            // The cart's action sets every item back to its ceiling price, as clearing the cart
            // does.
            override fun onAction() = onClearCart()

            // Totals may have changed, so the coupon list is requested again.
            override fun onRefresh() = fetchCouponList()

            override fun getPolicyCharge(): Double = viewModel.getPolicyCharge()

            override fun updateInsuranceSummary() = fetchCouponList()

            override fun isSellingPaidInsurance(): Boolean = viewModel.isSellingPaidInsurance()

            override fun getItemsAboveCeilingPriceCount(): Int = viewModel.getItemsAboveCeilingPriceCount()
        }

    /**
     * Hands the KYC flow the farmer's identity, the cart total amount, the stored "language"
     * preference, the FarmerSale source, the Aadhaar flag, available credit and the split-payment
     * flag. The callback object answers the flow's requests back into this fragment.
     */
    private fun openCKyc(showAadhaar: Boolean) {
        CKycManager.start(
            requireActivity(),
            viewModel.getFarmerDisplayName(),
            viewModel.getFarmerPhoneNumber(),
            viewModel.getFarmerAuthId(),
            viewModel.getFarmerId(),
            viewModel.getCartTotalAmount(),
            AppPreference.getString("language"),
            KycSource.FarmerSale,
            showAadhaar,
            null,
            viewModel.getAvailableCredit(),
            viewModel.isSplitPaymentEnabled,
            object : CKycCallback {
                override fun uploadFile(
                    file: File,
                    size: Long,
                    uploadSuccess: (String) -> Unit,
                    uploadFailure: () -> Unit,
                ) {
                    // Uploads are not handled from the cart.
                }

                override suspend fun logScreenView(screenName: String) {
                    // Logs only while the fragment still has a context. It records a SCREEN_VIEW
                    // event with the given name and sets the user id from the stored coordinator
                    // id preference.
                    context?.let { ctx ->
                        val fa = FirebaseAnalytics.getInstance(ctx)
                        fa.logEvent(
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            bundleOf(
                                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                            ),
                        )
                        fa.setUserId(
                            AppPreference.getString("brilelor_coordinator_id"),
                        )
                    }
                }

                override suspend fun getPreSignedUrl(fileName: String): String? =
                    attachmentUtils.getPreSignedUrl(fileName)

                // Because this when is used as an expression it must be exhaustive, so any new
                // KycAnalytics subtype needs a branch here.
                override fun trackAnalytics(analytics: KycAnalytics) =
                    when (analytics) {
                        is KycAnalytics.TrackEvent -> viewModel.trackInsuranceSale()
                    }

                override fun getRegisterSaleRequest(paymentModes: List<RegisterSalePaymentModeRequest>): RegisterSaleRequest = viewModel.buildRegisterSaleRequest(paymentModes)

                override fun onContinueWithoutInsurance() {
                    // Passes true, which matches the "continue_without_insurance" fragment result
                    // when that result carries true.
                    presenter.removeInsurance(requireContext(), true)
                }

                // Each product is sent as a (variantId, name) pair, in cart order.
                override fun getCartProducts(): List<Pair<Long, String>> = viewModel.getCartItems().map { Pair(it.variantId, it.name) }

                override fun saleRecordSuccess() {
                    // Uses the fragment's lifecycle, not the view's. Navigation waits until the
                    // fragment is resumed again and is dropped if the lifecycle is destroyed
                    // first.
                    lifecycleScope.launchWhenResumed {
                        findNavController().navigateWithDirectionsIfExists(
                            SaleCartDirections.actionSaleCartToFarmerDetail(
                                viewModel.getFarmerId(),
                                viewModel.getFarmerAuthId(),
                            ),
                        )
                    }
                }

                override fun getPaymentType(hasPndFarmer: Boolean): String? = viewModel.getPaymentTypeKey(hasPndFarmer)
            },
        )
    }

    private fun navigateToSaleSummary() {
        findNavController()
            .navigateWithDirectionsIfExists(
                SaleCartDirections.actionSaleCartToFarmerLocation(viewModel.getFarmerDisplayName(), viewModel.getFarmerKycLocation()),
            )
    }

    private fun setSwipeToDelete() {
        // A swipe does not delete at once. It opens a confirmation dialog, and the row is removed
        // or restored according to the answer.
        val itemTouchHelper = ItemTouchHelper(object : SwipeToDeleteCallback(activity) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position is read only when the user answers. It can be -1 by then if
                // the row was unbound, and handleCartItemAction ignores that value.
                showDeleteConfirmation(requireContext()) { isDeleted ->
                    handleCartItemAction(viewHolder.bindingAdapterPosition, isDeleted)
                }
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    fun showDeleteConfirmation(context: Context, deleteCartItem: (Boolean) -> Unit) {
        // The dialog is not cancelable, so one of its two buttons always runs the callback, with
        // true for OK and false for Cancel.
        AlertDialog.Builder(context)
            .setTitle(context.getString(AppStringResources.delete))
            .setMessage(context.getString(AppStringResources.delete_text))
            .setCancelable(false)
            .setIcon(android.R.drawable.ic_menu_delete)
            .setPositiveButton(context.getString(AppStringResources.okText)) { _, _ -> deleteCartItem(true) }
            .setNegativeButton(context.getString(AppStringResources.cancelText)) { dialog, _ ->
                dialog.dismiss()
                deleteCartItem(false)
            }.show()
    }

    private fun handleCartItemAction(
        pos: Int,
        isDeleted: Boolean,
    ) {
        // Skips positions of -1, meaning the row is no longer bound.
        if (pos > -1) {
            if (isDeleted) {
                removeCartItem(pos)
            } else {
                // On cancel the swiped row is redrawn in place, which undoes the swipe offset.
                presenter.notifyCartItemChanged(pos)
            }
        }
    }

    /**
     * Sets the title with the current item count, hides the activity's own toolbar and applies the
     * ledger background color.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        updateCartTitle(viewModel.getCartItems().size)
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    private fun updateCartTitle(cartSize: Int) {
        // The title is the cart label followed by the count in parentheses, for example the label
        // then "(3)" for three items.
        val cartTitle = "${getString(AppStringResources.cart)}($cartSize)"
        // If there is no action bar, the title is not set.
        getActionBar()?.title = AppUtils.getColoredText(cartTitle, "#27AE60")
    }

    /**
     * Deletion works by setting the presenter's item to quantity 0 and submitting it, the same
     * path onSaleItemSubmitted uses. The item object is changed in place before the view model
     * sees it.
     */
    private fun removeCartItem(pos: Int) {
        val item = presenter.getCartItem(pos)
        item.quantity = 0
        viewModel.submitSaleItem(item)
        val cartItems = viewModel.getCartItems()
        presenter.setCartItems(requireContext(), cartItems)
        updateCartTitle(cartItems.size)
    }

    private fun fetchCouponList() {
        with(viewModel) {
            // Sends the farmer id, cart items and subtotal, with null as the last argument. The
            // response lands on couponListResponse, which observeValidateOrderResponse handles.
            val request = couponMapper.toCouponListModel(getFarmerId(), getCartItems(), getCartTotal(), null)
            viewModel.validateOrder(request)
        }
    }

    /**
     * Makes a deep copy by round-tripping each item through Gson, so the presenter gets CodeItem
     * objects separate from those held in recordCodeViewModel. An empty list gives an empty
     * ArrayList.
     */
    private fun copyCodeItems(subList: List<CodeItem>): ArrayList<CodeItem> {
        val codeItems = ArrayList<CodeItem>()
        val gson = Gson()
        subList.forEach {
            val json = gson.toJson(it, CodeItem::class.java)
            val codeItem = gson.fromJson(json, CodeItem::class.java)
            codeItems.add(codeItem)
        }
        return codeItems
    }

    private fun onApplyCouponClicked(
        binding: FragmentSaleCartBinding,
        view: View,
    ) {
        findNavController().navigateWithDirectionsIfExists(SaleCartDirections.actionSaleCartToCouponListFragment())
        // Tracking happens only when the binding's presenter is set, because the call is skipped
        // when it is null.
        binding.presenter?.trackCouponApplied(phoneNumber = viewModel.getFarmerPhoneNumber())
    }

    private fun onRemoveClicked() {
        // Removing a coupon opens the same coupon list screen. No coupon is cleared here.
        findNavController().navigateWithDirectionsIfExists(SaleCartDirections.actionSaleCartToCouponListFragment())
    }

    private fun applyCoupon(
        coupon: Coupon,
        couponNote: String?,
    ) {
        if (coupon.code == null || coupon.discount == null) {
            // No coupon case
            binding.appliedCouponGroup.setGone()
            binding.applyCouponTxt.setVisible()
        } else {
            // Coupon available case
            if (viewModel.isRecordSaleClicked()) {
                binding.presenter?.proceedToCheckout(requireContext())
            }
            viewModel.applyCoupon(coupon)
            binding.presenter?.updateTotals(requireContext())
            binding.appliedCouponGroup.setVisible()
            binding.divider.setVisible()
            binding.applyCouponTxt.setGone()
            binding.couponValue.text = "'" + coupon.code + "' " + getString(AppStringResources.applied)
            // The discount is a Double, so 50.0 is shown as the rupee label followed by "50.0".
            binding.discountAmount.text = getString(AppStringResources.rupeeHindi) + coupon.discount
            binding.couponSaving.text = getString(AppStringResources.coupon_savings)
            binding.couponDiscount.text = "-" + getString(AppStringResources.rupeeHindi) + coupon.discount
            binding.creditNote.text = couponNote
        }
        // The record-sale flag is cleared in both branches, so later coupon responses are not
        // treated as part of a record-sale attempt.
        viewModel.setRecordSaleClicked(false)
        presenter.updateCeilingPriceStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is initialized once per fragment instance, before any view exists, because
        // its listener must be ready before onViewCreated sets the rows.
        presenter.initialize(requireContext(), getListener())
        // Turns on auto-apply so the first successful coupon-list response can apply a coupon.
        // observeValidateOrderResponse turns it off again.
        viewModel.setAutoApplyCouponEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSaleCartBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding is still available, before _binding is
        // dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreen()
        viewModel.loadDataIfNeeded()
        // The presenter refresh and the ceiling-price update run only when no coupon is selected.
        // Otherwise applyCoupon's path keeps them current.
        if (viewModel.getSelectedCoupon() == null) {
            presenter.onListenerRefresh()
            presenter.updateCeilingPriceStatus()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The rows are loaded before the presenter is bound to the layout.
        presenter.setCartItems(requireContext(), viewModel.getCartItems())
        binding.setPresenter(presenter)
        observeBottomSheetState()
        observeScannedQRCodes()
        observeCouponResponse()
        collectFarmerVerificationStatus()
        collectFarmerLocation()
        viewModel.getFarmerKycDetails()
        // The result carries an EditableSaleItem under "edited_sale_item". It goes to the stored
        // listener, the coupon list is fetched again because totals changed, and the listener is
        // cleared. If the item is missing, nothing runs and the listener stays set.
        setFragmentResultListener("edit_price_and_quantity_dialog") { _, args ->
            args.getParcelable<EditableSaleItem>("edited_sale_item")?.let {
                saleItemUpdateListener?.onSaleItemUpdated(it)
                fetchCouponList()
                saleItemUpdateListener = null
            }
        }
        setSwipeToDelete()
        setFragmentResultListener("continue_without_insurance") { _, args ->
            val continueWithoutInsurance = args.getBoolean("continue_without_insurance")
            presenter.removeInsurance(requireContext(), continueWithoutInsurance)
        }
        with(binding) {
            applyCouponTxt.setOnClickListener { onApplyCouponClicked(this, it) }
            remove.setOnClickListener { onRemoveClicked() }
        }
        // The observer is registered before the coupon-list request below is sent.
        observeValidateOrderResponse()
        fetchCouponList()
    }

    private fun observeBottomSheetState() {
        viewModel.getBottomSheetEvent().observe(viewLifecycleOwner) {
            // Reopens the edit only when both a stored edit state and a pending update listener
            // exist.
            if (viewModel.getEditPriceAndQtyState() != null && saleItemUpdateListener != null) {
                presenter.editSaleItem(viewModel.getEditPriceAndQtyState()!!, saleItemUpdateListener!!)
            }
        }
    }

    private fun observeCouponResponse() {
        viewModel.couponResponse.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Failure -> {
                    // During a record-sale attempt, a coupon failure is shown through showToast and
                    // payment selections are reset. Otherwise the error is shown inline by the
                    // presenter.
                    if (viewModel.isRecordSaleClicked()) {
                        showToast(
                            requireContext(),
                            it.errorMessage ?: getString(AppStringResources.invalid_coupon),
                        )
                        viewModel.resetPaymentSelections()
                    } else {
                        presenter.showCouponError(it.errorMessage ?: getString(AppStringResources.invalid_coupon), viewModel.getFarmerPhoneNumber())
                    }
                }

                is UiState.Loading -> {
                }

                is UiState.Success -> {
                    // The Success payload is cast to CouponResponse. Its discount string is
                    // parsed, so "25" becomes 25.0 and a non-numeric value becomes null, which
                    // shows the no-coupon views.
                    val couponResponse = it.data as CouponResponse
                    applyCoupon(
                        coupon = Coupon(couponResponse.couponCode, couponResponse.couponDiscount?.toDoubleOrNull()),
                        couponNote = couponResponse.couponCreditNote,
                    )
                }

                // A null state is ignored.
                null -> {}
            }
        }
    }

    private fun observeScannedQRCodes() {
        recordCodeViewModel.scanQRDetails.observe(viewLifecycleOwner) {
            it?.let {
                // The scanned codes are deep-copied before being passed on, together with the
                // current cart items.
                presenter.onScanQrResult(
                    ScanQRDetails(
                        variantId = it.variantId,
                        totalCodesToScan = it.totalCodesToScan,
                        codes = copyCodeItems(it.codes),
                    ),
                    viewModel.getCartItems(),
                )
                // Posting null stops the same scan result from being handled again, since LiveData
                // redelivers its last value to a newly attached observer.
                recordCodeViewModel.postScanQRDetails(null)
            }
        }
    }

    private fun observeValidateOrderResponse() {
        viewModel.couponListResponse.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Failure -> {}
                is UiState.Loading -> {}
                is UiState.Success ->
                    if (viewModel.isAutoApplyCouponEnabled()) {
                        // Auto-apply is switched off only once a coupon is actually found. Until
                        // then, later successful responses keep trying.
                        viewModel.getAppliedCoupon()?.let { coupon ->
                            viewModel.applyCoupon(coupon)
                            viewModel.setAutoApplyCouponEnabled(false)
                        }
                    }
            }
        }
    }

    private fun collectFarmerVerificationStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished work for an older value. A null pair passes null for
            // both name and status.
            viewModel.getVerifiedFarmerNameState().collectLatest {
                presenter.updateKycStatus(
                    requireContext(),
                    it?.first,
                    it?.second,
                )
            }
        }
    }

    private fun collectFarmerLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getVerifiedFarmerLocationState().collectLatest {
                presenter.setFarmerLocation(it)
                // OR-ing in the underline flag leaves it set on every emission and is harmless
                // when repeated.
                binding.farmerLocation.paintFlags = binding.farmerLocation.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }
}
