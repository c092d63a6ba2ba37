package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget

import com.google.gson.annotations.SerializedName

/**
 * One tile of the home category grid.
 */
data class ResponseProductCategoryWidget(
    @SerializedName("id")
    val id: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("tag_name")
    val tagName: String?
) : ResponseHomeWidgetItem
