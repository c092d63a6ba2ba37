/*
 * Stateless Action singleton; the private constructor means outside code reaches it only through
 * INSTANCE.
 */
package app.action;

public final class DefaultAction implements Action {
    public static final DefaultAction INSTANCE = new DefaultAction();

    private DefaultAction() {
    }
}
