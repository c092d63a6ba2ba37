/*
 * Sends home-screen analytics events through AnalyticsInteractor.trackEvent, with each method
 * naming one event and filling its properties in the builder lambda. Widget and product events fix
 * "Screen Name" to "Home". Product events read tag texts and ids from
 * HomeProductWidgetItemViewData. Positions arrive zero-based and are sent one-based. The methods
 * share no state besides the interactor, so they can be called in any order.
 */
package com.pellavio.app.brilelor2.features.home.presentation.analytics

import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetItemViewData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

class NewHomeWidgetsAnalytics(private val analyticsInteractor: AnalyticsInteractor) {
    fun onProductWidgetViewAllClicked(
        title: String,
        subtitle: String,
    ) {
        // Title and subtitle are sent exactly as given, so the view-all click and the widget view
        // event carry matching widget identifiers.
        analyticsInteractor.trackEvent("Product Widget View All Clicked") {
            addString("Widget Title", title)
            addString("Widget Sub Title", subtitle)
            addString("Screen Name", "Home")
        }
    }

    fun onProductWidgetViewed(
        title: String,
        subtitle: String,
    ) {
        analyticsInteractor.trackEvent("Product Widget Viewed") {
            addString("Widget Title", title)
            addString("Widget Sub Title", subtitle)
            addString("Screen Name", "Home")
        }
    }

    fun onProductViewed(
        homeProductWidgetItemViewData: HomeProductWidgetItemViewData,
        position: Int,
    ) {
        analyticsInteractor.trackEvent("Product Viewed") {
            addString("Screen Name", "Home")
            addBoolean("Is In Product Widget", true)
            // The safe-call passes null to addString when the item has no top attribute, and the
            // bottom strip and FOMO tag below behave the same way.
            addString("Top Tag", homeProductWidgetItemViewData.topAttribute?.text)
            addString("Bottom Strip", homeProductWidgetItemViewData.bottomAttribute?.text)
            addString("FOMO Tag", homeProductWidgetItemViewData.fomoLabelAttribute?.text)
            // The zero-based adapter index becomes a one-based rank, so the first card at index 0
            // reports Rank 1.
            addInt("Rank In Widget", position + 1)
            addString("Product Template ID", homeProductWidgetItemViewData.templateId)
            addString("Product Template Name", homeProductWidgetItemViewData.name)
            addString("SKU ID", homeProductWidgetItemViewData.productId)
        }
    }

    fun onProductClicked(
        homeProductWidgetItemViewData: HomeProductWidgetItemViewData,
        position: Int,
    ) {
        // These properties copy those of onProductViewed, so a change to one list should be made
        // to both to keep viewed and clicked events comparable.
        analyticsInteractor.trackEvent("Product Clicked") {
            addString("Screen Name", "Home")
            addBoolean("Is In Product Widget", true)
            addString("Top Tag", homeProductWidgetItemViewData.topAttribute?.text)
            addString("Bottom Strip", homeProductWidgetItemViewData.bottomAttribute?.text)
            addString("FOMO Tag", homeProductWidgetItemViewData.fomoLabelAttribute?.text)
            addInt("Rank In Widget", position + 1)
            addString("Product Template ID", homeProductWidgetItemViewData.templateId)
            addString("Product Template Name", homeProductWidgetItemViewData.name)
            addString("SKU ID", homeProductWidgetItemViewData.productId)
        }
    }

    fun onCarousalBannerClicked(
        bannerName: String,
        bannerPosition: Int,
    ) {
        analyticsInteractor.trackEvent("Clicked Carousal Banner") {
            addString("Banner Name", bannerName)
            // The banner index is shifted to one-based, so index 2 is sent as position 3.
            addInt("Banner Position", bannerPosition + 1)
        }
    }

    fun onGridClicked(
        gridName: String,
        gridItemName: String,
        position: Int,
    ) {
        analyticsInteractor.trackEvent("Clicked Grid") {
            addString("Grid Name", gridName)
            addString("Grid Item Name", gridItemName)
            // The grid item index is shifted the same way, so 0 is sent as 1.
            addInt("Grid Item Postition", position + 1)
        }
    }
}
