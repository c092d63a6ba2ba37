/*
 * Holds integer resource IDs for the payment activity layout and its close-content layout.
 */
package app.payment.resources;

public abstract class LayoutIds {
    public static int activity_pg = 2131558446;
    public static int pg_close_content = 2131558862;
}
