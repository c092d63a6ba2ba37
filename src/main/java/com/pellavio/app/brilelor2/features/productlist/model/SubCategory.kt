package com.pellavio.app.brilelor2.features.productlist.model

import serialization.JsonFieldName

data class SubCategory(
    val id: String, val name: String?, val type: String?,
    @field:JsonFieldName("parent_id")
    val superCategoryId: String?,
    var isSelected: Boolean = false
)
