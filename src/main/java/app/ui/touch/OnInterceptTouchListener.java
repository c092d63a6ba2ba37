/*
 * Callback given a ViewGroup's touch event; returning true intercepts it.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface OnInterceptTouchListener {
    boolean onInterceptTouchEvent(ViewGroup viewGroup, MotionEvent motionEvent);
}
