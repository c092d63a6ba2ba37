package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model

import gd.c_2

/**
 * appDisplayName is the only nullable field; every other field has a non-null default.
 */
public data class FestivalListItem(
    @c_2("app_display_name")
    public val appDisplayName: String? = null,
    @c_2("date")
    public val date: String = "",
    @c_2("id")
    public val id: Int = 0,
    @c_2("name")
    public val name: String = "",
    @c_2("festive_images")
    public var festivalImageUrl: ArrayList<String> = arrayListOf()
)
