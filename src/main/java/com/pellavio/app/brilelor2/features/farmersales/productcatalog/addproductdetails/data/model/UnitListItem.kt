/*
 * Gson maps the JSON keys id and unit onto this unit entry, and any key missing from the JSON
 * keeps its constructor default.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.data.model

import com.google.gson.annotations.SerializedName

data class UnitListItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("unit")
    val unit: String = ""
)
