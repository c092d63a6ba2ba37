/*
 * Holds the integer resource ID of the untitled payment dialog style.
 */
package app.payment.resources;

public abstract class StyleIds {
    public static int Dialog_PGNoTitle = 2132083011;
}
