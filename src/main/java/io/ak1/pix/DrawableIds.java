/*
 * Holds integer resource IDs for the pix module's drawables: backgrounds, circles, handle and
 * bubble shapes, and camera, flash, check and navigation icons.
 */
package io.ak1.pix;

public abstract class DrawableIds {
    /**
     * These fields are public, static and not final. They are therefore not compile-time constants
     * and cannot be used as switch case labels.
     */
    public static int bg_btn_gallery = 2131230938;
    public static int bg_dark = 2131230940;
    public static int bubble = 2131230960;
    public static int circle = 2131231023;
    public static int circle_pbr = 2131231027;
    public static int circular_button = 2131231028;
    public static int handle = 2131231204;
    public static int ic_arrow_back_black_24dp = 2131231225;
    public static int ic_check_black_24dp = 2131231292;
    public static int ic_check_box = 2131231293;
    public static int ic_expand_less_black_24dp = 2131231374;
    public static int ic_flash_auto_black_24dp = 2131231382;
    public static int ic_flash_off_black_24dp = 2131231384;
    public static int ic_flash_on_black_24dp = 2131231387;
    public static int ic_photo_camera = 2131231683;
    public static int ic_unfold_more_black_24dp = 2131231762;
    public static int ic_videocam_black_24dp = 2131231770;
    public static int red_circle = 2131232089;
    public static int ring = 2131232092;
    public static int trigger = 2131232168;
}
