package resources;

/**
 * Holds Android string resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class Strings {
    public static int amount_orders_booking_received  = R.string.amount_orders_booking_received;
    public static int don_t_cancel                    = R.string.don_t_cancel;
    public static int view_account_details            = R.string.view_account_details;
    public static int yes_cancel                      = R.string.yes_cancel;
}
