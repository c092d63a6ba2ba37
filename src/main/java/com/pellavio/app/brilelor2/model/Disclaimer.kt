/*
 * Gson maps the JSON keys type, display_name and note onto this disclaimer, which compares as
 * TemplateData.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class Disclaimer(
    @SerializedName("type")
    val viewType: String,

    @SerializedName("display_name")
    val header: String,

    @SerializedName("note")
    val note: String

): TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        // The note alone identifies a disclaimer.
        return templateData is Disclaimer && note == templateData.note
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Contents match on header alone; viewType is never compared.
        return templateData is Disclaimer && header == templateData.header
    }
}
