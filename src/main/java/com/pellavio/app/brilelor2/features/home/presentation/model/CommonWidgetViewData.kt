/*
 * Describes a home widget nesting more widgets of its own type in items, diffed by id and three
 * content fields.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.TemplateData

data class CommonWidgetViewData(
    val viewType: String?,
    val dataType: String?,
    val subTitle: String?,
    val id: String?,
    val image: String?,
    var items: List<CommonWidgetViewData>,
    val title: String,
    val url: String?,
    var source: String,
    val discountValue: Int?,
    val discountType: String?,
    var productGroupId: String?,
    val navigationType: String?,
    var backgroundColor: Int? = null,
    var curatedListId: String? = null
) : TemplateData, HomeWidgetViewData {

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Fields such as image, items and backgroundColor are ignored, so differences only there
        // still count as equal content.
        return templateData is CommonWidgetViewData && url == templateData.url && productGroupId == templateData.productGroupId && title == templateData.title
    }

    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        // Two items whose ids are both null count as the same item.
        return templateData is CommonWidgetViewData && id == templateData.id
    }
}
