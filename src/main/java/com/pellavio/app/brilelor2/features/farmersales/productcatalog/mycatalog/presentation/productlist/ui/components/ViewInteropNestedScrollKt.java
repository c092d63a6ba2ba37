package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import geometry.OffsetFactory;
import geometry.OffsetValue;
import ranges.FloatRanges;

public abstract class ViewInteropNestedScrollKt {
    public static final int access$computeDirectionFlags(long j) {
        return computeDirectionFlags(j);
    }

    /**
     * Forwarding accessors let other classes reach the private helpers below.
     */
    public static final long access$clampFlingOffset(int[] iArr, long j) {
        return clampFlingOffset(iArr, j);
    }

    public static final int access$toScrollSourceFlag(int i) {
        return toScrollSourceFlag(i);
    }

    /**
     * When bit 1 of defaults is set, the view argument is replaced by the one taken from the
     * composition.
     */
    public static final NestedScrollConnection rememberViewInteropNestedScrollConnection(View view, Composer composer, int changed, int defaults) {
        composer.y(725235080);
        if ((defaults & 1) != 0) {
            view = (View) composer.consume(AndroidCompositionLocals_androidKt.k());
        }
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(725235080, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.rememberViewInteropNestedScrollConnection (NestedScrollView.kt:21)");
        }
        composer.y(-1760527965);
        boolean viewChanged = composer.Q(view);
        Object remembered = composer.z();
        // A new connection is built only when the view check reports a change or the slot is
        // empty. Otherwise the stored one is reused.
        if (viewChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ViewInteropNestedScrollConnection(view);
            composer.r(remembered);
        }
        ViewInteropNestedScrollConnection viewInteropNestedScrollConnection = (ViewInteropNestedScrollConnection) remembered;
        composer.P();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        composer.P();
        return viewInteropNestedScrollConnection;
    }

    // 0 for a drag source, 1 for any other source
    private static final int toScrollSourceFlag(int i) {
        return (NestedScrollSource.e(i, NestedScrollSource.Companion.a()) ? 0 : 1);
    }

    // Turns the pixels consumed by the view into an offset, bounded by the available offset on each axis
    private static final long clampFlingOffset(int[] iArr, long j) {
        float g;
        float g2;
        // The array must hold exactly an x and a y value, or an IllegalArgumentException is
        // thrown.
        if (!(iArr.length == 2)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Consumed pixels are negated and then kept within the available offset. For example,
        // available x 10 and consumed -15 gives 15, capped to 10. Available x -10 and consumed 4
        // gives -4, which is kept.
        float consumedX = iArr[0] * -1.0f;
        if (OffsetValue.getX(j) >= 0.0f) {
            g = FloatRanges.coerceAtMost(consumedX, OffsetValue.getX(j));
        } else {
            g = FloatRanges.coerceAtLeast(consumedX, OffsetValue.getX(j));
        }
        float consumedY = iArr[1] * -1.0f;
        if (OffsetValue.getY(j) >= 0.0f) {
            g2 = FloatRanges.coerceAtMost(consumedY, OffsetValue.getY(j));
        } else {
            g2 = FloatRanges.coerceAtLeast(consumedY, OffsetValue.getY(j));
        }
        return OffsetFactory.of(g, g2);
    }

    /**
     * Bit 1 is set for x and bit 2 for y, each when its magnitude is at least 0.5. For example,
     * (0.3, 2.0) gives 2.
     */
    private static final int computeDirectionFlags(long j) {
        int i = Math.abs(OffsetValue.getX(j)) >= 0.5f ? 1 : 0;
        return Math.abs(OffsetValue.getY(j)) >= 0.5f ? i | 2 : i;
    }
}
