/*
 * Seven named integer constants for balloon view parts: wrapper, content, card, text, arrow, the
 * balloon itself, and its overlay.
 */
package com.skydoves.balloon;

public abstract class b0_2 {
    public static int balloon_wrapper = 2131362118;
    public static int balloon_content = 2131362116;
    public static int balloon_card = 2131362115;
    public static int balloon_text = 2131362117;
    public static int balloon_arrow = 2131362114;
    public static int balloon = 2131362112;
    public static int balloonOverlayView = 2131362113;
}
