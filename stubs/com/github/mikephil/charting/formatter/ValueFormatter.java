// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns an axis value into its label. By default: the number with at most one decimal. */
public abstract class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
