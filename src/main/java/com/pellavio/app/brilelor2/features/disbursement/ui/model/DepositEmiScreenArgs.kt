/*
 * Puts a RepaymentFarmerListViewData into a Bundle under one public key and reads it back on the
 * receiving screen, where args is null if the key is missing.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData

class DepositEmiScreenArgs(bundle: Bundle) {

    companion object {
        const val DEPOSIT_EMI_DATA = "depositEmiData"

        fun getBundle(depositEmiData: RepaymentFarmerListViewData) =
            bundleOf(DEPOSIT_EMI_DATA to depositEmiData)
    }

    /**
     * Android 13 and later use the typed lookup; older versions read an untyped Parcelable and
     * cast it.
     */
    val args: RepaymentFarmerListViewData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(DEPOSIT_EMI_DATA, RepaymentFarmerListViewData::class.java)
    } else {
        // Older platforms: anything of another type is treated as absent
        bundle.getParcelable<Parcelable>(DEPOSIT_EMI_DATA) as? RepaymentFarmerListViewData
    }

}
