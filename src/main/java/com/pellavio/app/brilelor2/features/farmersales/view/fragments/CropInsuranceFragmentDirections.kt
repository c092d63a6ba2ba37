/*
 * Builds the navigation actions that leave the crop insurance screens. The companion methods are
 * the only way to create them, because each returns a private NavDirections class. Each class
 * pairs a fixed action resource id with argument values. Its arguments getter packs those values
 * into a Bundle under string keys, and the destination must read the same keys. Nothing is written
 * to the Bundle until the navigation code reads arguments.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers only use the companion
 * factory methods.
 */
abstract class CropInsuranceFragmentDirections private constructor() {
    companion object {
        /**
         * For example, actionCropInsuranceDetails(true, 5L, 9L) gives a Bundle with
         * isFromEditBottomSheet=true, gipId=5 and variantId=9.
         */
        fun actionCropInsuranceDetails(
            isFromEditBottomSheet: Boolean,
            gipId: Long,
            variantId: Long
        ): NavDirections =
            ActionCropInsuranceDetails(isFromEditBottomSheet, gipId, variantId)

        fun actionEditInsuranceToAddFreeInsuranceBottomSheet(
            insurance: CropInsurance,
            remainingQuantity: Int,
            productName: String
        ): NavDirections = EditInsuranceToAddFreeInsuranceBottomSheet(insurance, remainingQuantity, productName)

        fun actionEditInsuranceToSelectPaidPremiumBottomSheet(
            insurance: CropInsurance,
            quantity: Int,
            productName: String
        ): NavDirections = EditInsuranceToSelectPaidPremiumBottomSheet(insurance, quantity, productName)
    }

    /**
     * Being a data class, two directions with the same values are equal and share a hash code.
     */
    private data class ActionCropInsuranceDetails(
        val isFromEditBottomSheet: Boolean,
        val gipId: Long,
        val variantId: Long
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_crop_insurance_details

        /**
         * A getter rather than a stored value, so each read builds a fresh Bundle from the current
         * fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromEditBottomSheet", this.isFromEditBottomSheet)
                result.putLong("gipId", this.gipId)
                result.putLong("variantId", this.variantId)
                return result
            }
    }

    private data class EditInsuranceToAddFreeInsuranceBottomSheet(
        val insurance: CropInsurance,
        val remainingQuantity: Int,
        val productName: String
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.edit_insurance_to_add_free_insurance_bottom_sheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared CropInsurance class, not on the instance, so
                // the same branch runs on every call. Parcelable is tried before Serializable, so
                // a type implementing both goes in as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CropInsurance::class.java)) {
                    result.putParcelable("insurance", this.insurance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CropInsurance::class.java)) {
                    result.putSerializable("insurance", this.insurance as Serializable)
                } else {
                    // The exception is raised when arguments is read during navigation, not when
                    // the direction is created.
                    throw UnsupportedOperationException(
                        CropInsurance::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putInt("remainingQuantity", this.remainingQuantity)
                result.putString("productName", this.productName)
                return result
            }
    }

    /**
     * This matches the add-free-insurance direction except for the action id and the count key,
     * which is "quantity" rather than "remainingQuantity".
     */
    private data class EditInsuranceToSelectPaidPremiumBottomSheet(
        val insurance: CropInsurance,
        val quantity: Int,
        val productName: String
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.edit_insurance_to_select_paid_premium_bottom_sheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CropInsurance::class.java)) {
                    result.putParcelable("insurance", this.insurance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CropInsurance::class.java)) {
                    result.putSerializable("insurance", this.insurance as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CropInsurance::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The Int goes in under "quantity", the key
                // SelectPaidInsurancePremiumBottomSheetFragment takes as its starting count.
                result.putInt("quantity", this.quantity)
                result.putString("productName", this.productName)
                return result
            }
    }
}
