package com.solrotec.presentation.garvidor.ui.components;

import androidx.compose.ui.graphics.j1_2;
import androidx.compose.ui.graphics.u1_2;

import kotlin.collections.n_2;

public abstract class BlueBannerStyles {

    /**
     * A two-stop gradient built once and shared by every caller, with FrenchBlue120 first and
     * FrenchBlue180 second.
     */
    private static final j1_2 BlueBannerGradient = j1_2.a_2.b(j1_2.Companion, n_2.p(new u1_2[]{u1_2.h(com.brilelor.core_ui.theme.AppColors.getFrenchBlue120()), u1_2.h(com.brilelor.core_ui.theme.AppColors.getFrenchBlue180())}), 0L, 0L, 0, 14, null);

    public static final j1_2 getBlueBannerGradient() {
        return BlueBannerGradient;
    }
}
