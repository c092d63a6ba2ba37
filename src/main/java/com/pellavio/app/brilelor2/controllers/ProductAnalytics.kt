/*
 * Builds, without sending, product-click analytics events for any screen and returns them to
 * callers. productClickEvent yields an AnalyticsEvent.TypedEvent whose gaProps list adds the
 * caller's screen name and source to the usual action, label and category.
 * curatedProductClickedEvent yields a TrackingData.ScreenEvent filled with string entries taken
 * from a CommonWidgetViewData. productTypeLabel is internal and turns a navigation type into a
 * readable product type.
 */
package com.pellavio.app.brilelor2.controllers

import com.pellavio.app.brilelor2.analytics.Analytics
import com.pellavio.app.brilelor2.analytics.Analytics.Property
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.analytics.EventProps
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData

internal fun productClickEvent(
    screenName: String,
    eventAction: String,
    source: String,
): AnalyticsEvent =
    buildProductClickEvent(
        screenName = screenName,
        eventAction = eventAction,
        source = source,
    )

internal fun curatedProductClickedEvent(
    currentRoute: String,
    data: CommonWidgetViewData,
): TrackingData.ScreenEvent =
    buildCuratedProductEvent(
        currentRoute = currentRoute,
        data = data,
    )

private fun buildProductClickEvent(
    screenName: String,
    eventAction: String,
    source: String,
): AnalyticsEvent {
    // Category and action are fixed, and the caller's eventAction is moved into the label: passing
    // "AddToCart" gives action "ProductClick" and label "AddToCart".
    val eventProperties =
        EventProps(
            eventCategory = "true",
            eventAction = "ProductClick",
            eventLabel = eventAction,
        )
    return AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.PRODUCT_CLICK,
        gaProps =
            buildProductClickProperties(
                eventProperties = eventProperties,
                screenName = screenName,
                screenSource = source,
            ),
    )
}

/**
 * Adds the same four properties in the same order as the home builder, except that the screen name
 * comes from the caller, and then adds a fifth SCREEN_SOURCE entry.
 */
private fun buildProductClickProperties(
    eventProperties: EventProps,
    screenName: String,
    screenSource: String,
): List<Property> =
    buildList {
        add(
            Property.StringValue(
                key = Property.Key.EVENT_ACTION,
                value = eventProperties.eventAction,
            ),
        )
        add(
            Property.StringValue(
                key = Property.Key.SCREEN_NAME,
                value = screenName,
            ),
        )
        add(
            Property.StringValue(
                key = Property.Key.EVENT_LABEL,
                value = eventProperties.eventLabel,
            ),
        )
        add(
            Property.StringValue(
                key = Property.Key.EVENT_CATEGORY,
                value = eventProperties.eventCategory,
            ),
        )
        add(
            Property.StringValue(
                key = Property.Key.SCREEN_SOURCE,
                value = screenSource,
            ),
        )
    }

private fun buildCuratedProductEvent(
    currentRoute: String,
    data: CommonWidgetViewData,
): TrackingData.ScreenEvent {
    // The event's screen name is the caller's current route, and nullable ids are sent as "" so
    // every key is present.
    val event =
        TrackingData.ScreenEvent(
            name = "Curated Product Clicked",
            screenName = currentRoute,
        )
    event.addString("Template ID", data.id.orEmpty())
    event.addString("Product Template Name", data.title)
    event.addString("Curated List Name", data.source)
    event.addString("Curated List ID", data.curatedListId.orEmpty())
    event.addString("Product Group ID", data.productGroupId.orEmpty())
    event.addString("Product Type", productTypeLabel(data.navigationType))
    return event
}

/**
 * Matches case-insensitively: "Product" or "PRODUCT" gives "Regular Product", "Discount" gives
 * "Clearance Sale Product", and null or any other value gives "", which the caller still sends.
 */
internal fun productTypeLabel(navigationType: String?): String =
    when {
        navigationType?.lowercase() == "product" -> "Regular Product"
        navigationType?.lowercase() == "discount" -> "Clearance Sale Product"
        else -> ""
    }
