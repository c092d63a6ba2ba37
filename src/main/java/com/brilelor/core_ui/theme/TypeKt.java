package com.brilelor.core_ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/*
 * Text styles for the app. In every style, a set bit in "defaults" means the matching
 * parameter was left out and falls back to its default value.
 */
public abstract class TypeKt {

    /**
     * Style with an sp12 size and a default line height of sp14. With defaults = 3, both color and
     * line height come from the theme. Needs a composer, because the dimensions are read through
     * getTextDimens on every call.
     */
    public static final TextStyle text12Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-777738028);
        // Each parameter whose bit is clear is used exactly as the caller passed it. lineHeight is
        // overwritten only when bit value 2 is set.
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp14();
        }
        // The trace calls here and below share the same guard. A return placed between them would
        // leave one without the other.
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-777738028, changed, -1, "com.brilelor.core_ui.theme.text12Sp (Type.kt:237)");
        }
        // The last mask tells TextStyle which arguments were given. 16121848 is bits 0 to 23 all
        // set except bits 0, 1, 2, 17 and 19. So only color, fontSize, fontWeight, lineHeight and
        // platformStyle come from here, and every other argument keeps its default. Passing a
        // further argument means clearing its bit too. PlatformTextStyle(false) turns off
        // includeFontPadding, so no extra font padding is added around the given line height.
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp12(), FontWeight.Companion.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        // Every path reaches P before returning, matching the y call at the top, and both use the
        // same key as the trace call. Keep that pairing if a return is added.
        composer.P();
        return textStyle;
    }

    public static final TextStyle text14Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(1130719762);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp14();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1130719762, changed, -1, "com.brilelor.core_ui.theme.text14Sp (Type.kt:250)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp14(), FontWeight.Companion.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Three optional parameters: bit value 1 for color, 2 for fontWeight, 4 for lineHeight. With
     * defaults = 6, for example, the given color is kept while weight and line height fall back.
     */
    public static final TextStyle text16Sp(long color, FontWeight fontWeight, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-801278419);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        FontWeight fontWeight2 = ((defaults & 2) == 0 ? fontWeight : FontWeight.Companion.d());
        if ((defaults & 4) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp18();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-801278419, changed, -1, "com.brilelor.core_ui.theme.text16Sp (Type.kt:266)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp16(), fontWeight2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Defaults the line height to sp16 for an sp14 size.
     */
    public static final TextStyle textBold14Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(1972409677);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp16();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1972409677, changed, -1, "com.brilelor.core_ui.theme.textBold14Sp (Type.kt:108)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp14(), FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Line height is fixed at sp18 and the mask covers only color. There is no lineHeight
     * parameter to override.
     */
    public static final TextStyle textMedium16Sp(long color, Composer composer, int changed, int defaults) {
        composer.y(1396615864);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1396615864, changed, -1, "com.brilelor.core_ui.theme.textMedium16Sp (Type.kt:86)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp16(), FontWeight.Companion.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, ThemeKt.getTextDimens(composer, 0).getSp18(), null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Bit 0 of defaults belongs to fontSize, which has no fallback, so fontSize must always be
     * passed. Color is therefore read from bit 1 (value 2), not bit 0 as in the other styles.
     */
    public static final TextStyle textBold(long fontSize, long color, Composer composer, int changed, int defaults) {
        composer.y(1784875963);
        long color2 = ((defaults & 2) == 0 ? color : AppColors.getDefaultTextColor());
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1784875963, changed, -1, "com.brilelor.core_ui.theme.textBold (Type.kt:209)");
        }
        // Line height is always sp24 here, whatever fontSize is passed, and the caller cannot
        // override it.
        TextStyle textStyle = new TextStyle(color2, fontSize, FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, ThemeKt.getTextDimens(composer, 0).getSp24(), null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    public static final TextStyle textMedium12Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-2114153505);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp14();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-2114153505, changed, -1, "com.brilelor.core_ui.theme.textMedium12Sp (Type.kt:151)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp12(), FontWeight.Companion.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Fixed line height of sp20 for an sp18 size. Only color is optional.
     */
    public static final TextStyle textMedium18Sp(long color, Composer composer, int changed, int defaults) {
        composer.y(-936776774);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-936776774, changed, -1, "com.brilelor.core_ui.theme.textMedium18Sp (Type.kt:97)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp18(), FontWeight.Companion.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, ThemeKt.getTextDimens(composer, 0).getSp20(), null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Defaults the line height to sp18, unlike textSemiBold16sp, which uses sp20.
     */
    public static final TextStyle textSemiBold16Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(941269949);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp18();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(941269949, changed, -1, "com.brilelor.core_ui.theme.textSemiBold16Sp (Type.kt:318)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp16(), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * The default line height comes from getLargeLineHeight rather than a plain sp step, the same
     * source textSemiBold24Sp uses.
     */
    public static final TextStyle textSemiBold20Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-972811452);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getLargeLineHeight();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-972811452, changed, -1, "com.brilelor.core_ui.theme.textSemiBold20Sp (Type.kt:176)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp20(), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    public static final TextStyle textSemiBold10Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-489136125);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp12();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-489136125, changed, -1, "com.brilelor.core_ui.theme.textSemiBold10Sp (Type.kt:140)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp10(), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    public static final TextStyle textMedium14Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-205695715);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp16();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-205695715, changed, -1, "com.brilelor.core_ui.theme.textMedium14Sp (Type.kt:75)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp14(), FontWeight.Companion.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    public static final TextStyle textSemiBold18Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-1445239557);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp20();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-1445239557, changed, -1, "com.brilelor.core_ui.theme.textSemiBold18Sp (Type.kt:329)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp18(), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    public static final TextStyle textSemiBold24Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-1450863168);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getLargeLineHeight();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-1450863168, changed, -1, "com.brilelor.core_ui.theme.textSemiBold24Sp (Type.kt:187)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp24(), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Differs from textSemiBold16Sp only in the case of "sp". The two are separate methods: this
     * one sets no font size and defaults the line height to sp20, where the other uses sp16 and
     * sp18.
     */
    public static final TextStyle textSemiBold16sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(1649185757);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp20();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1649185757, changed, -1, "com.brilelor.core_ui.theme.textSemiBold16sp (Type.kt:130)");
        }
        // The mask here is 16121850, two more than the 16121848 used in every other style. That
        // sets bit 1 of the TextStyle mask as well, so fontSize falls back to TextStyle's own
        // default and the 0L passed for it is ignored. This style sets no size of its own.
        TextStyle textStyle = new TextStyle(color2, 0L, FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121850, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * Same bit layout as text16Sp: 1 for color, 2 for fontWeight, 4 for lineHeight. The default
     * line height is sp12 for an sp10 size.
     */
    public static final TextStyle text10Sp(long color, FontWeight fontWeight, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-1922731481);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        FontWeight fontWeight2 = ((defaults & 2) == 0 ? fontWeight : FontWeight.Companion.d());
        if ((defaults & 4) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp12();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-1922731481, changed, -1, "com.brilelor.core_ui.theme.text10Sp (Type.kt:224)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp10(), fontWeight2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * The default line height comes from getExtraLargeLineHeight.
     */
    public static final TextStyle textMedium24Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-689371042);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getExtraLargeLineHeight();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-689371042, changed, -1, "com.brilelor.core_ui.theme.textMedium24Sp (Type.kt:198)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp24(), FontWeight.Companion.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    /**
     * The default line height equals the font size, sp12 on sp12. The other 12 sp styles shown
     * default to sp14.
     */
    public static final TextStyle textSemiBold12Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(1419321665);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp12();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(1419321665, changed, -1, "com.brilelor.core_ui.theme.textSemiBold12Sp (Type.kt:292)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp12(), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }

    public static final TextStyle textSemiBold14Sp(long color, long lineHeight, Composer composer, int changed, int defaults) {
        composer.y(-967187841);
        long color2 = ((defaults & 1) == 0 ? color : AppColors.getDefaultTextColor());
        if ((defaults & 2) != 0) {
            lineHeight = ThemeKt.getTextDimens(composer, 0).getSp16();
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-967187841, changed, -1, "com.brilelor.core_ui.theme.textSemiBold14Sp (Type.kt:279)");
        }
        TextStyle textStyle = new TextStyle(color2, ThemeKt.getTextDimens(composer, 0).getSp14(), FontWeight.Companion.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, new PlatformTextStyle(false), null, 0, 0, null, 16121848, null);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return textStyle;
    }
}
