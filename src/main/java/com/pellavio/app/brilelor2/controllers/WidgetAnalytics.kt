/*
 * Reports a widget item click on a screen by dispatching two events through the injected
 * AnalyticsInteractor.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent

class WidgetAnalytics(
    private val analytics: AnalyticsInteractor
) {
    fun trackWidget(screenName: String, item: CommonWidgetViewData) {
        // A missing item id is sent as an empty string rather than null.
        dispatchEvent(productClickEvent(screenName, item.id ?: "", item.source), analytics)
        dispatchTrackEvent(curatedProductClickedEvent(screenName, item), analytics)
    }

}
