/*
 * Adds a text color string to TermsAndConditions, which it builds with an empty string; toString
 * nests the parent's toString under style.
 */
package app.template.model;

public final class ChronometerStyle extends TermsAndConditions {
    private final String textColor;

    public ChronometerStyle(String textColor) {
        super("");
        this.textColor = textColor;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    @Override
    public String toString() {
        return "ChronometerStyle(textColor=" + this.textColor + ", style=" + super.toString() + ")";
    }
}
