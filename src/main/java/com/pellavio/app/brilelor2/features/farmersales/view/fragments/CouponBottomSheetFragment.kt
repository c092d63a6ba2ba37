/*
 * Shows a bottom sheet where the user enters a coupon code and has it checked through the sale
 * transaction view model, which is shared with the host activity. A text watcher enables the apply
 * button only while the input is 6 to 8 characters long. Tapping apply builds a request from the
 * cart items, total credit and code, sends it, and then starts a single observer on the coupon
 * response. A failure shows the error and relabels the button as remove, while success dismisses
 * the sheet. The button's current label is the state that decides what the next tap does.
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
import com.brilelor.androidbase.helper.orZero
import com.brilelor.androidbase.helper.setGone
import com.brilelor.androidbase.helper.setVisible
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.databinding.BottomsheetCouponBinding
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.farmersales.mapper.CouponMapper

@AndroidEntryPoint
class CouponBottomSheetFragment : Hilt_CouponBottomSheetFragment() {

    @Inject
    lateinit var couponMapper: CouponMapper

    private lateinit var binding: BottomsheetCouponBinding
    /**
     * Scoped to the activity, so the cart and coupon state read here are the same instance the
     * rest of the sale flow uses.
     */
    private val saleTransactionViewModel: SaleTransactionViewModel by activityViewModels()

    /**
     * Stops repeated apply taps from stacking observers; it is reset in onViewCreated because each
     * new view brings a new lifecycle owner.
     */
    private var isCouponObserved = false

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each edit sets the label back to apply, so typing after a failure returns the button
            // to submit mode. For example, 5 characters leave it disabled and grey, while 7
            // characters enable it and turn it green.
            binding.apply.let {
                it.text = getString(AppStringResources.apply)
                val couponLength = s?.length.orZero()
                // Coupon codes are accepted with 6 to 8 characters
                if (couponLength in 6..8) {
                    it.isEnabled = true
                    it.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResIds.color_0F8040
                        )
                    )
                } else {
                    it.isEnabled = false
                    it.setTextColor(ContextCompat.getColor(requireContext(), ColorResIds.nobel))
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    private fun observeCouponResponse() {
        if (isCouponObserved) return
        isCouponObserved = true
        saleTransactionViewModel.couponResponse.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Failure -> {
                    binding.progressBar.setGone()
                    // A failure with a message shows that message inline under the field. Without
                    // one, the generic API error is shown using the response code.
                    it.errorMessage?.let {
                        showCodeInstructionError(it)
                    } ?: AppUtils.showApiError(requireActivity(), it.responseCode, it.errorMessage)
                    // The remove label makes the next tap clear the field instead of sending the
                    // same code again.
                    binding.apply.text = getString(AppStringResources.remove)
                    binding.apply.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResIds.warning_red
                        )
                    )
                }

                is UiState.Loading -> {
                    binding.progressBar.setVisible()
                }

                is UiState.Success -> {
                    binding.progressBar.setGone()
                    dismiss()
                }

                // The observed value is nullable, so an exhaustive when needs this branch, and a
                // null value changes nothing.
                null -> {}
            }
        }
    }

    private fun showCodeInstructionError(message: String): AppCompatTextView {
        return binding.codeInstruction.apply {
            text = message
            setTextColor(ContextCompat.getColor(requireContext(), ColorResIds.warning_red))
            setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_exclaimation_fill, 0, 0, 0)
            // This value is in pixels, not dp.
            compoundDrawablePadding = 8
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here, because the dialog fragment attaches the returned
        // root itself.
        binding = BottomsheetCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the first apply on this view register a fresh observer bound to the current
        // viewLifecycleOwner.
        isCouponObserved = false

        binding.knowMore.paintFlags =
            binding.knowMore.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG

        binding.closeImg.setOnClickListener {
            dismiss()
        }

        binding.couponCodeEt.requestFocus()
        AppUtils.showKeyboard(requireContext(), binding.couponCodeEt)

        binding.couponCodeEt.addTextChangedListener(textWatcher)

        binding.apply.setOnClickListener {
            // A label of apply sends the code. Any other label, which in practice is remove after
            // a failure, clears the input instead.
            if (binding.apply.text == getString(AppStringResources.apply)) {
                saleTransactionViewModel.apply {
                    setRecordSaleClicked(false)

                    val items = getCartItems()
                    val totalCredit = getTotalCredit()

                    val couponCode: String = binding.couponCodeEt.text.toString()
                    val couponRequest = couponMapper.toCouponRequest(items, totalCredit, couponCode)
                    validateCoupon(couponRequest)
                }
                // Called after validateCoupon, and it registers the observer only on the first tap
                // of each view.
                observeCouponResponse()
            } else {
                // Clearing the field fires the watcher. The length drops to 0, outside 6..8, so
                // the label returns to apply and the button is disabled.
                binding.couponCodeEt.setText("")
                binding.codeInstruction.text = getString(AppStringResources.coupon_code_instruction)
                binding.apply.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorResIds.nobel
                    )
                )
            }
        }
    }
}
