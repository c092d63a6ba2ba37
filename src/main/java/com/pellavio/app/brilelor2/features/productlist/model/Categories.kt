/*
 * A category whose nullable subcategory list maps from the Gson "children" key.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("children")
    val subCategory: List<SubCategory>?,
    val id: String,
    val name: String,
    val type: String? = null
)
