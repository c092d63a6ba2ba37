/*
 * Header item carrying a title; both comparison checks return false for any other item.
 */
package com.pellavio.app.brilelor2.model

data class ContentHeader(val headerTitle: String): TemplateData {
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return false
    }

    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return false
    }
}
