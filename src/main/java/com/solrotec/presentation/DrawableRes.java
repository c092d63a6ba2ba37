package com.solrotec.presentation;

/**
 * Holds Android drawable resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class DrawableRes {
    public static int ic_abs_booked_confittie    = R.drawable.ic_abs_booked_confittie;
    public static int ic_abs_cashback            = R.drawable.ic_abs_cashback;
    public static int ic_abs_close_bottom_sheet  = R.drawable.ic_abs_close_bottom_sheet;
    public static int ic_booking_amount_breakup  = R.drawable.ic_booking_amount_breakup;
    public static int ic_booking_window          = R.drawable.ic_booking_window;
    public static int ic_bulb_yellow             = R.drawable.ic_bulb_yellow;
    public static int ic_calendar_orange         = R.drawable.ic_calendar_orange;
    public static int ic_credit_note_seal        = R.drawable.ic_credit_note_seal;
    public static int ic_credit_window           = R.drawable.ic_credit_window;
    public static int ic_cross_tooltip           = R.drawable.ic_cross_tooltip;
    public static int ic_discount_green_tick     = R.drawable.ic_discount_green_tick;
    public static int ic_green_right_arrow       = R.drawable.ic_green_right_arrow;
    public static int ic_no_benefit_info         = R.drawable.ic_no_benefit_info;
    public static int ic_orange_rupee            = R.drawable.ic_orange_rupee;
    public static int ic_ordering_window         = R.drawable.ic_ordering_window;
    public static int ic_payment_failure         = R.drawable.ic_payment_failure;
    public static int payment_error              = R.drawable.payment_error;
    public static int payment_success            = R.drawable.payment_success;
}
