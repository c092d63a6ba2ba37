/*
 * Empty marker interface; it declares no methods, so any class can implement it.
 */
package com.pellavio.app.brilelor2.features.home.entities.newhomewidget;

public interface NewHomeWidgetItemEntity {
}
