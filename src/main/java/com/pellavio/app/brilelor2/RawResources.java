package com.pellavio.app.brilelor2;

/**
 * Holds Android raw resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class RawResources {
    public static int animation_error            = R.raw.animation_error;
    public static int animation_failure          = R.raw.animation_failure;
    public static int animation_flower           = R.raw.animation_flower;
    public static int animation_success          = R.raw.animation_success;
    public static int animation_under_review     = R.raw.animation_under_review;
    public static int autopay_success            = R.raw.autopay_success;
    public static int new_hyperlocal_order_tone  = R.raw.new_hyperlocal_order_tone;
    public static int orange_widget_animation    = R.raw.orange_widget_animation;
    public static int widget_animation           = R.raw.widget_animation;
}
