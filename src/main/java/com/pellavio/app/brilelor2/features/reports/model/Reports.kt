/*
 * One displayable report: optional image URL, title and deep link.
 */
package com.pellavio.app.brilelor2.features.reports.model

data class Reports(
    val imageUrl: String?,
    val title: String,
    val deeplink: String,
)
