package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brilelor.androidbase.helper.navigateFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.databinding.DialogEditPriceAndQtyBinding
import com.pellavio.app.brilelor2.extensions.formatAmount
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuantityUpdateListener
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItemExtraInfoState
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItemQuantityUpdateListener
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceResponse
import com.pellavio.app.brilelor2.features.farmersales.view.composables.InsuranceScreen
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignBottom
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageBinder
import imagemodel.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import saleitem.SaleItemActionListener

/**
 * Bottom-sheet dialog for editing a sale item's price and quantity and picking crop insurance for
 * it. Both view models are activity-scoped, so what is written to them here outlives the dialog
 * and is shared with other screens of the same activity. The data-bound layout and the Compose
 * InsuranceScreen both read the same presenter instance.
 */
@AndroidEntryPoint
class EditPriceAndQtyDialogFragment : Hilt_EditPriceAndQtyDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so callbacks such as movePrice must only run while the view exists.
     */
    private var _binding: DialogEditPriceAndQtyBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var imageBinder: ImageBinder

    private val saleViewModel: SaleTransactionViewModel by activityViewModels()

    private val editViewModel: EditPriceAndQtyViewModel by activityViewModels()

    /**
     * Set by setupSaleItem during onCreate and read in onViewCreated. It stays null when no item
     * argument was passed, and then no image is bound.
     */
    private var saleItemImageUrl: String? = null

    @Inject
    lateinit var presenter: FarmerSaleItemPresenter

    /**
     * Holds the item handed to addInsuranceCallback until insurance validation returns.
     * observeInsuranceValidationState saves it only when the response reports isSuccess true.
     */
    var saleItemWithInsurance: EditableSaleItem? = null

    /**
     * Handles insurance row events from InsuranceScreen. Each handler changes both editViewModel
     * and the presenter's counters so the Compose state and the data-bound fields stay in step.
     */
    private val insuranceListener = object : InsuranceQuantityUpdateListener {

        override fun onAddClick(
            anchorView: View?,
            insuredProduct: CropInsurance?
        ) {
            // The free-quota check needs both the anchor and the product. If either is null, the
            // insurance is selected without any quota check.
            if (anchorView != null && insuredProduct != null) {
                // The quota gate applies only when the discount is exactly 1.0. Any other discount
                // value skips straight to selection.
                if (insuredProduct.discountPercentageOnTotalPremium == 1.0 &&
                    saleViewModel.availableQuantity(
                        presenter.freeInsuranceQuota?.freeInsuranceQuota
                    ) == 0
                ) {
                    // Passing zero as availableQty makes the tooltip show its exhausted-limit
                    // text. Missing quota dates become empty strings.
                    showFreeLimitTooltip(
                        anchorView = anchorView,
                        insurance = insuredProduct,
                        availableQty = 0,
                        fromDate = presenter.freeInsuranceQuota?.fromDate ?: "",
                        toDate = presenter.freeInsuranceQuota?.toDate ?: ""

                    )
                    // Returning here leaves the selection and all quantities unchanged.
                    return
                }
            }
            // Adding always selects the product and starts its insured quantity at one. A null
            // product passes a null id to both calls.
            editViewModel.selectInsurance(insuredProduct?.id)
            presenter.updateInsuranceQuantity(selectedGipID = insuredProduct?.id, insuranceQuantity = 1)
        }

        override fun onMinusClick(insuredProduct: CropInsurance?) {
            // Captured before the view model call, so the check below uses the additional quantity
            // as it was when the click arrived.
            val initialAdditionalQty = presenter.additionalInsuranceQuantity.get()
            editViewModel.decrementInsuredQuantity(insuranceId = insuredProduct?.id)

            // The presenter's base insured count is lowered only when there was no additional
            // quantity. For example, base 3 with additional 0 becomes 2; with additional 1, only
            // the view model decrement applies.
            if (initialAdditionalQty == 0) {
                presenter.updateInsuranceQuantity(
                    selectedGipID = insuredProduct?.id,
                    insuranceQuantity = presenter.insuranceQuantity.get() - 1
                )
            }
        }

        // updatedInsured is the count this click would produce. The item's selected quantity is
        // the upper bound for insured units.
        override fun onPlusClick(anchorView: View?, insuredProduct: CropInsurance?) {
            val updatedInsured = presenter.insuranceQuantity.get() + 1
            val availableQuantity = presenter.selectedQuantity.get()

            if (anchorView != null && insuredProduct != null) {
                // For example, with a free quota of 2 and 2 already insured, updatedInsured is 3.
                // That exceeds 2, so the tooltip shows the warning text with 2 as the remaining
                // count.
                if (insuredProduct.discountPercentageOnTotalPremium == 1.0 &&
                    saleViewModel.availableQuantity(
                        presenter.freeInsuranceQuota?.freeInsuranceQuota
                    ) < updatedInsured
                ) {
                    showFreeLimitTooltip(
                        anchorView = anchorView,
                        insurance = insuredProduct,
                        availableQty = saleViewModel.availableQuantity(
                            presenter.freeInsuranceQuota?.freeInsuranceQuota
                        ),
                        fromDate = presenter.freeInsuranceQuota?.fromDate ?: "",
                        toDate = presenter.freeInsuranceQuota?.toDate ?: ""
                    )
                    return
                }
            }

            // The quota limit is checked before the selected-quantity cap, and only when QR
            // insurance is available. With selectedQuantity 5, going from 4 to 5 is applied, while
            // going from 5 to 6 shows the limit toast.
            if (updatedInsured > presenter.getAvailableQuotaCount() && presenter.isQrInsuranceAvailable()) {
                AppUtils.showToast(
                    presenter.insuranceLimitExceedQuotaMessage
                )
            } else if (updatedInsured <= availableQuantity) {
                presenter.updateInsuranceQuantity(selectedGipID = insuredProduct?.id, insuranceQuantity = updatedInsured)
                editViewModel.incrementInsuredQuantity(insuranceId = insuredProduct?.id)
            } else {
                AppUtils.showToast(
                    presenter.insuranceLimitExceedMessage
                )
            }
        }

        // A typed quantity goes to the view model and is also forwarded, together with the button,
        // to the presenter's own quantity listener.
        override fun onUpdate(insuredProduct: CropInsurance?, insuredQuantity: Int, addProductButton: AddProductButton) {
            editViewModel.setInsuredQuantity(insuranceId = insuredProduct?.id, quantity = insuredQuantity)
            presenter.insuranceQuantityUpdateListener.onQuantityChanged(insuredQuantity, addProductButton)
        }
    }

    /**
     * Handles the item's quantity stepper. Each path that changes the quantity gets the new value
     * from editViewModel.updateSelectedQuantity, then passes it with the cap to
     * presenter.updateInsuranceQuantity.
     */
    private val saleItemListener = object : SaleItemQuantityUpdateListener {
        override fun onAddClick(maxAllowed: Int) {
            val newQuantity = editViewModel.updateSelectedQuantity(maxAllowed)
            presenter.updateInsuranceQuantity(newQuantity, maxAllowed)
        }

        override fun onPlusClick(maxAllowed: Int) {
            val newQuantity = editViewModel.updateSelectedQuantity(maxAllowed)
            presenter.updateInsuranceQuantity(newQuantity, maxAllowed)
        }

        // Minus handling only trims insurance to fit the new cap, and it does nothing when neither
        // branch matches. In the next condition, additional 2 plus base 3 against maxAllowed 4
        // gives 5 > 4, so additional drops to 1.
        override fun onMinusClick(maxAllowed: Int) {
            if (presenter.additionalInsuranceQuantity.get() > 0 &&
                (presenter.additionalInsuranceQuantity.get() + presenter.insuranceQuantity.get()) > maxAllowed
            ) { // this condition to check the eligibility of additional insurance(GIP)
                // if insured qty exceed after manual qty update
                editViewModel.selectedGipId.value?.let {
                    // This runs only while a GIP id is selected. With none selected, this branch
                    // changes nothing.
                    editViewModel.setAdditionalQuantity(
                        it,
                        presenter.additionalInsuranceQuantity.get() - 1
                    )
                }
            } else if (presenter.insuranceQuantity.get() > maxAllowed) {
                // Reached when there is no excess additional quantity but the base insured count
                // is still above the cap. The quantity is re-clamped through the view model and
                // the presenter.
                val newQuantity = editViewModel.updateSelectedQuantity(maxAllowed)
                presenter.updateInsuranceQuantity(newQuantity, maxAllowed)
            }
        }

        // A typed quantity follows the same path as the stepper, with the entered value acting as
        // the cap.
        override fun onUpdate(enteredQuantity: Int) {
            val newQuantity = editViewModel.updateSelectedQuantity(enteredQuantity)
            presenter.updateInsuranceQuantity(newQuantity, enteredQuantity)
        }
    }


    /**
     * This is a getter, so every access builds a new listener object. The instances carry no state
     * of their own and only read the fragment's fields and view models.
     */
    private val saleItemCallbacks get() = object : SaleItemActionListener {
        override fun getPaymentReference(): String = saleViewModel.paymentReference

        // The edit is stored in the activity view model first, then published as a fragment result
        // under the dialog's key, and only then is the dialog dismissed.
        override fun onSaveCallBack(editableSaleItem: EditableSaleItem) {
            saleViewModel.setEditPriceAndQtyState(editableSaleItem)

            setFragmentResult(
                "edit_price_and_quantity_dialog",
                bundleOf("edited_sale_item" to editableSaleItem)
            )
            dismissDialog()
        }

        // Each update reloads extra info and then the insurance price. Lender credit counts as
        // available only when the amount is strictly above zero.
        override fun onSaleItemUpdated(editableSaleItem: EditableSaleItem, isInsuranceEvent: Boolean) {
            editViewModel.loadExtraInfo(editableSaleItem, isInsuranceEvent)
            editViewModel.loadInsurancePrice(
                editableSaleItem,
                isLenderCreditAvailable = saleViewModel.getAvailableLenderCredit() > 0.0,
                isQuotaExhausted = presenter.isQuotaExhausted()
            )
        }

        override fun getAvailableQuota(): Int =
            saleViewModel.availableQuantity(presenter.freeInsuranceQuota?.freeInsuranceQuota)

        // The item is not saved here. It is kept and validated against the farmer, and the
        // validation observer performs the save on success.
        override fun addInsuranceCallback(editableSaleItem: EditableSaleItem) {
            saleItemWithInsurance = editableSaleItem
            editViewModel.validateInsurance(editableSaleItem, farmerId = saleViewModel.getFarmerId())
        }

        // Opens insurance details with gipId 0 when the product has no crop insurance. The edit
        // state is then stored in the activity view model so it is kept while away from this
        // sheet.
        override fun onSaleItemDetailsClicked(
            editableSaleItem: EditableSaleItem,
            insuredProduct: InsuranceFilterType.InsuredProduct
        ) {
            findNavController().navigateWithDirectionsIfExists(
                CropInsuranceFragmentDirections.actionCropInsuranceDetails(
                    isFromEditBottomSheet = true,
                    gipId = insuredProduct.cropInsurance?.id ?: 0,
                    variantId = editableSaleItem.variantId
                )
            )
            saleViewModel.setEditPriceAndQtyState(editableSaleItem)
        }

        override fun close() {
            dismissDialog()
        }

        override fun movePrice() {
            // Moves the cursor to the end of the price text.
            binding.enteredPrice.setSelection(binding.enteredPrice.length())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.RoundedBottomSheetDialogTheme
        )
        // Runs before any view exists, so the presenter is initialized here and the binding is not
        // touched.
        setupSaleItem()

        // Tied to the fragment's lifecycleScope rather than the view's. It keeps feeding farmer
        // details to the presenter until the fragment itself is destroyed.
        lifecycleScope.launch {
            saleViewModel.farmerDetailsState.collect { farmerDetailsState ->
                presenter.updateFarmerDetails(farmerDetailsState)
            }
        }

        editViewModel.setFarmerId(saleViewModel.getFarmerId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the dialog window hosts the root view.
        _binding = DialogEditPriceAndQtyBinding.inflate(inflater, container, false)
        return binding.also {
            // The Compose part receives the same presenter and editViewModel as the data-bound
            // layout, so both render the same state.
            it.insuranceCompose.setContent {
                AppTheme {
                    InsuranceScreen(
                        editViewModel = editViewModel,
                        presenter = presenter,
                        insuranceListener = insuranceListener,
                        onPaidPremiumPlusButtonClick = ::openPaidInsurancePremiumBottomSheet
                    )
                }
            }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Insurance filters are reset in the shared view model each time the view goes away,
        // before the binding is cleared.
        editViewModel.resetInsuranceFilters()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image is bound only when a URL was set, using the no-product drawable as its
        // placeholder.
        saleItemImageUrl?.let {
            imageBinder.bind(
                request = ImageRequest(
                    url = it,
                    placeholder = DrawableIds.no_product_image
                ),
                into = binding.image
            )
        }

        // The presenter is bound before the observers are registered, because their first
        // emissions update presenter fields the layout reads.
        binding.setPresenter(presenter)
        // This observer uses the fragment as lifecycle owner; the others below use
        // viewLifecycleOwner.
        observeFreeInsuranceResponse()
        observeInsuranceValidationState()
        observeExtraInfoState()
        observePremiumOptions()
        observeSelectedGipId()
        observeAdditionalInsuranceQuantity()
        observeInsurance()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast throws if the superclass does not produce a BottomSheetDialog. The sheet is
        // fitted to its contents and opened fully expanded.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun observeFreeInsuranceResponse() {
        editViewModel.freeInsuranceQuotaState.observe(this) {
            // Null emissions are ignored. A quota is stored on the presenter before insurance
            // quantities are restored against it.
            it?.let {
                presenter.freeInsuranceQuota = it
                presenter.restoreInsuranceQuantity()
            }
        }
    }

    private fun observeInsuranceValidationState() {
        editViewModel.validateInsuranceState.observe(viewLifecycleOwner) { insuranceValidationState ->
            presenter.setLoading(insuranceValidationState is UiState.Loading)
            when (insuranceValidationState) {
                is UiState.Success<*> -> {
                    // The cast throws if Success carries any other data type.
                    val validateInsuranceResponse = insuranceValidationState.data as ValidateInsuranceResponse
                    // A null or false isSuccess shows the validation error. Only true saves the
                    // pending item; if no item is pending, nothing happens.
                    if (validateInsuranceResponse.isSuccess.isNullOrFalse) {
                        presenter.showFarmerValidationError(validateInsuranceResponse, requireContext())
                    }
                    else if (validateInsuranceResponse.isSuccess.isTrue) {
                        saleItemWithInsurance?.let {
                            saleItemCallbacks.onSaveCallBack(it)
                        }
                    }
                }

                is UiState.Failure -> {
                    // Only a 401 response is handled; other failures produce no UI here.
                    if (insuranceValidationState.responseCode == 401) AppUtils.handleUnauthorized(requireActivity())
                }

                is UiState.Loading -> Unit
            }
        }
    }

    private fun observeExtraInfoState() {
        editViewModel.saleItemExtraInfoState.observe(viewLifecycleOwner) { state ->
            presenter.setLoading(state is SaleItemExtraInfoState.Loading)

            when (state) {
                is SaleItemExtraInfoState.Success -> {
                    // Order matters: the quota is loaded before updateInsuranceQuotaTextView reads
                    // the presenter's quota fields, and the price is set before quantities are
                    // restored.
                    presenter.onQuotaLoaded(state.insuranceQuotaResponse, requireContext())
                    updateInsuranceQuotaTextView()
                    presenter.setEditedPriceText(state.lastSellingPrice)
                    presenter.restoreInsuranceQuantity()
                }

                is SaleItemExtraInfoState.Failure -> {
                    // A 401 response is handled first for every failure subtype, and the subtype
                    // handler then does not run.
                    if (state.responseCode == 401) AppUtils.handleUnauthorized(requireActivity()) else handleExtraInfoFailure(state)
                }

                is SaleItemExtraInfoState.Loading -> Unit
            }
        }
    }

    private fun handleExtraInfoFailure(failure: SaleItemExtraInfoState.Failure) {
        // Both insurance-failure cases mark insurance unavailable with the same message. A
        // pricing-only failure still loads the quota. All three cases set the price from
        // failure.lastSellingPrice.
        when (failure) {
            is SaleItemExtraInfoState.Failure.PricingSuccessButInsuranceFailure -> {
                presenter.showInsuranceNotActive(requireContext())
                editViewModel.showInsuranceError(requireActivity().getString(AppStringResources.insurance_not_active))
                editViewModel.setInsuranceUnavailable(true)
                presenter.setEditedPriceText(failure.lastSellingPrice)
            }

            is SaleItemExtraInfoState.Failure.InsuranceAndPricingFailure -> {
                presenter.showInsuranceNotActive(requireContext())
                editViewModel.showInsuranceError(requireActivity().getString(AppStringResources.insurance_not_active))
                editViewModel.setInsuranceUnavailable(true)
                presenter.setEditedPriceText(failure.lastSellingPrice)
            }

            is SaleItemExtraInfoState.Failure.InsuranceSuccessButPricingFailure -> {
                presenter.onQuotaLoaded(failure.insuranceQuotaResponse, requireContext())
                updateInsuranceQuotaTextView()
                presenter.setEditedPriceText(failure.lastSellingPrice)
            }
        }
    }

    private fun observeAdditionalInsuranceQuantity() {
        editViewModel.additionalInsuranceQuantity.observe(viewLifecycleOwner) {
            // Null values are skipped.
            if (it != null) presenter.setAdditionalInsuranceQuantity(it)
        }
    }

    private fun observePremiumOptions() {
        editViewModel.premiumOptionsState.observe(viewLifecycleOwner) {
            // Each emission is forwarded unchanged to the sale view model.
            saleViewModel.setPremiumOptions(it)
        }
    }

    private fun observeSelectedGipId() {
        editViewModel.selectedGipId.observe(viewLifecycleOwner) {
            presenter.selectedGipID = it
        }
    }

    private fun observeInsurance() {
        editViewModel.insurance.observe(viewLifecycleOwner) {
            it?.let {
                // The cost is updated before the total is recalculated, which uses it.
                presenter.updateInsuranceCost(it)
                presenter.recalculateTotal()
            }
        }
    }

    /**
     * Does nothing and returns null when data is null. The current insured count is passed as the
     * quantity.
     */
    private fun openPaidInsurancePremiumBottomSheet(data: CropInsurance?) =
        data?.let {
            navigateFragment(
                navDirections = CropInsuranceFragmentDirections.actionEditInsuranceToSelectPaidPremiumBottomSheet(
                    insurance = data,
                    quantity = presenter.insuranceQuantity.get(),
                    productName = presenter.editableSaleItem.name
                )
            )

        }

    private fun navigateToInsuranceDetails(data: CropInsurance) {
        // remainingQuantity is the uninsured part of the item; for example, selected 5 with 3
        // insured gives 2.
        navigateFragment(
            navDirections = CropInsuranceFragmentDirections.actionEditInsuranceToAddFreeInsuranceBottomSheet(
                insurance = data,
                remainingQuantity = presenter.selectedQuantity.get() - presenter.insuranceQuantity.get(),
                productName = presenter.editableSaleItem.name
            )
        )
    }

    // Shows a tooltip below the anchor when the free insurance quota does not cover the requested quantity
    private fun showFreeLimitTooltip(
        anchorView: View,
        insurance: CropInsurance,
        availableQty: Int,
        fromDate: String,
        toDate: String
    ) {
        // Any exception while building or showing the tooltip, such as a missing view or a
        // detached fragment, is recorded instead of crashing.
        try {
            val buttonText = getString(AppStringResources.add)
            val selectedInsuranceName = insurance.policyType.name
            val premiumAmount = insurance.premiumOption?.totalPremiumAmount
            val context = requireContext()

            // Full width minus a 16 margin, with a centered arrow aligned to the anchor. The
            // balloon is tied to the view lifecycle.
            val balloon = Balloon.Builder(context)
                .setLayout(LayoutResources.template_tootlip)
                .setWidthRatio(1f)
                .setMarginHorizontal(16)
                .setHeight(BalloonSizeSpec.WRAP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowSize(20)
                .setArrowPosition(0.5f)
                .setCornerRadius(8f)
                .setBalloonAnimation(BalloonAnimation.NONE)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()

            val button = balloon.getContentView().requireViewById<AppCompatButton>(ResourceIds.button)
            balloon.getContentView().requireViewById<AppCompatTextView>(ResourceIds.text).let {
                // Zero available selects the exhausted text and sets the button label. Otherwise
                // the warning text gives the remaining count and the quota dates reformatted from
                // yyyy-MM-dd, and the button keeps its layout text. A null premium prints 0.
                if (availableQty == 0) {
                    it.text = AppUtils.getFormattedString(
                        resources,
                        AppStringResources.free_limit_exhaust_desc,
                        insurance.policyType.name,
                        premiumAmount?.formatAmount(context) ?: 0
                    )
                    button.text = buttonText
                } else {
                    it.text = AppUtils.getFormattedString(
                        resources,
                        AppStringResources.warning_add_more_free_insurance_by_money,
                        selectedInsuranceName,
                        availableQty,
                        DateTimeUtils.reformatDate(
                            fromDate,
                            "yyyy-MM-dd",
                            "dd/MMMM/yyyy"
                        ),
                        DateTimeUtils.reformatDate(
                            toDate,
                            "yyyy-MM-dd",
                            "dd/MMMM/yyyy"
                        ),
                        premiumAmount?.formatAmount(context) ?: 0
                    )
                }
            }


            // The balloon is dismissed first, then navigation opens the free-insurance sheet, then
            // the view is tracked.
            button.setOnClickListener {
                balloon.dismiss()
                navigateToInsuranceDetails(data = insurance)
                presenter.trackInsuranceView()
            }

            anchorView.showAlignBottom(balloon)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setupSaleItem() {
        // When the argument is missing, the edit type falls back to "edit_on_cart".
        val saleItemEditType = arguments?.getString("sale_item_edit_type")
            ?: "edit_on_cart"

        val editableSaleItem = arguments?.let {
            EditPriceAndQtyDialogFragmentArgs.fromBundle(it).editableSaleItem
        }

        // Without an item argument the presenter is never initialized, but the quota text below is
        // still computed.
        editableSaleItem?.let {
            saleItemImageUrl = editableSaleItem.imageUrl

            presenter.initialize(
                context = requireContext(),
                _saleItem = editableSaleItem,
                _editType = saleItemEditType,
                isLendersCreditAvailable = saleViewModel.getAvailableLenderCredit() > 0.0,
                _listener = saleItemCallbacks,
                _saleItemListener = saleItemListener,
            )
        }

        updateInsuranceQuotaTextView()
    }

    private fun updateInsuranceQuotaTextView() {
        // Both branches format the same available-quota value; only the string differs. The
        // exhausted flag is passed along with the text.
        val insuranceQuotaText = if (presenter.isQuotaExhausted()) {
            requireActivity().getString(
                AppStringResources.insurance_quota_exhausted,
                presenter.availableQuotaField.get()
            )
        } else {
            requireActivity().getString(
                AppStringResources.available_insurance_quota,
                presenter.availableQuotaField.get()
            )
        }

        editViewModel.setErrorState(insuranceQuotaText, presenter.isQuotaExhausted())
    }

    fun dismissDialog() {
        // dismiss throws IllegalStateException when the fragment is not attached to a fragment
        // manager, so failures are logged and recorded instead.
        try {
            dismiss()
        } catch (exception: Exception) {
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
