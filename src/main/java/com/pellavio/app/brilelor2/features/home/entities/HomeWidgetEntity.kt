/*
 * Sealed base of the home widget types; each subclass must pass a priority.
 */
package com.pellavio.app.brilelor2.features.home.entities

sealed class HomeWidgetEntity(
    open val priority: Int
)
