/*
 * Wraps a list of banners as a single home widget item that list diffing can compare.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import com.pellavio.app.brilelor2.model.BannerViewData
import com.pellavio.app.brilelor2.model.TemplateData

data class ScrollableBannersViewData(
    val banners: List<BannerViewData>
) : TemplateData, HomeWidgetViewData {
    /**
     * Identity uses full data-class equality, so any change to the banners makes this a different
     * item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is ScrollableBannersViewData && templateData == this
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return templateData is ScrollableBannersViewData && templateData == this
    }
}
