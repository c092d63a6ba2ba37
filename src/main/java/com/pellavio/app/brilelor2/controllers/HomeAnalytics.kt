/*
 * Builds, without sending, the analytics events for the home screen and hands them back to
 * callers. Each internal function forwards its arguments to a private builder that produces one of
 * three shapes: an AnalyticsEvent.TypedEvent whose gaProps come from buildHomeEventProperties, a
 * TrackingData.ScreenEvent filled with typed key-value entries inside apply, or a bare
 * AnalyticsEvent.ScreenEvent. Fixed strings set most names, categories, actions and labels, so
 * events differ mainly in those values and in the few fields the caller supplies. The only outside
 * state read is the stored user, which the home-page-viewed builder reads each time it runs.
 */
package com.pellavio.app.brilelor2.controllers

import android.os.Bundle
import utm.BundleAnalytics
import com.pellavio.app.brilelor2.analytics.Analytics
import com.pellavio.app.brilelor2.analytics.Analytics.Property
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import com.pellavio.app.brilelor2.analytics.EventProps
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.model.BannerViewData
import com.pellavio.app.brilelor2.model.CuratedListViewParams
import com.pellavio.app.brilelor2.model.CuratedSubListParams
import com.pellavio.app.brilelor2.utilities.AppPreference

/**
 * The internal functions from here down to homeScreenEvent add nothing of their own; what an event
 * contains is decided in the matching private builder further down.
 */
internal fun homeWidgetsFailureEvent(): AnalyticsEvent = buildHomeWidgetsFailureEvent()

internal fun productViewedEvent(
    productId: String?,
    position: Int,
    productName: String?,
): TrackingData.ScreenEvent =
    buildProductViewedEvent(
        productId = productId,
        position = position,
        productName = productName,
    )

internal fun curatedListViewedEvent(params: CuratedListViewParams): TrackingData.ScreenEvent =
    buildCuratedListViewedEvent(params)

internal fun curatedSubListViewedEvent(params: CuratedSubListParams): TrackingData.ScreenEvent =
    buildCuratedSubListViewedEvent(params)

internal fun ledgerIconClickedEvent(
    outstanding: Float,
    interestAmount: Double?,
    overdueAmount: Double?,
    financed: Boolean,
): TrackingData.ScreenEvent =
    buildLedgerIconClickedEvent(
        outstanding = outstanding,
        interestAmount = interestAmount,
        overdueAmount = overdueAmount,
        financed = financed,
    )

internal fun homePageViewedEvent(
    bundle: Bundle?,
    landingDue: String,
): TrackingData.ScreenEvent = buildHomePageViewedEvent(bundle, landingDue)

internal fun bannerClickEvent(banner: BannerViewData): AnalyticsEvent =
    buildBannerClickEvent(banner)

internal fun notificationEvent(label: String): AnalyticsEvent = buildNotificationEvent(label)

internal fun searchIconEvent(): AnalyticsEvent = buildSearchIconEvent()

internal fun sellToFarmerEvent(): AnalyticsEvent = buildSellToFarmerEvent()

internal fun whatsAppNotInstalledEvent(): AnalyticsEvent = buildWhatsAppNotInstalledEvent()

internal fun ledgerTabEvent(): AnalyticsEvent = buildLedgerTabEvent()

internal fun helpSectionEvent(): AnalyticsEvent = buildHelpSectionEvent()

internal fun buyAgriInputEvent(): AnalyticsEvent = buildBuyAgriInputEvent()

internal fun homeScreenEvent(): AnalyticsEvent.ScreenEvent = buildHomeScreenEvent()

// Prefers the banner's own deep link, then its filter URL, else a plain "Clicked" label.
internal fun bannerDeepLink(banner: BannerViewData): String {
    val bannerDeepLink = banner.deepLink.orEmpty()
    val filterUrl = banner.filters?.url.orEmpty()
    // Empty strings count as absent just as nulls do, because both values pass through orEmpty
    // before the test. For example, deepLink "" with filters.url "promo" yields "promo", and a
    // null filters object with a null deepLink yields "Clicked".
    return when {
        bannerDeepLink.isNotEmpty() -> banner.deepLink.orEmpty()
        filterUrl.isNotEmpty() -> banner.filters?.url.orEmpty()
        else -> "Clicked"
    }
}

/**
 * No eventLabel is passed here, so the label is left to EventProps; only category "Failure" and
 * action "HomeWidgets" are set.
 */
private fun buildHomeWidgetsFailureEvent(): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.HOME_WIDGETS,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "Failure",
                    eventAction = "HomeWidgets",
                ),
            ),
    )

/**
 * A null product id or name becomes "", and the position is sent as
 * the caller's raw index.
 */
private fun buildProductViewedEvent(
    productId: String?,
    position: Int,
    productName: String?,
): TrackingData.ScreenEvent =
    TrackingData.ScreenEvent(
        name = "Product Viewed",
        screenName = "Home",
    ).apply {
        // The product fields are always added as strings, never as missing keys, so every event
        // carries all four entries.
        addString("Product Template ID", productId.orEmpty())
        addString("Product Template Name", productName.orEmpty())
        addInt("Product Position", position)
        // The screen name is written both as the ScreenEvent's screenName and as an ordinary
        // "Screen Name" entry.
        addString("Screen Name", "Home")
    }

private fun buildCuratedListViewedEvent(params: CuratedListViewParams): TrackingData.ScreenEvent =
    TrackingData.ScreenEvent(
        name = "Curated List Viewed",
        screenName = "Home",
    ).apply {
        // Null ids are sent as "", while curatedListName is passed through as it is.
        addString("Product Group ID", params.productGroupId.orEmpty())
        addString("Curated List Name", params.curatedListName)
        addString("Curated List ID", params.curatedListId.orEmpty())
        addInt("Product List Position", params.position)
        // The view type label comes from two nullable params, each turned into "" before the
        // lookup; resolveProductListViewType holds the mapping.
        addString(
            "Product List View Type",
            resolveProductListViewType(
                viewType = params.viewType.orEmpty(),
                dataType = params.dataType.orEmpty(),
            ),
        )
    }

/**
 * Translates raw list and data types into report labels, falling back to the raw input when
 * nothing matches. dataType is consulted only when viewType is "horizontal_list_view": that pair
 * with "product_group" gives "Sub-List", and with "voucher" it gives "voucher". viewType "banner"
 * gives "Banner" whatever dataType is, and viewType "" gives "", so an absent view type is sent as
 * an empty label.
 */
private fun resolveProductListViewType(
    viewType: String,
    dataType: String,
): String {
    return when (viewType) {
        "horizontal_list_view" -> {
            when (dataType) {
                "product" -> "Product"
                "product_group" -> "Sub-List"
                else -> dataType
            }
        }

        "banner" -> "Banner"
        else -> viewType
    }
}

/**
 * Carries the same four id, name and position entries as the curated-list event but no view type
 * entry, under its own event name.
 */
private fun buildCuratedSubListViewedEvent(params: CuratedSubListParams): TrackingData.ScreenEvent =
    TrackingData.ScreenEvent(
        name = "Curated Sublist Viewed",
        screenName = "Home",
    ).apply {
        addString("Product Group ID", params.productGroupId.orEmpty())
        addString("Curated List Name", params.curatedListName)
        addString("Curated List ID", params.curatedListId.orEmpty())
        addInt("Product List Position", params.position)
    }

private fun buildLedgerIconClickedEvent(
    outstanding: Float,
    interestAmount: Double?,
    overdueAmount: Double?,
    financed: Boolean,
): TrackingData.ScreenEvent =
    TrackingData.ScreenEvent(
        name = "Clicked on Ledger Icon",
        screenName = "Home",
    ).apply {
        // The two optional amounts are added only when known, so a null leaves the key out rather
        // than sending zero; outstanding and financed are added on every call.
        if (interestAmount != null) {
            addDouble("Interest Amount", interestAmount)
        }
        if (overdueAmount != null) {
            addDouble("Overdue Amount", overdueAmount)
        }
        addFloat("Outstanding", outstanding)
        addBoolean("Financed", financed)
    }

private fun buildHomePageViewedEvent(
    bundle: Bundle?,
    landingDue: String,
): TrackingData.ScreenEvent =
    TrackingData.ScreenEvent(
        name = "Home Page Viewed",
        screenName = "Home",
    ).apply {
        // Entries from the incoming bundle are copied in first through BundleAnalytics, and only
        // when a bundle was given; the fixed entries follow.
        if (bundle != null) {
            BundleAnalytics.addBundleProperties(this, bundle)
        }
        // Reads the stored user when the event is built. The key is omitted if brilelor_info or
        // partner_id is null.
        AppPreference.getUser().brilelor_info?.partner_id?.let { addString("Partner ID", it) }
        addString("Landing due to", landingDue)
    }

private fun buildBannerClickEvent(banner: BannerViewData): AnalyticsEvent {
    // The category is the banner's link target from bannerDeepLink, and the label falls back from
    // name to imageUrl to "": a banner with a null name and imageUrl "img" is labelled "img".
    val eventProperties =
        EventProps(
            eventCategory = bannerDeepLink(banner),
            eventAction = "BannerClick",
            eventLabel = banner.name ?: banner.imageUrl ?: "",
        )
    return AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.BANNER_CLICK,
        gaProps = buildHomeEventProperties(eventProperties),
    )
}

private fun buildNotificationEvent(label: String): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.NOTIFICATION,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "HomeTopBar",
                    eventAction = "Notification",
                    eventLabel = label,
                ),
            ),
    )

/**
 * Top-bar events such as this one, WhatsAppNotInstalled and HelpSection set no label and share the
 * category "HomeTopBar".
 */
private fun buildSearchIconEvent(): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.SEARCH_ICON,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "HomeTopBar",
                    eventAction = "SearchIcon",
                ),
            ),
    )

/**
 * Button clicks use the category "Clicked" with a fixed readable label; the ledger tab event below
 * uses the same category but no label.
 */
private fun buildSellToFarmerEvent(): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.SELL_TO_FARMER_BUTTON,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "Clicked",
                    eventAction = "SellToFarmerButton",
                    eventLabel = "Sell to farmer",
                ),
            ),
    )

private fun buildWhatsAppNotInstalledEvent(): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.WHATSAPP_NOT_INSTALLED,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "HomeTopBar",
                    eventAction = "WhatsAppNotInstalled",
                ),
            ),
    )

private fun buildLedgerTabEvent(): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.LEDGER_TAB,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "Clicked",
                    eventAction = "LedgerTab",
                ),
            ),
    )

private fun buildHelpSectionEvent(): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.HELP_SECTION,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "HomeTopBar",
                    eventAction = "HelpSection",
                ),
            ),
    )

private fun buildBuyAgriInputEvent(): AnalyticsEvent =
    AnalyticsEvent.TypedEvent(
        eventType = Analytics.Type.BUY_AGRI_INPUT_BUTTON,
        gaProps =
            buildHomeEventProperties(
                EventProps(
                    eventCategory = "Clicked",
                    eventAction = "BuyAgriInputButton",
                    eventLabel = "Buy agri input",
                ),
            ),
    )

/**
 * Unlike the other builders, this one yields a screen event with only a screen name and no
 * properties.
 */
private fun buildHomeScreenEvent(): AnalyticsEvent.ScreenEvent =
    AnalyticsEvent.ScreenEvent(
        screenName = "Home",
    )

/**
 * Every TypedEvent in this file gets its gaProps here: four string properties in the fixed order
 * action, screen name, label, category. The screen name is always "Home" and is not taken from
 * EventProps, so these properties cannot describe another screen.
 */
private fun buildHomeEventProperties(eventProperties: EventProps): List<Property> =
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
                value = "Home",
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
    }
