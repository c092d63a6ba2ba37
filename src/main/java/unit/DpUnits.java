package unit;

/**
 * Sizes in dp for Java code that builds Compose dimensions: a Dp is its float value in dp.
 */
public final class DpUnits {

    private DpUnits() {
    }

    public static float of(int dp) {
        return dp;
    }
}
