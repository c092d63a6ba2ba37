/*
 * Mirrors dimension resources as public static ints, each copied from the matching R.dimen entry
 * at class initialization. The values are resource IDs. A caller turns one into a size by passing
 * it to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which resolve it
 * against the current display density and configuration.
 */
package com.pellavio.app.brilelor2;

/**
 * Abstract and constructor-free, so it serves only as a holder. Fields are listed in ASCII order
 * of their names, which places dimen_100 between dimen_10 and dimen_12 rather than in numeric
 * order.
 */
public abstract class DimenResIds {
    /**
     * The fields are not final, so they are not compile-time constants, and any assignment
     * elsewhere changes the ID seen by all later readers in the process.
     */
    public static int activity_horizontal_margin                                = R.dimen.activity_horizontal_margin;
    public static int activity_vertical_margin                                  = R.dimen.activity_vertical_margin;
    /**
     * The digits in dimen_ names are part of the identifier only; the size a caller gets comes
     * from the resource definition and the lookup method. getDimensionPixelSize rounds the scaled
     * value to whole pixels and returns at least one pixel for a non-zero size, while getDimension
     * returns the unrounded float.
     */
    public static int dimen_0                                                   = R.dimen.dimen_0;
    public static int dimen_1                                                   = R.dimen.dimen_1;
    public static int dimen_10                                                  = R.dimen.dimen_10;
    public static int dimen_100                                                 = R.dimen.dimen_100;
    public static int dimen_12                                                  = R.dimen.dimen_12;
    public static int dimen_120                                                 = R.dimen.dimen_120;
    public static int dimen_14                                                  = R.dimen.dimen_14;
    public static int dimen_140                                                 = R.dimen.dimen_140;
    public static int dimen_150                                                 = R.dimen.dimen_150;
    public static int dimen_16                                                  = R.dimen.dimen_16;
    public static int dimen_18                                                  = R.dimen.dimen_18;
    public static int dimen_180                                                 = R.dimen.dimen_180;
    public static int dimen_20                                                  = R.dimen.dimen_20;
    public static int dimen_200                                                 = R.dimen.dimen_200;
    public static int dimen_24                                                  = R.dimen.dimen_24;
    public static int dimen_240                                                 = R.dimen.dimen_240;
    public static int dimen_30                                                  = R.dimen.dimen_30;
    public static int dimen_300                                                 = R.dimen.dimen_300;
    public static int dimen_36                                                  = R.dimen.dimen_36;
    public static int dimen_4                                                   = R.dimen.dimen_4;
    public static int dimen_40                                                  = R.dimen.dimen_40;
    public static int dimen_45                                                  = R.dimen.dimen_45;
    public static int dimen_48                                                  = R.dimen.dimen_48;
    public static int dimen_50                                                  = R.dimen.dimen_50;
    public static int dimen_6                                                   = R.dimen.dimen_6;
    public static int dimen_60                                                  = R.dimen.dimen_60;
    public static int dimen_7                                                   = R.dimen.dimen_7;
    public static int dimen_75                                                  = R.dimen.dimen_75;
    public static int dimen_80                                                  = R.dimen.dimen_80;
    public static int fab_margin                                                = R.dimen.fab_margin;
    /**
     * Where a line must be at least one pixel wide, read this ID with getDimensionPixelSize, which
     * guarantees that for any non-zero value; getDimensionPixelOffset truncates and can yield
     * zero.
     */
    public static int hair_width                                                = R.dimen.hair_width;
    /**
     * Text-size fields such as headingText are dimension IDs as well. getDimension returns pixels,
     * while TextView.setTextSize(float) assumes scaled pixels, so pass the value with
     * TypedValue.COMPLEX_UNIT_PX to avoid scaling it twice.
     */
    public static int headingText                                               = R.dimen.headingText;
    public static int largeText                                                 = R.dimen.largeText;
    /**
     * margin_2 sorts after margin_18, and margin_8 comes last, because the order is by character
     * and not by numeric value.
     */
    public static int margin_10                                                 = R.dimen.margin_10;
    public static int margin_12                                                 = R.dimen.margin_12;
    public static int margin_14                                                 = R.dimen.margin_14;
    public static int margin_16                                                 = R.dimen.margin_16;
    public static int margin_18                                                 = R.dimen.margin_18;
    public static int margin_2                                                  = R.dimen.margin_2;
    public static int margin_20                                                 = R.dimen.margin_20;
    public static int margin_24                                                 = R.dimen.margin_24;
    public static int margin_28                                                 = R.dimen.margin_28;
    public static int margin_32                                                 = R.dimen.margin_32;
    public static int margin_4                                                  = R.dimen.margin_4;
    public static int margin_48                                                 = R.dimen.margin_48;
    public static int margin_6                                                  = R.dimen.margin_6;
    public static int margin_64                                                 = R.dimen.margin_64;
    public static int margin_8                                                  = R.dimen.margin_8;
    /**
     * xlargeText, xxlargeText and xxxlargeText differ by a single character, so a typo still
     * compiles and silently picks a different size.
     */
    public static int primaryText                                               = R.dimen.primaryText;
    public static int secondaryText                                             = R.dimen.secondaryText;
    public static int smallText                                                 = R.dimen.smallText;
    public static int xlargeText                                                = R.dimen.xlargeText;
    public static int xsmallText                                                = R.dimen.xsmallText;
    public static int xxlargeText                                               = R.dimen.xxlargeText;
    public static int xxxlargeText                                              = R.dimen.xxxlargeText;
}
