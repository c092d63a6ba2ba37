/*
 * Holds integer resource IDs for the payment screen's strings: the cancel prompt, its two answer
 * labels, the screen title and the cancelled message.
 */
package app.payment.resources;

public abstract class StringIds {
    public static int are_you_sure_you_want_to_cancel_this_payment = 2132017385;
    public static int manually_canceled_payment = 2132018864;
    public static int pg_payment_do_not_cancel = 2132019469;
    public static int pg_payment_yes_cancel = 2132019470;
    public static int pg_title_make_payment = 2132019471;
}
