// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend; this stand-in keeps only whether it is on and draws none. */
public class Legend extends ComponentBase {
}
