package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data

import com.pellavio.app.brilelor2.model.TemplateData
import gd.c_2

data class OBMediaData(
    @c_2("view_type")
    val viewType : String,
    @c_2("deep_link")
    val deeplink : String?,
    @c_2("title")
    val title : String?,
    @c_2("url")
    val url : String?,
    @c_2("youtube_video_id")
    val youtubeVideoId : String?
): TemplateData {

    /**
     * Matched by title only; a different url or video id alone never makes these distinct.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        var flag = false
        if(templateData is OBMediaData){
            flag = title == templateData.title
        }
        return flag
    }

    /**
     * Contents always count as equal once titles match.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return true
    }
}
