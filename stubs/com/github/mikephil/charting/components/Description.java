// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in sets no text, so nothing is drawn for it. */
public class Description extends ComponentBase {
}
