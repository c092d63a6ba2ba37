package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails

/**
 * Taps on a farmer row.
 */
interface FarmerListener {
    fun onFarmerClicked(farmer: Farmer)

    fun onFarmerDetailsClicked(farmer: FarmerDetails)
}
