/*
 * Supplies the Rect that defines a view's expanded touch area.
 */
package app.ui.touch;

import android.graphics.Rect;

public interface HitSlopRectProvider {
    Rect getHitSlopRect();
}
