package com.pellavio.app.brilelor2;

/**
 * Holds Android drawable resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class AppDrawableIds {
    public static int ic_payment_processing          = R.drawable.ic_payment_processing;
    public static int ic_prepaid_payment_failed      = R.drawable.ic_prepaid_payment_failed;
    public static int ic_prepaid_payment_processing  = R.drawable.ic_prepaid_payment_processing;
    public static int ic_prepaid_payment_success     = R.drawable.ic_prepaid_payment_success;
}
