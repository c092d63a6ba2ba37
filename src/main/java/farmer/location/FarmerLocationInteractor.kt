/*
 * Forwards farmer location calls to FarmerLocationRepository, and each method returns exactly what
 * one repository call returns. Which repository call each method uses is set here:
 * getFarmerLocationById calls getBlocks and deleteFarmerLocation calls getVillages.
 */
package farmer.location

import com.pellavio.app.brilelor2.features.farmersales.repository.FarmerLocationRepository
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService

class FarmerLocationInteractor(
    private val repository: FarmerLocationRepository,
    private val iBelviRaApiService: IBelviRaApiService
) {

    suspend fun getFarmerLocationById(locationId: Long) = repository.getBlocks(locationId)

    suspend fun getFarmerLocationsByFarmer(farmerId: Long) = repository.getDistricts(farmerId)

    suspend fun getAllFarmerLocations() = repository.getStates()

    suspend fun deleteFarmerLocation(farmerId: Long) = repository.getVillages(farmerId)

    /**
     * All six arguments go to updateLocation in the order given, and a null factGroupId is passed
     * through as null.
     */
    suspend fun saveFarmerLocation(
        locationId: Long,
        name: String?,
        farmerId: Long,
        updatedBy: Long,
        plotId: Long,
        factGroupId: Long?
    ) = repository.updateLocation(locationId,name, farmerId, updatedBy, plotId, factGroupId)

}
