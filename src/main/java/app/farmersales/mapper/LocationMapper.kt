/*
 * The four single-value conversions turn a null input into null and copy name and id across. The
 * four list conversions build one entry per response item in the same way and then sort it. The
 * picker's order therefore depends on the names and not on the order the API sends.
 */
package app.farmersales.mapper

import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseKycLocation
import com.pellavio.app.brilelor2.features.farmersales.model.Location
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseBlocks
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseDistricts
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseStates
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseVillages

/**
 * Turns the location lists of the API and the farmer's KYC location into the picker's levels;
 * each list comes sorted by name.
 */
class LocationMapper {

    /**
     * A null state gives null. Otherwise the name is passed first and the id second to
     * Location.State.
     */
    fun toLocationState(state: ResponseKycLocation.State?): Location.State? =
        state?.let { Location.State(it.name, it.id) }

    fun toLocationDistrict(district: ResponseKycLocation.District?): Location.District? =
        district?.let { Location.District(it.name, it.id) }

    /**
     * Works like the state and district conversions: a null block gives null.
     */
    fun toLocationBlock(block: ResponseKycLocation.Block?): Location.Block? =
        block?.let { Location.Block(it.name, it.id) }

    /**
     * A village without a name is left out.
     */
    fun toLocationVillage(village: ResponseKycLocation.Village?): Location.Village? =
        village?.name?.let { Location.Village(it, village.id) }

    /**
     * sortedBy is stable, so states with equal names keep the order the API sent them in.
     */
    fun toSortedStates(states: ResponseStates): List<Location.State> =
        states.map { Location.State(it.name, it.id) }.sortedBy { it.name }

    fun toSortedDistricts(districts: ResponseDistricts): List<Location.District> =
        districts.map { Location.District(it.name, it.id) }.sortedBy { it.name }

    fun toSortedBlocks(blocks: ResponseBlocks): List<Location.Block> =
        blocks.map { Location.Block(it.name, it.id) }.sortedBy { it.name }

    /**
     * Unlike toLocationVillage, no village is dropped here for a missing name; every response
     * entry becomes a village in the sorted list.
     */
    fun toSortedVillages(villages: ResponseVillages): List<Location.Village> =
        villages.map { Location.Village(it.name, it.id) }.sortedBy { it.name }
}
