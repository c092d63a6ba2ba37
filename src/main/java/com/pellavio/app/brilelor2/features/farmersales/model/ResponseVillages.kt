package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * The type is itself the list; there is no wrapper object around the items.
 */
class ResponseVillages : ArrayList<ResponseVillages.ResponseVillagesItem>() {
    /**
     * Both timestamps stay unparsed strings, and every field is declared non-null.
     */
    data class ResponseVillagesItem(
        @c_2("block")
        val block: Long,
        @c_2("created_at")
        val createdAt: String,
        @c_2("id")
        val id: Long,
        @c_2("name")
        val name: String,
        @c_2("updated_at")
        val updatedAt: String
    )
}
