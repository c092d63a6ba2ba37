/*
 * Carries a list of widgets together with the dynamic-widgets offset integer.
 */
package com.pellavio.app.brilelor2.features.home.data.model

data class HomeWidgetsInfo(
    val widgets: List<HomeWidget>,
    val dynamicWidgetsOffset: Int,
)
