package com.solrotec.presentation.tooltip;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.h_2;
import androidx.compose.runtime.j;
import androidx.compose.ui.graphics.w1;

public abstract class TooltipStyleKt {
    /**
     * Only the first composition's arguments are used. The style is remembered without keys, so
     * later argument changes do not rebuild it.
     */
    public static final TooltipStyle rememberTooltipStyle(long backgroundColor, float tipWidth, float tipHeight, float bottomLeftCornerRadius, z_2 textPadding, long textColor, h_2 composer, int changed, int defaultMask) {
        // Opens the outer group, which the final P call closes. The inner group opened below is
        // closed by the first P, so the calls must stay paired.
        composer.y(1978475647);
        // Each set bit of defaultMask selects the default value of one parameter.
        if ((defaultMask & 1) != 0) {
            backgroundColor = w1.d(4290726666L);
        }
        if ((defaultMask & 2) != 0) {
            tipWidth = c1.i_2.j(8);
        }
        if ((defaultMask & 4) != 0) {
            tipHeight = c1.i_2.j(16);
        }
        if ((defaultMask & 8) != 0) {
            bottomLeftCornerRadius = c1.i_2.j(10);
        }
        if ((defaultMask & 16) != 0) {
            textPadding = PaddingKt.a(c1.i_2.j(12));
        }
        if ((defaultMask & 32) != 0) {
            textColor = com.brilelor.core_ui.theme.AppColors.getColorWhite();
        }
        if (j.G()) {
            j.S(1978475647, changed, -1, "com.solrotec.presentation.tooltip.rememberTooltipStyle (TooltipStyle.kt:74)");
        }
        composer.y(1685580911);
        Object rememberedValue = composer.z();
        // The empty marker means nothing is stored yet, so the style is built and stored only
        // once.
        if (rememberedValue == h_2.Companion.a()) {
            rememberedValue = new TooltipStyle(backgroundColor, tipWidth, tipHeight, bottomLeftCornerRadius, textPadding, textColor, null);
            composer.r(rememberedValue);
        }
        TooltipStyle tooltipStyle = (TooltipStyle) rememberedValue;
        composer.P();
        if (j.G()) {
            j.R();
        }
        composer.P();
        return tooltipStyle;
    }
}
