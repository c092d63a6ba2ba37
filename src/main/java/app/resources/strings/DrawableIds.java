/*
 * Holds integer ids for drawable resources in public static fields: nineteen names listed
 * alphabetically, with ids rising in the same order.
 */
package app.resources.strings;

/**
 * The fields are not final, so every read sees any value assigned at runtime.
 */
public abstract class DrawableIds {
    public static int ic_allocation_success = 2131231222;
    public static int ic_call_dc_green = 2131231272;
    public static int ic_cancel_illustration = 2131231283;
    public static int ic_checked_checkbox = 2131231296;
    public static int ic_close_sheet = 2131231308;
    public static int ic_copy = 2131231316;
    public static int ic_green_right_arrow = 2131231398;
    public static int ic_no_more_orders = 2131231625;
    public static int ic_order_bag = 2131231641;
    public static int ic_order_rupee = 2131231643;
    public static int ic_payments_unchecked_checkbox = 2131231667;
    public static int ic_pending_intent = 2131231675;
    public static int ic_phone_dc = 2131231679;
    public static int ic_save_to_gallery = 2131231723;
    public static int ic_timer_red = 2131231750;
    public static int ic_top_back_black = 2131231751;
    public static int ic_upi = 2131231764;
    public static int ic_user_placeholder = 2131231768;
    /**
     * no_product_image is the only name here without the ic_ prefix, and its id, 2131231990, is
     * the largest.
     */
    public static int no_product_image = 2131231990;
}
