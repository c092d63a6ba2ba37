/*
 * Holds one public static int constant, $stable, set to zero.
 */
package app.compose.stability;

public final class ComposeStableMarker {
    public static final int $stable = 0;
}
