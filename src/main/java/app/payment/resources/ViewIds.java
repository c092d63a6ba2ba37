/*
 * Holds integer view IDs for the payment screen's compose view, progress bar, toolbar and web
 * view.
 */
package app.payment.resources;

public abstract class ViewIds {
    public static int compose_view = 2131362355;
    public static int progressBar = 2131363555;
    public static int toolBar = 2131363975;
    public static int webView = 2131364170;
}
