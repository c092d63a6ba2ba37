/*
 * Holds shared string keys for the online orders screens, plus three lookup tables keyed by a
 * string resource id that serves as a filter label. Each table maps its label to the status code
 * or day count stored for that filter. The tables are built once during class initialization with
 * Kotlin's mapOf, so they are read-only and iterate in the order they are written, which keeps the
 * filter options in that order. Each getter returns the same map instance every time.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation;

import com.pellavio.app.brilelor2.AppStringResources;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

public abstract class OnlineOrderConstants {
    /**
     * These are plain string keys: code that writes a value and code that reads it back must use
     * the same constant.
     */
    public static final String IS_SO_CREATED = "is_so_created";
    public static final String BUZZ_ORDER_DATA = "buzz_order_data";
    public static final String IS_ORDER_ACCEPTED = "is_order_accepted";
    public static final String OPEN_SUCCESS_SCREEN = "open_success_screen";
    public static final String OPEN_FAILURE_SCREEN = "open_failure_screen";
    public static final String OPEN_REJECTION_SCREEN = "open_rejection_screen";
    public static final String ORDER_REJECTION_MSG = "order_rejection_msg";
    public static final String ORDER_ID = "order_id";
    public static final String AMOUNT = "amount";
    public static final String IS_PAYMENT_FAILED = "is_payment_failed";
    public static final String ORDER_ITEMS = "order_items";
    public static final String IS_LEDGER_SELECTED = "is_ledger_selected";
    public static final String IS_SALE_LOSS_SCREEN = "is_sale_loss_screen";
    public static final String ORDER_DATA_DD = "orderDataDD";
    public static final String ORDER_DATA_PAS = "orderDataPAS";
    public static final String ORDER_REQUEST_NUMBER = "order_request_number";

    public static final Map<Integer, String> getFilterByStatusMap(){
        return filterByStatusMap;
    }

    public static final Map<Integer, String> getFilterByTimeMap(){
        return filterByTimeMap;
    }

    public static final Map<Integer, String> getSaleLossOrdersFilterByStatusMap(){
        return saleLossOrdersFilterByStatusMap;
    }

    /**
     * The all-orders entry maps to null rather than to a status code, so a caller reading this map
     * must handle a null value.
     */
    private static final Map<Integer, String> filterByStatusMap = MapsKt.mapOf(
            TuplesKt.to(AppStringResources.acceptance_pending, "PENDING"),
            TuplesKt.to(AppStringResources.delivery_pending, "VENDOR_CONFIRMED"),
            TuplesKt.to(AppStringResources.rejected, "VENDOR_CANCELLED"),
            TuplesKt.to(AppStringResources.delivered, "DELIVERED"),
            TuplesKt.to(AppStringResources.all_orders, null)
    );
    /**
     * Day counts are stored as strings, and the all-days entry maps to null rather than to a
     * number.
     */
    private static final Map<Integer, String> filterByTimeMap = MapsKt.mapOf(
            TuplesKt.to(AppStringResources.last_7_days, "7"),
            TuplesKt.to(AppStringResources.last_15_days, "15"),
            TuplesKt.to(AppStringResources.last_20_days, "30"),
            TuplesKt.to(AppStringResources.last_60_days, "60"),
            TuplesKt.to(AppStringResources.all_days, null)
    );
    /**
     * Unlike the other status map, the all-orders entry here is not null. Its value is both codes
     * joined by a comma, AUTO_REJECTED,VENDOR_REJECTED.
     */
    private static final Map<Integer, String> saleLossOrdersFilterByStatusMap = MapsKt.mapOf(
            TuplesKt.to(AppStringResources.expired, "AUTO_REJECTED"),
            TuplesKt.to(AppStringResources.order_request_rejected, "VENDOR_REJECTED"),
            TuplesKt.to(AppStringResources.all_orders, "AUTO_REJECTED,VENDOR_REJECTED")
    );
}
