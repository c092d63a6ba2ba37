package com.pellavio.app.brilelor2;

/**
 * Holds the styleable attribute arrays and attribute indexes of the app's custom views.
 */
public abstract class StyleableResources {
    public static int[] PriceView = R.styleable.PriceView;
    public static int PriceView_invoicedPriceTextSize = R.styleable.PriceView_invoicedPriceTextSize;
    public static int PriceView_originalPriceTextSize = R.styleable.PriceView_originalPriceTextSize;
}
