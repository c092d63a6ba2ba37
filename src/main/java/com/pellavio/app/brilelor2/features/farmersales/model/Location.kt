/*
 * Models four location levels as one sealed type, where each subclass passes its name and nullable
 * id up to the shared base fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

sealed class Location(val locationName: String, val locationId: Long?) {

    data class State(val name: String, val id: Long?) : Location(name, id)
    data class District(val name: String, val id: Long?) : Location(name, id)
    data class Block(val name: String, val id: Long?) : Location(name, id)
    data class Village(val name: String, val id: Long?) : Location(name, id)
}
