/*
 * Implemented by views that accept an OnInterceptTouchListener for touch interception.
 */
package app.ui.touch;

public interface TouchInterceptTarget {
    void setOnInterceptTouchEventListener(OnInterceptTouchListener listener);
}
