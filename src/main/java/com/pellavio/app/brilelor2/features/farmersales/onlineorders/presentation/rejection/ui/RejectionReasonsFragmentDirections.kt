/*
 * Describes the navigation action from the rejection-reasons screen to the modify-price dialog.
 * The companion factory is the only way to get one, and it returns a NavDirections whose arguments
 * bundle is rebuilt on every read. That bundle holds the product, the fromReasonsScreen flag and
 * the orderId.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import java.io.Serializable

/**
 * The private constructor prevents any instance, so callers use only the companion factory.
 */
abstract class RejectionReasonsFragmentDirections private constructor() {
    private data class RejectionReasonsFragmentToModifyPriceDialog(
        private val product: CatalogProductViewData,
        private val fromReasonsScreen: Boolean,
        private val orderId: Long,
    ) : NavDirections {
        override val actionId: Int = ResourceIds.rejectionReasonsFragment_to_modifyPriceDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class rather than on the value, so the branch is
                // fixed by the type, and Parcelable is preferred when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
                    result.putParcelable("product", product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
                    result.putSerializable("product", product as Serializable)
                } else {
                    // The exception is thrown only when arguments is read, not when the direction
                    // is created.
                    throw UnsupportedOperationException(
                        CatalogProductViewData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("fromReasonsScreen", fromReasonsScreen)
                result.putLong("orderId", orderId)
                return result
            }
    }

    companion object {
        fun actionToModifyPriceDialog(
            product: CatalogProductViewData,
            fromReasonsScreen: Boolean,
            orderId: Long,
        ): NavDirections = RejectionReasonsFragmentToModifyPriceDialog(product, fromReasonsScreen, orderId)
    }
}
