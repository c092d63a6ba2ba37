/*
 * Holds integer resource IDs for the pix module's colors as public, non-final static fields.
 */
package io.ak1.pix;

public abstract class ColorIds {
    public static int primary_color_pix = 2131100601;
    public static int primary_light_color_pix = 2131100604;
    public static int surface_color_pix = 2131100642;
    public static int text_color_pix = 2131100654;
    public static int video_counter_color_pix = 2131100688;
}
