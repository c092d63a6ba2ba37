package com.brilelor.kyc.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Reads theme values that are provided through composition locals. It must be called from
 * composition with the current Composer.
 */
public final class AppTheme {
    public static final int $stable = 0;
    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {
    }

    public final Dimens getDimens(Composer $composer, int $changed) {
        // Every start group must be matched by endReplaceableGroup on every path. The key must
        // stay fixed so recomposition lines up with the same group.
        $composer.startReplaceableGroup(316838549);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(316838549, $changed, -1, "com.brilelor.kyc.ui.theme.AppTheme.<get-dimens> (Theme.kt:52)");
        }

        // Returns the Dimens provided nearest to this point in the composition, not a fixed
        // instance.
        Dimens dimens = (Dimens) $composer.consume(ThemeKt.getLocalDimens());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return dimens;
    }

    public final TextDimensions getTextDimens(Composer $composer, int $changed) {
        // The group key differs from the one in getDimens so the two reads form separate groups.
        $composer.startReplaceableGroup(-1992063800);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1992063800, $changed, -1, "com.brilelor.kyc.ui.theme.AppTheme.<get-textDimens> (Theme.kt:56)");
        }

        TextDimensions textDimensions = (TextDimensions) $composer.consume(ThemeKt.getLocalTextDimens());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return textDimensions;
    }
}
