package com.pellavio.app.brilelor2.model

import gd.c_2

data class Disclaimer(
    @c_2("type")
    val viewType: String,

    @c_2("display_name")
    val header: String,

    @c_2("note")
    val note: String

): TemplateData {
    /**
     * Note serves as identity; viewType is never compared.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is Disclaimer && note == templateData.note
    }

    /**
     * Only header is compared; note identifies the item.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is Disclaimer && header == templateData.header
    }
}
