/*
 * A Gson model for one festival entry, mapping the JSON keys to these fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only appDisplayName is nullable. The image URLs are held in a mutable var list.
 */
public data class FestivalListItem(
    @SerializedName("app_display_name")
    public val appDisplayName: String? = null,
    @SerializedName("date")
    public val date: String = "",
    @SerializedName("id")
    public val id: Int = 0,
    @SerializedName("name")
    public val name: String = "",
    @SerializedName("festive_images")
    public var festivalImageUrl: ArrayList<String> = arrayListOf()
)
