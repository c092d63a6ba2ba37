/*
 * Wraps a map of string keys to Double values as a home widget entity.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class ApiTimeDataEntity(
    val apiData: Map<String, Double>
) : HomeWidgetEntity(-1)
