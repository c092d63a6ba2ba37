package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The new home widgets. Each widget keeps its items as raw JSON; their type follows viewType.
 */
data class ResponseNewHomeWidgets(
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("items")
        val items: JsonElement?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("view_type")
        val viewType: String?,
        @SerializedName("priority")
        val priority: Int?
    )
}
