/*
 * Single shared holder for two haptic type codes, long press as 0 and text handle move as 9, each
 * passed through IntUtils.identity.
 */
package app.core.numeric;

public final class HapticFeedbackTypes {
    public static final HapticFeedbackTypes INSTANCE = new HapticFeedbackTypes();
    private static final int LongPress = IntUtils.identity(0);
    private static final int TextHandleMove = IntUtils.identity(9);

    public final int getLongPress() {
        return LongPress;
    }

    public final int getTextHandleMove() {
        return TextHandleMove;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private HapticFeedbackTypes() {}
}
