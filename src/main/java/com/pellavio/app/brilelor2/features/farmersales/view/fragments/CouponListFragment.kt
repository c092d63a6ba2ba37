/*
 * Lets the user apply a coupon to the current sale, either by typing a code or by picking one from
 * the list of coupons already fetched. All state lives in the activity-scoped
 * SaleTransactionViewModel, so the chosen coupon outlives this screen. A typed code is sent
 * through validateCoupon, and only then is couponSelectionListener attached to couponResponse.
 * That observer is detached again on failure or success, and success pops back to the previous
 * screen. Picking from the list applies the coupon directly, with no validation round trip.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brilelor.androidbase.helper.setGone
import com.brilelor.androidbase.helper.setVisible
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.FragmentCouponListBinding
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel
import com.pellavio.app.brilelor2.features.farmersales.view.CouponAdapter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.farmersales.mapper.CouponMapper

@AndroidEntryPoint
class CouponListFragment : Hilt_CouponListFragment(), CouponAdapter.CouponListener {
    private lateinit var mBinding: FragmentCouponListBinding
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()

    @Inject
    lateinit var couponMapper: CouponMapper
    private val couponListAdapter by lazy {
        CouponAdapter(this)
    }

    /**
     * Handles the outcome of a typed-code validation. Failure restores the input controls and
     * detaches, Loading shows the spinner, and Success navigates up.
     */
    private val couponSelectionListener = Observer<UiState<*>?> { result ->
        when (result) {
            is UiState.Failure -> {
                mBinding.progressBar.setGone()
                // showCodeError returns the view, which is non-null, so the generic API error path
                // runs only when errorMessage is null and must rely on responseCode alone.
                result.errorMessage?.showCodeError() ?: kotlin.run {
                    AppUtils
                        .showApiError(
                            requireActivity(),
                            result.responseCode,
                            result.errorMessage
                        )
                }
                // clearText = false keeps the rejected code in the field so the user can correct
                // it instead of retyping it.
                updateCouponUi(clearText = false)
                // Detaching means a later emission of couponResponse cannot show an error or
                // navigate again until applyCoupon attaches the observer once more.
                stopObservingCoupons()
            }

            is UiState.Loading -> {
                mBinding.progressBar.setVisible()
            }

            is UiState.Success<*> -> {
                mBinding.progressBar.setGone()
                stopObservingCoupons()
                findNavController().navigateUp()
            }

            null -> {}
        }
    }

    private fun observeCoupons() {
        saleTransactionViewModel.couponResponse.observe(
            viewLifecycleOwner,
            couponSelectionListener
        )
    }

    /**
     * Builds the validation request from the cart, the total credit and the typed code, then
     * starts observing so the result drives couponSelectionListener.
     */
    private fun applyCoupon() {
        saleTransactionViewModel.setRecordSaleClicked(false)
        val cart = saleTransactionViewModel.getCartItems()
        val totalAmount = saleTransactionViewModel.getTotalCredit()
        val couponReq = couponMapper.toCouponRequest(cart, totalAmount, code = mBinding.couponCodeEt.text.toString())
        saleTransactionViewModel.validateCoupon(couponReq)
        observeCoupons()
    }

    private fun selectCoupon(couponDetail: GetCouponListModel.CouponDetail?) {
        var response: Coupon? = null
        if (couponDetail == null) {
            saleTransactionViewModel.setAutoApplyCouponEnabled(true)
            response = saleTransactionViewModel.getAppliedCoupon()
        }
        couponDetail?.let {
            response = Coupon(
                couponDetail.couponCode,
                couponDetail.discount.toDoubleOrNull()
            )
        }
        response?.let {
            saleTransactionViewModel.postCouponResponse(it)
            saleTransactionViewModel.applyCoupon(
                Coupon(
                code = it.code,
                discount = it.discount
            )
            )
            mBinding.couponCodeEt.setText(it.code)
            clearCodeInstruction()
        }?: AppUtils.showToast(getString(AppStringResources.no_coupon_available))
    }

    /**
     * notifyDataSetChanged makes the rows rebind, and each row asks getSelectedCouponCode, which
     * now returns "" so no row stays marked.
     */
    private fun removeCoupon() {
        saleTransactionViewModel.clearCouponResponse()
        updateCouponUi(clearText = true)
        couponListAdapter.notifyDataSetChanged()
    }

    private fun onApplyClicked(view: View) {
        applyCoupon()
    }

    private fun onRemoveClicked(view: View) {
        removeCoupon()
    }

    private fun stopObservingCoupons() {
        saleTransactionViewModel.couponResponse.removeObserver(couponSelectionListener)
    }

    private fun clearCodeInstruction() {
        mBinding.codeInstruction.apply {
            text = ""
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Shows the message inline in red with a leading icon and returns the label, which lets the
     * caller use it with the elvis operator.
     */
    private fun String.showCodeError(): AppCompatTextView {
        return mBinding.codeInstruction.apply {
            text = this@showCodeError
            setTextColor(ContextCompat.getColor(requireContext(), ColorResIds.warning_red))
            setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.ic_exclaimation_fill,
                0,
                0,
                0
            )
            // compoundDrawablePadding is in pixels, not dp.
            compoundDrawablePadding = 8
        }
    }

    /**
     * Uses the coupons cached in the view model and issues no new fetch here.
     */
    private fun setupCouponList() {
        couponListAdapter.setCouponList(saleTransactionViewModel.getLastFetchedCoupons())
        mBinding.rvCoupons.adapter = couponListAdapter
    }

    /**
     * Mirrors the view model's selected coupon. With a coupon, the field is locked showing its
     * code and only Remove is visible. Without one, the field is editable and only Apply is
     * visible, and clearText decides whether the old text is wiped.
     */
    private fun updateCouponUi(clearText: Boolean) {
        val coupon = saleTransactionViewModel.getSelectedCoupon()
        if (coupon != null) {
            mBinding.tvRemove.setVisible()
            mBinding.tvApply.setGone()
            mBinding.couponCodeEt.setText(coupon.code)  // Show actual coupon code
            mBinding.couponCodeEt.isEnabled = false
        } else {
            mBinding.tvRemove.setGone()
            mBinding.tvApply.setVisible()
            mBinding.couponCodeEt.isEnabled = true
            if (clearText) {
                mBinding.couponCodeEt.setText("")
            }
        }
    }

    /**
     * Apply is enabled only for non-blank input, so "   " leaves it disabled and grey.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrBlank().not()) {
                mBinding.tvApply.isEnabled = true
                mBinding.tvApply.setTextColor(ContextCompat.getColor(requireContext(), ColorResIds.color_0F8040))
            } else {
                mBinding.tvApply.isEnabled = false
                mBinding.tvApply.setTextColor(ContextCompat.getColor(requireContext(), ColorResIds.nobel))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * The adapter compares each row's code with this value to mark the selected row, and it is
     * empty when nothing is selected.
     */
    override fun getSelectedCouponCode(): String = saleTransactionViewModel.getSelectedCoupon()?.code.orEmpty()

    override fun onCouponSelected(coupon: GetCouponListModel.CouponDetail) {
        selectCoupon(coupon)
        // Runs after selectCoupon has updated the view model, so the field shows the picked code
        // locked and Remove replaces Apply.
        updateCouponUi(clearText = true)
    }

    override fun onCouponDeselected(coupon: GetCouponListModel.CouponDetail) {
        removeCoupon()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCouponListBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Syncs the controls with any coupon the activity-scoped view model already holds when the
        // view is created again.
        updateCouponUi(clearText = true)

        mBinding.couponCodeEt.addTextChangedListener(textWatcher)
        mBinding.tvApply.setOnClickListener(::onApplyClicked)
        mBinding.tvRemove.setOnClickListener(::onRemoveClicked)
        setupCouponList()
    }
}
