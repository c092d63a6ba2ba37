/*
 * Exposes one Farmer to a row. It inherits the name, phone and image handling for farmer.details,
 * adds checks and formatting for pending credit, and forwards detail clicks to an optional
 * FarmerListener.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import android.content.Context
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import listeners.FarmerListener

class FarmerItemPresenter(
    private val farmer: Farmer,
    private val listener: FarmerListener?
) : PersonalDetailsPresenter(farmer.details) {

    fun getPendingCreditText(context: Context): String {
        return com.pellavio.app.brilelor2.utilities.AppUtils.formatAmount(
            context,
            farmer.pendingCredit?.toDouble() ?: 0.0
        )
    }

    fun getImageFile2(): String? {
        return farmer.details.imageFile
    }

    fun hasPendingCredit(): Boolean {
        // A null pendingCredit counts as 0.0, so only a positive amount returns true.
        return (farmer.pendingCredit?.toDouble() ?: 0.0) > 0.0
    }

    /**
     * A null promotion flag counts as allowed.
     */
    fun isPromotionAllowed(): Boolean = farmer.isFarmerPromotionAllowed ?: true

    fun hasDueCredit(): Boolean {
        return (farmer.pendingCredit?.toDouble() ?: 0.0) > 0.0
    }

    fun onDetailsClick() {
        listener?.onFarmerDetailsClicked(farmer.details)
    }
}
