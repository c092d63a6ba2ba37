/*
 * Holds integer resource IDs for the payment screen's close and cancel icons.
 */
package app.payment.resources;

public abstract class DrawableIds {
    public static int ic_close_pg = 2131231307;
    public static int ic_icon_pg_cancel_payment = 2131231440;
}
