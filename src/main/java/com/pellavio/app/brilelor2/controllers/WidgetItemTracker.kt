/*
 * Reports a widget item through one AnalyticsInteractor: a see-all click event always goes out via
 * dispatchEvent, and a curated list view-all event follows via dispatchTrackEvent only for items
 * that pass hasProductNavigation.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.extensions.capitalizeWords
import com.pellavio.app.brilelor2.extensions.removeSpaces
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.dispatchEvent
import com.pellavio.app.brilelor2.interactors.dispatchTrackEvent

class WidgetItemTracker(
    private val analytics: AnalyticsInteractor,
) {
    fun trackWidgetItem(item: CommonWidgetViewData) {
        dispatchEvent(
            CuratedListEvents.trackSeeAllClick(
                CuratedListEvents.joinItemIds(item),
                item.title.capitalizeWords().removeSpaces(),
            ),
            analytics,
        )
        if (CuratedListEvents.hasProductNavigation(item)) {
            dispatchTrackEvent(
                CuratedListEvents.createCuratedListViewAllEvent(item),
                analytics,
            )
        }
    }
}
