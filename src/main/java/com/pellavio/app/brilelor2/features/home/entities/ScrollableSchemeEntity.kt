/*
 * Bundles a list of schemes with a priority, which it hands to HomeWidgetEntity.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class ScrollableSchemeEntity(
    val schemes: List<SchemeEntity>,
    override val priority: Int
): HomeWidgetEntity(priority = priority)
