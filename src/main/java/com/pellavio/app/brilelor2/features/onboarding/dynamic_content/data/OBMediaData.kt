/*
 * Gson model for one media element inside a content entry, such as a link, URL or YouTube video
 * id. As TemplateData, it reports item identity to the list diff.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data

import com.pellavio.app.brilelor2.model.TemplateData
import com.google.gson.annotations.SerializedName

data class OBMediaData(
    @SerializedName("view_type")
    val viewType : String,
    @SerializedName("deep_link")
    val deeplink : String?,
    @SerializedName("title")
    val title : String?,
    @SerializedName("url")
    val url : String?,
    @SerializedName("youtube_video_id")
    val youtubeVideoId : String?
): TemplateData {

    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        var flag = false
        if(templateData is OBMediaData){
            // Only titles are compared, so media with equal titles but different URLs or video ids
            // count as one item.
            flag = title == templateData.title
        }
        return flag
    }

    /**
     * This returns true for any argument, so a matched item is treated as unchanged.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return true
    }
}
