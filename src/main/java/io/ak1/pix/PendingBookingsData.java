/*
 * Holds integer resource IDs for dimensions: fast-scroll bubble size, top margins, video counter
 * margin and small thumbnail size.
 */
package io.ak1.pix;

public abstract class PendingBookingsData {
    public static int fastscroll_bubble_size = 2131165462;
    public static int margin_top = 2131165894;
    public static int margin_top_nve = 2131165895;
    public static int margin_video_counter_pix = 2131165896;
    public static int small_thumb = 2131166354;
}
