/*
 * Holds nineteen named integer constants for balloon animation variants, grouped by effect: fade,
 * centered dispose, elastic, overshoot and show motions, none in and out, and heartbeat and shake
 * in several directions.
 */
package com.skydoves.balloon;

public abstract class a0_2 {
    /**
     * The fields are static but not final, so any code can reassign them, and readers see whatever
     * value was stored last.
     */
    public static int balloon_fade = 2130771982;
    public static int balloon_fade_in = 2130771983;
    public static int balloon_fade_out = 2130771984;
    public static int balloon_dispose_center = 2130771980;
    public static int balloon_elastic_center = 2130771981;
    public static int balloon_overshoot_center = 2130771992;
    public static int balloon_show_up_center = 2130771998;
    public static int balloon_show_down_center = 2130771997;
    public static int balloon_none_in = 2130771990;
    public static int balloon_none_out = 2130771991;
    /**
     * Heartbeat comes in center, top, bottom, left and right forms, while shake has only the four
     * side forms.
     */
    public static int balloon_heartbeat_center = 2130771986;
    public static int balloon_heartbeat_top = 2130771989;
    public static int balloon_heartbeat_bottom = 2130771985;
    public static int balloon_heartbeat_left = 2130771987;
    public static int balloon_heartbeat_right = 2130771988;
    public static int balloon_shake_top = 2130771996;
    public static int balloon_shake_bottom = 2130771993;
    public static int balloon_shake_left = 2130771994;
    public static int balloon_shake_right = 2130771995;
}
