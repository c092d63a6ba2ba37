package compose.stability;

// Holds only the Compose stability marker.
public final class StabilityMarker {
    /**
     * A static final int with a constant value is inlined into callers, so a change only reaches
     * code that is recompiled.
     */
    public static final int $stable = 0;
}
