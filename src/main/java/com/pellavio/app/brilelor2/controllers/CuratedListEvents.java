/*
 * Supports analytics for curated-list widgets in three ways. It flattens a widget's child items
 * into one ID string, it reports whether the widget navigates to a product or a discount, and it
 * builds the see-all tap events. A see-all tap has two payloads: a typed SEE_ALL_CLICK event built
 * from caller strings, and a Home screen event read from the widget itself. Every public method
 * forwards to one private helper, and no state is held between calls.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;
import com.pellavio.app.brilelor2.analytics.TrackingData;
import com.pellavio.app.brilelor2.extensions.ExtensionsKtKt;
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CuratedListEvents {

    public static String joinItemIds(CommonWidgetViewData data) {
        return buildItemIdsString(data);
    }

    public static boolean hasProductNavigation(CommonWidgetViewData data) {
        return isProductOrDiscount(data);
    }

    public static AnalyticsEvent trackSeeAllClick(
        String eventAction,
        String screenSource
    ) {
        return buildSeeAllClickRequest(
            eventAction,
            screenSource
        );
    }

    public static TrackingData.ScreenEvent createCuratedListViewAllEvent(CommonWidgetViewData widget) {
        return buildCuratedListViewAllEvent(widget);
    }

    /**
     * Collects each child's ID in item order and hands the list to joinNonEmpty.
     * collectionSizeOrDefault only sizes the ArrayList: it uses the item count when items is a
     * Collection and 10 otherwise, so it does not change the result.
     */
    private static String buildItemIdsString(CommonWidgetViewData data) {
        Iterable<CommonWidgetViewData> items = data.getItems();
        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CommonWidgetViewData item : items) {
            ids.add(item.getId());
        }
        return ExtensionsKtKt.joinNonEmpty(ids);
    }

    /**
     * This is an exact, case-sensitive equality match against the two strings. A null navigation
     * type returns false, and so does a value such as "Product".
     */
    private static boolean isProductOrDiscount(CommonWidgetViewData data) {
        return CollectionsKt.contains(
            CollectionsKt.listOf(new String[]{"product", "discount"}),
            data.getNavigationType()
        );
    }

    private static AnalyticsEvent buildSeeAllClickRequest(
        String eventAction,
        String screenSource
    ) {
        EventProps properties = new EventProps(
            eventAction,
            "SeeAllClick", "");

        return new AnalyticsEvent.TypedEvent(
            Analytics.Type.SEE_ALL_CLICK,
            buildSeeAllProperties(
                properties,
                screenSource
            )
        );
    }

    /**
     * Uses the same five-property layout as the category builder, except that the screen name is
     * fixed to Home.
     */
    private static List<Analytics.Property.StringValue> buildSeeAllProperties(
        EventProps props,
        String screenSource
    ) {
        List<Analytics.Property.StringValue> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, props.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "Home"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, props.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, props.getEventCategory()));
        properties.add(
            new Analytics.Property.StringValue(
                Analytics.Property.Key.SCREEN_SOURCE,
                screenSource
            )
        );
        return properties;
    }

    /**
     * Here the widget's title is logged as the list name and the widget's own ID as the list ID.
     * The sublist event in CategoryEvents takes those values from getSource and getCuratedListId
     * instead.
     */
    private static TrackingData.ScreenEvent buildCuratedListViewAllEvent(CommonWidgetViewData widget) {
        TrackingData.ScreenEvent screenEvent =
            new TrackingData.ScreenEvent("Curated List View All Clicked", "Home", new ArrayList<>());
        screenEvent.addString("Curated List Name", widget.getTitle());
        String productGroupId = widget.getProductGroupId();
        screenEvent.addString(
            "Product Group ID",
            productGroupId == null ? "" : productGroupId
        );
        // The navigation type goes through productTypeLabel before logging rather than being added
        // as is.
        screenEvent.addString(
            "Product Type",
            ProductAnalyticsKt.productTypeLabel(widget.getNavigationType())
        );
        // A null ID becomes an empty string, the same handling given to the group ID above.
        String id = widget.getId();
        screenEvent.addString(
            "Curated List ID",
            id == null ? "" : id
        );
        return screenEvent;
    }
}
