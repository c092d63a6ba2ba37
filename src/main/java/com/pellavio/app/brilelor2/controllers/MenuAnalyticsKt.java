/*
 * Builds analytics events for the side menu: one screen-view event, and one typed click event per
 * menu entry plus the ledger tab. Each public method delegates to a private builder. The builder
 * fills EventProps with "Clicked" and two entry-specific strings, then wraps them via toProperties
 * into a TypedEvent with its own Analytics.Type. All typed events carry the screen name "Menu".
 * Only menuCallTollFree takes a caller value, the dialled number. There are no fields, so calls
 * are independent and each returns a new event.
 */
package com.pellavio.app.brilelor2.controllers;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuAnalyticsKt {

    /**
     * The private builders are declared apart from the public wrappers that expose them. Adding a
     * menu entry means adding an Analytics.Type constant, a builder like this one, and a public
     * method that calls it.
     */
    private static AnalyticsEvent buildMyBookingsEvent() {
        // Every builder in this class passes "Clicked" first. The second string is the entry name
        // prefixed with Menu, and the third is a readable label, e.g. "MenuMyBookings" and
        // "MyBookings".
        EventProps eventProperties = new EventProps("Clicked", "MenuMyBookings", "MyBookings");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_MY_BOOKINGS, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildMySavingsEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuMySavings", "My Savings");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_MY_SAVINGS, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildOrderHistoryEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuOrderHistory", "Order History");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_ORDER_HISTORY, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildPaymentHistoryEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuPaymentHistory", "PaymentHistory");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_PAYMENT_HISTORY, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildPrivacyEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuPrivacy", "Privacy Policy");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_PRIVACY, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildRecordPaymentEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuRecordPayment", "Record Payment");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_RECORD_PAYMENT, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildSellToFarmerEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuSellToFarmer", "Sell to farmer");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_SELL_TO_FARMER, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildTutorialsEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuTutorials", "Tutorials");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_TUTORIALS, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildViewProfileEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuViewProfile", "View Profile");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_VIEW_PROFILE, toProperties(eventProperties));
    }

    public static final AnalyticsEvent menuAboutCompany() {
        return buildAboutCompanyEvent();
    }

    public static final AnalyticsEvent menuBuyAgriInput() {
        return buildBuyAgriInputEvent();
    }

    /**
     * This is the only public method here that takes an argument. The number is forwarded
     * unchanged as the third EventProps string, in place of a fixed label.
     */
    public static final AnalyticsEvent menuCallTollFree(String phoneNumber) {
        return buildCallTollFreeEvent(phoneNumber);
    }

    public static final AnalyticsEvent menuChangeLanguage() {
        return buildChangeLanguageEvent();
    }

    public static final AnalyticsEvent menuClose() {
        return buildCloseEvent();
    }

    /**
     * The ledger tab event is not a menu entry, but it goes through this class's toProperties and
     * so is tagged with screen name "Menu". Its second string, "LedgerTab", has no Menu prefix.
     */
    public static final AnalyticsEvent ledgerTab() {
        return buildLedgerTabEvent();
    }

    /**
     * Returns a ScreenEvent built from the screen name alone, without the property list that
     * toProperties builds for click events.
     */
    public static final AnalyticsEvent.ScreenEvent screenMenu() {
        return createScreenMenuView();
    }

    public static final AnalyticsEvent menuLogout() {
        return buildLogoutEvent();
    }

    public static final AnalyticsEvent menuMyBookings() {
        return buildMyBookingsEvent();
    }

    public static final AnalyticsEvent menuMySavings() {
        return buildMySavingsEvent();
    }

    public static final AnalyticsEvent menuOrderHistory() {
        return buildOrderHistoryEvent();
    }

    public static final AnalyticsEvent menuPaymentHistory() {
        return buildPaymentHistoryEvent();
    }

    public static final AnalyticsEvent menuPrivacy() {
        return buildPrivacyEvent();
    }

    public static final AnalyticsEvent menuRecordPayment() {
        return buildRecordPaymentEvent();
    }

    public static final AnalyticsEvent menuSellToFarmer() {
        return buildSellToFarmerEvent();
    }

    public static final AnalyticsEvent menuTutorials() {
        return buildTutorialsEvent();
    }

    public static final AnalyticsEvent menuViewProfile() {
        return buildViewProfileEvent();
    }

    private static AnalyticsEvent buildAboutCompanyEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuAboutAcme", "About Acme");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_ABOUT_BRILELOR, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildBuyAgriInputEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuBuyAgriInput", "Buy agri input");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_BUY_AGRI_INPUT, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildCallTollFreeEvent(String phoneNumber) {
        EventProps eventProperties = new EventProps("Clicked", "MenuCallTollFree", phoneNumber);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_CALL_TOLL_FREE, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildChangeLanguageEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuChangeLanguage", "Change Language");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_CHANGE_LANGUAGE, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildCloseEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuClose", "Close");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_CLOSE, toProperties(eventProperties));
    }

    private static AnalyticsEvent buildLedgerTabEvent() {
        EventProps eventProperties = new EventProps("Clicked", "LedgerTab", "Ledger");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.LEDGER_TAB, toProperties(eventProperties));
    }

    /**
     * Four StringValue entries in the order action, screen name, label, category. SCREEN_NAME is
     * fixed to "Menu", matching createScreenMenuView, so every click event here and the screen
     * view share that name.
     */
    private static List<Analytics.Property> toProperties(EventProps eventProperties) {
        List<Analytics.Property> properties = new ArrayList<>();
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProperties.getEventAction()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, "Menu"));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProperties.getEventLabel()));
        properties.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProperties.getEventCategory()));
        return properties;
    }

    private static AnalyticsEvent.ScreenEvent createScreenMenuView() {
        // Keep this in step with the "Menu" literal in toProperties.
        String screenName = "Menu";
        return new AnalyticsEvent.ScreenEvent(screenName);
    }

    /**
     * Only creates the event object. Nothing in this class sends events or changes session state,
     * so callers receive the result and must dispatch it themselves.
     */
    private static AnalyticsEvent buildLogoutEvent() {
        EventProps eventProperties = new EventProps("Clicked", "MenuLogout", "Logout");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.MENU_LOGOUT, toProperties(eventProperties));
    }

}
