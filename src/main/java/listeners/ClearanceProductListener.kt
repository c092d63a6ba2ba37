/*
 * A tapped clearance-sale product is reported with its view data.
 */
package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData

/**
 * Taps on a clearance-sale product.
 */
interface ClearanceProductListener : ItemCallback {
    fun onProductClick(clearanceProductViewData: ClearanceProductViewData)
}
