/*
 * Six named integer constants for balloon animation styles: normal, normal dispose, fade, elastic,
 * overshoot and none, all static and reassignable.
 */
package com.skydoves.balloon;

public abstract class d0_2 {
    public static int Balloon_Normal_Anim = 2132082709;
    public static int Balloon_Normal_Dispose_Anim = 2132082710;
    public static int Balloon_Fade_Anim = 2132082707;
    public static int Balloon_Elastic_Anim = 2132082706;
    public static int Balloon_Overshoot_Anim = 2132082711;
    public static int Balloon_None_Anim = 2132082708;
}
