package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget

import com.google.gson.annotations.SerializedName

/**
 * One slide of the home carousel.
 */
data class ResponseCarousalWidget(
    @SerializedName("name")
    val name: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("view_type")
    val viewType: String?,
    @SerializedName("deeplink_type")
    val deeplinkType: String?
) : ResponseHomeWidgetItem
