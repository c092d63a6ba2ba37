/*
 * Holds integer ids for dimension resources as public static fields, with names in alphabetical
 * order and ids ascending alongside them.
 */
package app.resources.attrs;

/**
 * Abstract with only static members, so it acts as a namespace rather than an object; the fields
 * are not final and any code may reassign them.
 */
public abstract class DimenIds {
    /**
     * The compat button and corner dimensions take consecutive ids from 2131165335 to 2131165339.
     */
    public static int compat_button_inset_horizontal_material = 2131165335;
    public static int compat_button_inset_vertical_material = 2131165336;
    public static int compat_button_padding_horizontal_material = 2131165337;
    public static int compat_button_padding_vertical_material = 2131165338;
    public static int compat_control_corner_material = 2131165339;
    /**
     * The two compat large-icon limits, height then width, follow at 2131165340 and 2131165341.
     */
    public static int compat_notification_large_icon_max_height = 2131165340;
    public static int compat_notification_large_icon_max_width = 2131165341;
    public static int def_drawer_elevation = 2131165343;
    /**
     * Notification dimensions form one unbroken run from 2131166296 to 2131166310, fifteen ids for
     * fifteen fields.
     */
    public static int notification_action_icon_size = 2131166296;
    public static int notification_action_text_size = 2131166297;
    public static int notification_big_circle_margin = 2131166298;
    public static int notification_content_margin_start = 2131166299;
    public static int notification_large_icon_height = 2131166300;
    public static int notification_large_icon_width = 2131166301;
    public static int notification_main_column_padding_top = 2131166302;
    public static int notification_media_narrow_margin = 2131166303;
    public static int notification_right_icon_size = 2131166304;
    public static int notification_right_side_padding_top = 2131166305;
    public static int notification_small_icon_background_padding = 2131166306;
    public static int notification_small_icon_size_as_large = 2131166307;
    public static int notification_subtext_size = 2131166308;
    public static int notification_top_pad = 2131166309;
    public static int notification_top_pad_large_text = 2131166310;
}
