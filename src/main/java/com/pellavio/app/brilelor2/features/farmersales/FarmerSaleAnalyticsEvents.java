/*
 * Builds analytics events for the farmer sale screens. Each public method forwards its arguments
 * to a private builder. The builder packs a fixed action name and the caller's values into an
 * EventProps and passes it, with a screen name, to createProperties. createProperties turns that
 * into four string properties, and the builder wraps them with an Analytics.Type into a
 * TypedEvent. Nothing is sent or stored here; every call returns a new event object, and no state
 * is shared between calls.
 */
package com.pellavio.app.brilelor2.features.farmersales;

import com.pellavio.app.brilelor2.analytics.Analytics;
import com.pellavio.app.brilelor2.analytics.AnalyticsEvent;
import com.pellavio.app.brilelor2.analytics.EventProps;

import java.util.ArrayList;
import java.util.List;

public abstract class FarmerSaleAnalyticsEvents {

    public static final AnalyticsEvent clickOnAcceptPaymentEvent(double amount, String screenName, String clickedFrom) {
        return FarmerSaleAnalyticsEvents.createAcceptPaymentEvent(amount, screenName, clickedFrom);
    }

    public static final AnalyticsEvent addFarmerEvent(String screenName) {
        return FarmerSaleAnalyticsEvents.createAddFarmerEvent(screenName);
    }

    /**
     * The search term is passed on as given, with no trimming or length limit applied here.
     */
    public static final AnalyticsEvent farmerSearchEvent(String searchTerm, String screenName) {
        return FarmerSaleAnalyticsEvents.createFarmerSearchEvent(searchTerm, screenName);
    }

    public static final AnalyticsEvent farmerSelectedEvent(String screenName) {
        return FarmerSaleAnalyticsEvents.createFarmerSelectedEvent(screenName);
    }

    /**
     * value is a raw sort key, not a label; the builder translates it before the event is built.
     */
    public static final AnalyticsEvent sortByEvent(String value, String screenName) {
        return FarmerSaleAnalyticsEvents.createSortByEvent(value, screenName);
    }

    public static final AnalyticsEvent goToCartEvent(String screenName) {
        return FarmerSaleAnalyticsEvents.createGoToCartEvent(screenName);
    }

    /**
     * The Pine pair only delegates, like every other public method here, so changes to an event's
     * shape belong in the private builders below.
     */
    public static final AnalyticsEvent pinePaymentFailedEvent(String reason, String screenName) {
        return createPinePaymentFailedEvent(reason, screenName);
    }

    public static final AnalyticsEvent pinePaymentSuccessEvent(String payType, String screenName) {
        return createPinePaymentSuccessEvent(payType, screenName);
    }

    public static final AnalyticsEvent placeOrderEvent(String screenName) {
        return createPlaceOrderEvent(screenName);
    }

    public static final AnalyticsEvent printReceiptEvent(String screenName) {
        return createPrintReceiptEvent(screenName);
    }

    /**
     * recordSaleEvent takes no payment type while registerSaleEvent does, so the two build
     * separate event types rather than variants of one.
     */
    public static final AnalyticsEvent recordSaleEvent(String screenName) {
        return createRecordSaleEvent(screenName);
    }

    public static final AnalyticsEvent registerSaleEvent(String payType, String screenName) {
        return createRegisterSaleEvent(payType, screenName);
    }

    /**
     * The five id-based events below share one shape: a "Clicked" slot, a fixed action name and
     * the id written as decimal text.
     */
    public static final AnalyticsEvent farmerSaleAddEvent(long id, String screenName) {
        return createFarmerSaleAddEvent(id, screenName);
    }

    public static final AnalyticsEvent removeFromCartEvent(long id, String screenName) {
        return createRemoveFromCartEvent(id, screenName);
    }

    public static final AnalyticsEvent minusEvent(long id, String screenName) {
        return createMinusEvent(id, screenName);
    }

    public static final AnalyticsEvent plusEvent(long id, String screenName) {
        return createPlusEvent(id, screenName);
    }

    public static final AnalyticsEvent updateEvent(long id, String screenName) {
        return createUpdateEvent(id, screenName);
    }

    /**
     * customerId and orderId are joined in that order, so 12 and 345 give the label "12, 345".
     * screenName is sent as SCREEN_NAME.
     */
    public static final AnalyticsEvent settleCreditEvent(long customerId, long orderId, String settlementMode, String screenName) {
        return createSettleCreditEvent(customerId, orderId, settlementMode, screenName);
    }

    // Maps a sort key to its display label
    private static final String toSortLabel(String value) {
        // The hash comparison only narrows the choice, and equals then confirms the exact key, so
        // a different string with the same hash still falls through to "N.A.". A null value throws
        // NullPointerException at this call.
        int hashCode = value.hashCode();
        if (hashCode != -1840616313) {
            if (hashCode != 96284) {
                // Keys are matched case-sensitively, so "Most_Recent" gets "N.A." rather than
                // "Most Recent".
                if (hashCode == 1739890327 && value.equals("most_recent")) {
                    return "Most Recent";
                }
            } else if (value.equals("a_z")) {
                return "A-Z";
            }
        } else if (value.equals("credit_high_to_low")) {
            return "Credit High to Low";
        }
        // Any key that is not listed, such as "newest", ends here instead of failing.
        return "N.A.";
    }

    private static final AnalyticsEvent createAcceptPaymentEvent(double amount, String screenName, String clickedFrom) {
        // Here screenName fills the first EventProps slot, and clickedFrom is the value sent under
        // SCREEN_NAME. String.valueOf renders the amount, so 250 becomes "250.0" and 1e7 becomes
        // "1.0E7".
        EventProps eventProperties = new EventProps(screenName, "ClickOnAcceptPayment", String.valueOf(amount));
        // The type constant and the property list are the only inputs to the TypedEvent; the
        // amount appears only as text in the third EventProps slot.
        return new AnalyticsEvent.TypedEvent(Analytics.Type.CLICK_ON_ACCEPT_PAYMENT, createProperties(eventProperties, clickedFrom));
    }

    private static final AnalyticsEvent createAddFarmerEvent(String screenName) {
        // An empty string fills the unused third slot, and the other events that carry no value do
        // the same.
        EventProps eventProperties = new EventProps("Clicked", "AddFarmer", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.ADD_FARMER, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createFarmerSearchEvent(String searchTerm, String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "ClickOnFarmerSearch", searchTerm);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.CLICK_ON_FARMER_SEARCH, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createFarmerSelectedEvent(String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "FarmerSelected", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SELECTED, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createSortByEvent(String value, String screenName) {
        // The key is translated first, so "a_z" is recorded as "A-Z" and an unknown key as "N.A.";
        // a null key fails before any event is built.
        EventProps eventProperties = new EventProps("Clicked", "SortBy", toSortLabel(value));
        return new AnalyticsEvent.TypedEvent(Analytics.Type.SORT_BY, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createGoToCartEvent(String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "FSGotoCart", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SALE_GO_TO_CART, createProperties(eventProperties, screenName));
    }

    /**
     * The empty first argument leaves that EventProps slot blank, and the same is done for
     * the Pine success event.
     */
    private static final AnalyticsEvent createPinePaymentFailedEvent(String reason, String screenName) {
        // reason goes into the third slot unchanged.
        EventProps eventProperties = new EventProps("", "PinePaymentFailed", reason);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PINE_PAYMENT_FAILED, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createPinePaymentSuccessEvent(String payType, String screenName) {
        // payType fills the third slot, in the same way reason does in the failure event.
        EventProps eventProperties = new EventProps("", "PinePaymentSuccess", payType);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PINE_PAYMENT_SUCCESS, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createPlaceOrderEvent(String screenName) {
        // Place order carries no value, so this event does not identify the order itself.
        EventProps eventProperties = new EventProps("Clicked", "FSPlaceOrder", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SALE_PLACE_ORDER, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createPrintReceiptEvent(String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "PrintReceipt", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.PRINT_RECEIPT, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createRecordSaleEvent(String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "RecordSale", "");
        return new AnalyticsEvent.TypedEvent(Analytics.Type.RECORD_SALE, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createRegisterSaleEvent(String payType, String screenName) {
        // payType arrives as a plain string, so nothing here ties it to the PaxPaymentType values.
        EventProps eventProperties = new EventProps("Clicked", "RegisterSale", payType);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.REGISTER_SALE, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createFarmerSaleAddEvent(long id, String screenName) {
        // The id becomes decimal text, so 42 gives "42" and -1 gives "-1".
        EventProps eventProperties = new EventProps("Clicked", "FSAdd", String.valueOf(id));
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SALE_ADD, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createRemoveFromCartEvent(long id, String screenName) {
        // Remove, minus, plus and update differ from the add event above only in their action name
        // and type constant.
        EventProps eventProperties = new EventProps("Clicked", "FSRemoveFromCart", String.valueOf(id));
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SALE_REMOVE_FROM_CART, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createMinusEvent(long id, String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "FSMinusIcon", String.valueOf(id));
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SALE_MINUS, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createPlusEvent(long id, String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "FSPlusIcon", String.valueOf(id));
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SALE_PLUS, createProperties(eventProperties, screenName));
    }

    private static final AnalyticsEvent createUpdateEvent(long id, String screenName) {
        EventProps eventProperties = new EventProps("Clicked", "FSUpdate", String.valueOf(id));
        return new AnalyticsEvent.TypedEvent(Analytics.Type.FARMER_SALE_UPDATE, createProperties(eventProperties, screenName));
    }

    private static final List<Analytics.Property> createProperties(EventProps eventProps, String screenName) {
        // A fresh ArrayList is built on each call, so a caller can change the returned list
        // without affecting other events.
        List<Analytics.Property> list = new ArrayList<>();
        // Properties are added in a fixed order of action, screen, label and category, each as a
        // string value.
        list.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_ACTION, eventProps.getEventAction()));
        // The screen name comes from the caller rather than from EventProps, which is why
        // every builder takes it separately.
        list.add(new Analytics.Property.StringValue(Analytics.Property.Key.SCREEN_NAME, screenName));
        list.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_LABEL, eventProps.getEventLabel()));
        list.add(new Analytics.Property.StringValue(Analytics.Property.Key.EVENT_CATEGORY, eventProps.getEventCategory()));
        return list;
    }

    /**
     * settlementMode fills the first EventProps slot, while screenName is what is sent under
     * SCREEN_NAME.
     */
    private static final AnalyticsEvent createSettleCreditEvent(long customerId, long orderId, String settlementMode, String screenName) {
        // The longs are joined as decimal text, so customerId 12 with an orderId of -5 gives "12,
        // -5".
        EventProps eventProperties = new EventProps(settlementMode, "SettleCredit", customerId + ", " + orderId);
        return new AnalyticsEvent.TypedEvent(Analytics.Type.SETTLE_CREDIT, createProperties(eventProperties, screenName));
    }
}
