/*
 * Row callbacks for farmer lists; rows built on Farmer report through onFarmerClicked and rows
 * built on FarmerDetails through onFarmerDetailsClicked.
 */
package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails

/**
 * Taps on a farmer row.
 */
interface FarmerListener : ItemCallback {
    fun onFarmerClicked(farmer: Farmer)

    fun onFarmerDetailsClicked(farmer: FarmerDetails)
}
