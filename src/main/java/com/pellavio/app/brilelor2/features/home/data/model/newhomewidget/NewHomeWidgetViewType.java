/*
 * Holds string keys for three home widget view types. The private constructor leaves INSTANCE as
 * the only instance of the class.
 */
package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget;

public final class NewHomeWidgetViewType {

    public static final NewHomeWidgetViewType INSTANCE = new NewHomeWidgetViewType();
    public static final String CAROUSAL = "carousal";
    public static final String CATEGORY_GRID = "category_grid";
    public static final String PRODUCT_WIDGET = "product_widget";

    private NewHomeWidgetViewType() {}
}
