/*
 * Turns an abstract haptic type into a View haptic call: the first default value triggers constant
 * 0, the second triggers 9, and any other type does nothing.
 */
package app.core.numeric;

import android.view.View;

public final class HapticFeedbackHelper implements HapticFeedbackPerformer {
    private final View view;

    public HapticFeedbackHelper(View view) {
        this.view = view;
    }

    @Override
    public void performHaptic(int type) {
        IntUtils.Companion companion = IntUtils.Companion;
        // The two checks are exclusive, so at most one feedback call runs per invocation.
        if (IntUtils.sameValue(type, companion.getDefaultFirst())) {
            view.performHapticFeedback(0);
        } else if (IntUtils.sameValue(type, companion.getDefaultSecond())) {
            view.performHapticFeedback(9);
        }
    }
}
