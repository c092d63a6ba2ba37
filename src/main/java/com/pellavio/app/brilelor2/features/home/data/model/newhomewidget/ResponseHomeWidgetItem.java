/*
 * Empty marker interface: implementing it requires no methods, only the type.
 */
package com.pellavio.app.brilelor2.features.home.data.model.newhomewidget;

public interface ResponseHomeWidgetItem {
}
