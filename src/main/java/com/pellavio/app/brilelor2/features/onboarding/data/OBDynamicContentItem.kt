/*
 * Gson model for one dynamic content entry, with an optional title and description, a required
 * view type and its media list. As TemplateData, it tells the list diff whether two entries match.
 */
package com.pellavio.app.brilelor2.features.onboarding.data

import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data.OBMediaData
import com.pellavio.app.brilelor2.model.TemplateData
import com.google.gson.annotations.SerializedName

data class OBDynamicContentItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("view_type")
    val viewType: String,
    @SerializedName("media_list")
    val mediaList : List<OBMediaData>
): TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        var flag = false
        if(templateData is OBDynamicContentItem){
            // Identity rests on the title alone, so two entries that both have a null title count
            // as the same item.
            flag = title == templateData.title
        }
        return flag
    }

    /**
     * This returns true for any argument, so entries matched by title are never redrawn because of
     * content changes.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return true
    }
}
