/*
 * Converts a parsed footfall response into domain entities by copying each entry's date, count and
 * display date field by field.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model.FarmerCountDTO
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model.FarmerCountData
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountDataEntity
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountEntity

class FarmerCountDataToDomainMapper {
    /**
     * A null input list gives an empty list rather than null, so this helper always returns a
     * non-null list.
     */
    private fun toFarmerCountListEntity(
        list: List<FarmerCountData>?
    ): List<FarmerCountDataEntity> {
        return list?.map { data ->
            with(data) {
                FarmerCountDataEntity(
                    date = date,
                    farmerCount = farmerCount,
                    dateDisplay = dateDisplay
                )
            }
        } ?: emptyList()
    }

    /**
     * A null data field stays null in the entity, because the safe call skips the helper. An empty
     * list maps to an empty list, so the entity can tell absent data apart from an empty result.
     */
    fun toFarmerCountEntity(response: FarmerCountDTO): FarmerCountEntity {
        return FarmerCountEntity(
            data = response.data?.run { toFarmerCountListEntity(this) }
        )
    }
}
