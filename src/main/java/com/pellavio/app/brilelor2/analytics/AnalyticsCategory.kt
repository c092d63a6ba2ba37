/*
 * Pairs an analytics type with the category string reported beside it.
 */
package com.pellavio.app.brilelor2.analytics

internal class AnalyticsCategory(val type: Analytics.Type, val category: String)
