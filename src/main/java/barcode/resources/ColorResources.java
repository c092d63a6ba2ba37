/*
 * Colour identifiers as public static int fields that are not final, so each read gets the current
 * value.
 */
package barcode.resources;

public abstract class ColorResources {
    /**
     * Fields are listed by name and their values rise in that same order, so no two colours share
     * an identifier.
     */
    public static int barcode_reticle_background = 2131099684;
    public static int barcode_reticle_stroke = 2131099685;
    public static int black = 2131099686;
    public static int colorAccent = 2131099736;
    public static int colorPrimary = 2131099740;
    public static int colorPrimaryDark = 2131099741;
    public static int dark = 2131099781;
    public static int reticle_ripple = 2131100618;
    public static int transparent = 2131100659;
    public static int white = 2131100706;
}
