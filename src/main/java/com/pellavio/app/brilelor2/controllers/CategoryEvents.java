/*
 * Produces the analytics payloads for category taps and for taps on a curated-list sublist widget.
 * A category click becomes a typed CATEGORY_CLICK event whose five string properties come from the
 * caller's screen name, action and source plus a fixed category. A sublist tap becomes a Home
 * screen event whose fields are read directly from a CommonWidgetViewData. The public methods only
 * forward to private builders, and nothing is shared between calls.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;
import com.pellavio.app.brilelor2.analytics.TrackingData;
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryEvents {

    /**
     * screenName and screenSource go into the property list as given. Unlike the banner builder,
     * the screen name is not fixed to Home here.
     */
    public static AnalyticsEvent trackCategoryClick(
        String screenName,
        String eventAction,
        String screenSource
    ) {
        return buildCategoryClickRequest(
            screenName,
            eventAction,
            screenSource
        );
    }

    public static TrackingData.ScreenEvent createCuratedSublistEvent(CommonWidgetViewData widget) {
        return buildCuratedSublistEvent(widget);
    }

    private static AnalyticsEvent buildCategoryClickRequest(
        String screenName,
        String eventAction,
        String screenSource
    ) {
        // the event label is left to its default value
        EventProps properties = new EventProps(
            eventAction,
            "CategoryClick", "");

        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.CATEGORY_CLICK,
            buildCategoryProperties(
                properties,
                screenName,
                screenSource
            )
        );
    }

    /**
     * The widget must be non-null, because its getters are called directly. Its source is logged
     * as the list name and its title as the sublist name.
     */
    private static TrackingData.ScreenEvent buildCuratedSublistEvent(CommonWidgetViewData widget) {
        TrackingData.ScreenEvent screenEvent =
            new TrackingData.ScreenEvent("Curated List Sublist Clicked", "Home", new ArrayList<>());
        screenEvent.addString("Curated List Name", widget.getSource());
        screenEvent.addString("Curated SubList Name", widget.getTitle());
        // Null IDs are turned into empty strings, so both the Product Group ID and Curated List ID
        // keys are always present on the event.
        String productGroupId = widget.getProductGroupId();
        screenEvent.addString(
            "Product Group ID",
            productGroupId == null ? "" : productGroupId
        );
        String curatedListId = widget.getCuratedListId();
        screenEvent.addString(
            "Curated List ID",
            curatedListId == null ? "" : curatedListId
        );
        return screenEvent;
    }

    /**
     * The list always holds five entries in this fixed order: action, screen name, label,
     * category, and then SCREEN_SOURCE appended last.
     */
    private static List<Analytics.Property.StringValue> buildCategoryProperties(
        EventProps props,
        String screenName,
        String screenSource
    ) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, screenName));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(
            new Analytics.Property.StringValue(
                Analytics.Property.Key.EVENT_CATEGORY,
                props.getEventCategory()
            )
        );
        properties.add(
            new Analytics.Property.StringValue(
                Analytics.Property.Key.SCREEN_SOURCE,
                screenSource
            )
        );
        return properties;
    }
}
