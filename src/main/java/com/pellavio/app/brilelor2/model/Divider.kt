/*
 * A divider entry that never matches any TemplateData, as item or contents.
 */
package com.pellavio.app.brilelor2.model

class Divider: TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean = false

    override fun areContentsTheSame(templateData: TemplateData): Boolean = false
}
