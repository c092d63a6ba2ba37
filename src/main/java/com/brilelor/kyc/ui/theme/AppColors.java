/*
 * Holds the app's color palette as packed Compose color values and exposes a subset of them
 * through static getters. Each constant is built once, at class initialization, by
 * ColorKt.Color(long), which reads its argument as a 32-bit 0xAARRGGBB value. The result is kept
 * as a raw long because Compose's Color is an inline value class, so callers receive a long that
 * they use as a Color. No field is ever reassigned, so every getter returns the same value on
 * every call and from any thread. Several names share one value, as noted where they are declared.
 */
package com.brilelor.kyc.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract and made only of static members, so code reads colors through the getters instead of
 * creating an instance.
 */
public abstract class AppColors {
    /**
     * Every literal needs the L suffix because each is above Integer.MAX_VALUE; all stay within 0
     * to 4294967295, the unsigned 32-bit range an ARGB value fills.
     */
    private static final long BrilelorGreen = ColorKt.Color(4280790625L);
    /**
     * ColorPrimary and ColorAccent hold the same value, so getColorPrimary and getColorAccent
     * agree; editing one literal alone makes them differ.
     */
    private static final long ColorPrimary = ColorKt.Color(4281507935L);
    /**
     * Same value as Neutral40 but a separate constant, so getColorPrimaryDark and getNeutral40
     * stay equal only while both literals match.
     */
    private static final long ColorPrimaryDark = ColorKt.Color(4289967027L);
    private static final long ColorAccent = ColorKt.Color(4281507935L);
    private static final long TextBlack = ColorKt.Color(4281545523L);
    private static final long BgColor = ColorKt.Color(4294506744L);
    private static final long BgGrey = ColorKt.Color(4293256677L);
    private static final long LightGreen = ColorKt.Color(4293722093L);
    /**
     * Same value as Neutral10, so getDividerColor and getNeutral10 return equal longs.
     */
    private static final long DividerColor = ColorKt.Color(4294111986L);
    /**
     * Same value as ColorFF6969, so getLightRed and getColorFF6969 return equal longs.
     */
    private static final long LightRed = ColorKt.Color(4294928745L);
    private static final long VeryLightRed = ColorKt.Color(4294959842L);
    /**
     * This differs from BrilelorGreen by one in the lowest (blue) byte, so the two are distinct
     * colors.
     */
    private static final long TextGreen = ColorKt.Color(4280790624L);
    private static final long TextPurple = ColorKt.Color(4288111322L);
    private static final long HintTextColor = ColorKt.Color(4290624957L);
    private static final long GreyColor = ColorKt.Color(4293717228L);
    private static final long DarkGreen = ColorKt.Color(4280391251L);
    private static final long ErrorRed = ColorKt.Color(4293613399L);
    private static final long TextLightBlack = ColorKt.Color(4283387727L);
    /**
     * ColorWhite is 4294967295, the top of the allowed range, so it is the largest value in the
     * palette.
     */
    private static final long ColorWhite = ColorKt.Color(4294967295L);
    /**
     * Same value as BorderColor.
     */
    private static final long LineColor = ColorKt.Color(4292927712L);
    private static final long ColorGreen = ColorKt.Color(4278606127L);
    /**
     * SnackBarSurface and ProgressBackground are the only constants below 4278190080, which is
     * 0xFF000000. In the 0xAARRGGBB layout this puts their alpha byte under full, so they draw
     * partly transparent over whatever is beneath.
     */
    private static final long SnackBarSurface = ColorKt.Color(4060086272L);
    private static final long SecondaryBodyColor = ColorKt.Color(4293656563L);
    private static final long Secondary10Color = ColorKt.Color(4294966245L);
    private static final long Secondary80Color = ColorKt.Color(4294958643L);
    private static final long Secondary100Color = ColorKt.Color(4294628101L);
    private static final long PrimaryTextColor = ColorKt.Color(4281612086L);
    private static final long SecondaryTextColor = ColorKt.Color(4284243036L);
    private static final long ContactNumberColor = ColorKt.Color(4282225114L);
    private static final long LightTextGreen = ColorKt.Color(4289522887L);
    /**
     * Its top byte is under full as well, so what lies behind it shows through.
     */
    private static final long ProgressBackground = ColorKt.Color(2164260863L);
    private static final long UnCheckedThumb = ColorKt.Color(4288782753L);
    private static final long CheckedTrack = ColorKt.Color(4291028942L);
    private static final long ColorF7F7F9 = ColorKt.Color(4294440953L);
    private static final long Color9E9E9E = ColorKt.Color(4288585374L);
    private static final long ColorYellow = ColorKt.Color(4294485253L);
    private static final long TextGrey = ColorKt.Color(4286743170L);
    private static final long CornflowerBlue = ColorKt.Color(4284111747L);
    /**
     * Equal to LineColor.
     */
    private static final long BorderColor = ColorKt.Color(4292927712L);
    private static final long Purple = ColorKt.Color(4287599093L);
    /**
     * Differs from Neutral50 by 16 in the value, so the two are close but compare unequal.
     */
    private static final long ButtonGreyInactive = ColorKt.Color(4288256425L);
    private static final long TabDividerColor = ColorKt.Color(4294934364L);
    private static final long VividPurple = ColorKt.Color(4294177789L);
    private static final long ProductTag = ColorKt.Color(4294627589L);
    private static final long ProductPrice = ColorKt.Color(4281018922L);
    private static final long OrangeColor = ColorKt.Color(4294089034L);
    private static final long LightBlue = ColorKt.Color(4294046712L);
    private static final long ManateeColor = ColorKt.Color(4287006362L);
    private static final long WaterLooColor = ColorKt.Color(4286217103L);
    private static final long LightTextColor = ColorKt.Color(4290164406L);
    private static final long Color0B8040 = ColorKt.Color(4278943808L);
    private static final long LightGrey = ColorKt.Color(4294638330L);
    /**
     * Same value as Neutral20.
     */
    private static final long DarkBorderColor = ColorKt.Color(4293125091L);
    private static final long YellowP20Color = ColorKt.Color(4294965708L);
    private static final long YellowP100Color = ColorKt.Color(4294959360L);
    /**
     * Neutral10 repeats DividerColor exactly; the Neutral steps from 10 to 100 are separate
     * literals, not computed from each other.
     */
    private static final long Neutral10 = ColorKt.Color(4294111986L);
    private static final long Neutral20 = ColorKt.Color(4293125091L);
    /**
     * Same value as ColorPrimaryDark.
     */
    private static final long Neutral40 = ColorKt.Color(4289967027L);
    private static final long Neutral50 = ColorKt.Color(4288256409L);
    private static final long Neutral60 = ColorKt.Color(4286611584L);
    private static final long Neutral70 = ColorKt.Color(4284900966L);
    private static final long Neutral80 = ColorKt.Color(4283256141L);
    private static final long Neutral90 = ColorKt.Color(4281282351L);
    private static final long Neutral100 = ColorKt.Color(4279242768L);
    /**
     * Same value as ColorEAFBF1, so getPrimary10 and getColorEAFBF1 return equal longs.
     */
    private static final long Primary10 = ColorKt.Color(4293590001L);
    private static final long Primary70 = ColorKt.Color(4281774444L);
    private static final long Primary100 = ColorKt.Color(4279205952L);
    private static final long Primary110 = ColorKt.Color(4278216236L);
    private static final long Verdigris10 = ColorKt.Color(4293263103L);
    private static final long Verdigris20 = ColorKt.Color(4290179570L);
    private static final long Color3C3C3B = ColorKt.Color(4282137659L);
    private static final long ColorEAFBF1 = ColorKt.Color(4293590001L);
    private static final long Error10Color = ColorKt.Color(4294957532L);
    private static final long Error30 = ColorKt.Color(4294950852L);
    private static final long Error90Color = ColorKt.Color(4292417061L);
    private static final long Error100 = ColorKt.Color(4290707472L);
    private static final long Error110 = ColorKt.Color(4289069070L);
    /**
     * Same value as ColorE6FFCC.
     */
    private static final long Success10Color = ColorKt.Color(4293328844L);
    private static final long Success20Color = ColorKt.Color(4291752618L);
    private static final long Success110 = ColorKt.Color(4283672064L);
    private static final long Success180Color = ColorKt.Color(4279907072L);
    private static final long Success100Color = ColorKt.Color(4284727301L);
    private static final long Olivine20Color = ColorKt.Color(4293063362L);
    /**
     * Same value as Neutral60, so getLightGreyText and getNeutral60 return equal longs.
     */
    private static final long LightGreyText = ColorKt.Color(4286611584L);
    private static final long Primary80Color = ColorKt.Color(4280260948L);
    private static final long ColorE8E8E8 = ColorKt.Color(4293454056L);
    private static final long ColorEFEFEF = ColorKt.Color(4293914607L);
    private static final long Color616161 = ColorKt.Color(4284572001L);
    private static final long ColorE6FFCC = ColorKt.Color(4293328844L);
    private static final long ColorF5F5F5 = ColorKt.Color(4294309365L);
    private static final long ColorFF6969 = ColorKt.Color(4294928745L);
    private static final long FrenchBlue20 = ColorKt.Color(4291618559L);
    private static final long Primary20 = ColorKt.Color(4291620827L);
    private static final long Warning110 = ColorKt.Color(4292902656L);

    /**
     * Static and final, so no subclass can hide it; AppColors.getLightRed resolves here and
     * returns the stored long unchanged.
     */
    public static final long getLightRed() {
        return LightRed;
    }

    /**
     * Returns LineColor, whose value equals BorderColor.
     */
    public static final long getLineColor() {
        return LineColor;
    }

    /**
     * Returns the same long as getDividerColor.
     */
    public static final long getNeutral10() {
        return Neutral10;
    }

    public static final long getNeutral100() {
        return Neutral100;
    }

    public static final long getNeutral20() {
        return Neutral20;
    }

    /**
     * Returns the same long as getColorPrimaryDark.
     */
    public static final long getNeutral40() {
        return Neutral40;
    }

    /**
     * Returns the same long as getLightGreyText.
     */
    public static final long getNeutral60() {
        return Neutral60;
    }

    public static final long getNeutral70() {
        return Neutral70;
    }

    public static final long getNeutral80() {
        return Neutral80;
    }

    public static final long getNeutral90() {
        return Neutral90;
    }

    public static final long getOlivine20Color() {
        return Olivine20Color;
    }

    /**
     * Returns the same long as getColorEAFBF1.
     */
    public static final long getPrimary10() {
        return Primary10;
    }

    public static final long getPrimary100() {
        return Primary100;
    }

    public static final long getPrimary110() {
        return Primary110;
    }

    public static final long getPrimary70() {
        return Primary70;
    }

    public static final long getPrimaryTextColor() {
        return PrimaryTextColor;
    }

    public static final long getSnackBarSurface() {
        return SnackBarSurface;
    }

    public static final long getSuccess110() {
        return Success110;
    }

    public static final long getTextBlack() {
        return TextBlack;
    }

    /**
     * Returns TextGreen, not BrilelorGreen, so the results of getTextGreen and getBrilelorGreen
     * compare unequal.
     */
    public static final long getTextGreen() {
        return TextGreen;
    }

    public static final long getVerdigris10() {
        return Verdigris10;
    }

    public static final long getVerdigris20() {
        return Verdigris20;
    }

    public static final long getWarning110() {
        return Warning110;
    }

    public static final long getYellowP100Color() {
        return YellowP100Color;
    }

    public static final long getColor0B8040() {
        return Color0B8040;
    }

    public static final long getColor3C3C3B() {
        return Color3C3C3B;
    }

    /**
     * Returns the same long as getColorPrimary.
     */
    public static final long getColorAccent() {
        return ColorAccent;
    }

    /**
     * Returns the same long as getPrimary10.
     */
    public static final long getColorEAFBF1() {
        return ColorEAFBF1;
    }

    /**
     * Returns the same long as getLightRed.
     */
    public static final long getColorFF6969() {
        return ColorFF6969;
    }

    public static final long getColorGreen() {
        return ColorGreen;
    }

    /**
     * Returns the same long as getColorAccent.
     */
    public static final long getColorPrimary() {
        return ColorPrimary;
    }

    /**
     * Returns the same long as getNeutral40.
     */
    public static final long getColorPrimaryDark() {
        return ColorPrimaryDark;
    }

    public static final long getBrilelorGreen() {
        return BrilelorGreen;
    }

    /**
     * Returns the same long as getNeutral10.
     */
    public static final long getDividerColor() {
        return DividerColor;
    }

    public static final long getError100() {
        return Error100;
    }

    public static final long getError10Color() {
        return Error10Color;
    }

    public static final long getError110() {
        return Error110;
    }

    public static final long getError30() {
        return Error30;
    }

    public static final long getError90Color() {
        return Error90Color;
    }

    public static final long getErrorRed() {
        return ErrorRed;
    }

    public static final long getGreyColor() {
        return GreyColor;
    }

    public static final long getLightGrey() {
        return LightGrey;
    }

    /**
     * Returns the same long as getNeutral60.
     */
    public static final long getLightGreyText() {
        return LightGreyText;
    }
}
