/*
 * Carries repayment view data between screens in a Bundle and reads it back once, when the args
 * object is built.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.RepaymentViewData

class RepaymentFarmerListScreenArgs(bundle: Bundle) {
    /**
     * API 33 and above use the class-checked getParcelable overload; older versions fall back to
     * the untyped call.
     */
    private val _args = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(EMI_SUMMARY_DATA, RepaymentViewData::class.java)
    } else {
        bundle.getParcelable<RepaymentViewData>(EMI_SUMMARY_DATA) as? RepaymentViewData
    }

    /**
     * Exposes the value read at construction; later changes to the bundle are not seen.
     */
    val args: RepaymentViewData? get() = _args

    companion object {
        /**
         * Public, so other code can refer to this bundle entry directly.
         */
        const val EMI_SUMMARY_DATA = "emiSummaryData"
        fun getBundle(repaymentViewData: RepaymentViewData): Bundle {
            return bundleOf(
                EMI_SUMMARY_DATA  to repaymentViewData
            )
        }
    }
}
