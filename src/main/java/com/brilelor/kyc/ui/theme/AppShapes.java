package com.brilelor.kyc.ui.theme;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import shape.CornerShape;
import shape.RoundedShapes;
import unit.DpUnits;

/**
 * Shapes holds rounded corners with radii of 4, 8 and 10 dp.
 */
public abstract class AppShapes {
    // Small, medium and large corner shapes.
    private static final Shapes Shapes = new Shapes(RoundedShapes.ofRadius(DpUnits.of(4)), RoundedShapes.ofRadius(DpUnits.of(8)),
            RoundedShapes.ofRadius(DpUnits.of(10)));

    public static final Shapes getShapes() {
        return Shapes;
    }

    /**
     * This reads MaterialTheme's current shapes, so it returns the enclosing theme's medium shape
     * rather than the Shapes field above.
     */
    public static final CornerShape getMediumShape(Composer $composer, int $changed) {
        // Every start group must be matched by endReplaceableGroup on every path. The key must
        // stay fixed across recompositions.
        $composer.startReplaceableGroup(817555494);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(817555494, $changed, -1, "com.brilelor.kyc.ui.theme.mediumShape (Shape.kt:18)");
        }

        CornerShape mediumShape = MaterialTheme.INSTANCE.getShapes($composer, MaterialTheme.$stable).getMedium();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return mediumShape;
    }
}
