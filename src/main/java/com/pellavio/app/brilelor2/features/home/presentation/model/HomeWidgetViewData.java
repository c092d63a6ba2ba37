/*
 * Declares no members; it serves only as a common type.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model;

public interface HomeWidgetViewData {
}
