/*
 * Holds one immutable appNameColor string, set once in the constructor and exposed by a getter and
 * toString.
 */
package app.template.model;

public final class HeaderStyle {
    private final String appNameColor;

    public HeaderStyle(String appNameColor) {
        this.appNameColor = appNameColor;
    }

    public final String getAppNameColor() {
        return this.appNameColor;
    }

    @Override
    public String toString() {
        return "HeaderStyle(appNameColor=" + this.appNameColor + ")";
    }
}
