package listeners

import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData

/**
 * Taps on a clearance-sale product.
 */
interface ClearanceProductListener {
    fun onProductClick(clearanceProductViewData: ClearanceProductViewData)
}
