/*
 * An empty interface: implementing classes share a type but no methods.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget;

public interface NewHomeWidgetItemViewData {
}
