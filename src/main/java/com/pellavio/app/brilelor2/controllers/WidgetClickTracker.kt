/*
 * Reports a widget click as two events through one AnalyticsInteractor: a CategoryEvents click
 * event via dispatchEvent, then a curated sublist event built from the whole item via
 * dispatchTrackEvent.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent

class WidgetClickTracker(
    private val analytics: AnalyticsInteractor,
) {
    fun trackWidgetClick(
        screenName: String,
        eventAction: String,
        item: CommonWidgetViewData,
    ) {
        dispatchEvent(
            CategoryEvents.trackCategoryClick(
                screenName,
                eventAction,
                item.source,
            ),
            analytics,
        )
        // Sent on every call, after the first event, with no condition on the item.
        dispatchTrackEvent(
            CategoryEvents.createCuratedSublistEvent(item),
            analytics,
        )
    }
}
