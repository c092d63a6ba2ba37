/*
 * Gson-mapped FAQ question whose nested answers come from the children key; it serves as list
 * template data, compared by title for identity and by content.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class FaqQuestion(
    @SerializedName(
        value = "body",
        alternate = ["description"]
    )
    val description: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("children")
    val answerList: List<FaqAnswer>?,
    var isExpanded: Boolean = false,
): TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is FaqQuestion && title == templateData.title
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is FaqQuestion && description == templateData.description && answerList == templateData.answerList
    }
}
