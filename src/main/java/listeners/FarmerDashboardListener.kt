/*
 * Host contract for the farmer dashboard: opening the detail, sale, sort, filter, contact and
 * onboarding screens, toggling promotion, reloading farmers, and a search that returns the
 * matching farmers directly.
 */
package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.Farmer

/**
 * What the farmer dashboard asks of its fragment.
 */
interface FarmerDashboardListener {
    /**
     * The pending and consent flags are passed along with the two ids.
     */
    fun openFarmerDetail(farmerId: Long, authId: String, isPendingDCFarmer: Boolean, isValidConsent: Boolean)

    fun openSellProducts(farmerId: Long, authId: String)

    fun openSort()

    fun onPromotionToggled(farmer: Farmer)

    fun openAddNewFarmer()

    fun hideKeyboard()

    fun searchContacts(query: String): List<Farmer>

    fun fetchFarmers()

    fun openFilter()

    fun clearSearch()

    fun openContactList()
}
