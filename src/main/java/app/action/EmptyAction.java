/*
 * Memberless Action singleton, obtained through INSTANCE because the constructor is private.
 */
package app.action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }
}
