/*
 * Describes a subcategory; JSON key parent_id fills superCategoryId, and isSelected is mutable,
 * starting false.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import com.google.gson.annotations.SerializedName

data class SubCategory(
    val id: String, val name: String?, val type: String?,
    @field:SerializedName("parent_id")
    val superCategoryId: String?,
    var isSelected: Boolean = false
)
