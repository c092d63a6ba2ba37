/*
 * Represents a JSON array of block records as an ArrayList of ResponseBlocksItem, where each item
 * carries ids, a name, a district id and timestamps mapped from snake_case keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

class ResponseBlocks : ArrayList<ResponseBlocks.ResponseBlocksItem>() {
    /**
     * These overrides only forward to ArrayList, so lookups by element compare items on all five
     * data-class fields.
     */
    override fun remove(element: ResponseBlocksItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ResponseBlocksItem {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: ResponseBlocksItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: ResponseBlocksItem): Int {
        return super.indexOf(element)
    }

    override fun contains(element: ResponseBlocksItem): Boolean {
        return super.contains(element)
    }

    data class ResponseBlocksItem(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("district")
        val district: Long,
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
