/*
 * Bundles a type string, its TemplateData payload and a ViewTemplateType.
 */
package com.pellavio.app.brilelor2.model

import com.pellavio.app.brilelor2.utilities.ViewTemplateType

data class Template(
    val type: String,
    val templateData: TemplateData,
    val templateType: ViewTemplateType
)
