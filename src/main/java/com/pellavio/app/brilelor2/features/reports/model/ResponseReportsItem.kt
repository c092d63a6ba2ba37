/*
 * Describes one reports entry as read from JSON: a view type string plus an item holding an
 * untyped button and required metadata strings.
 */
package com.pellavio.app.brilelor2.features.reports.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseReportsItem(
    @Json(name = "item")
    val item: Item,
    @Json(name = "view_type")
    val viewType: String
) {
    /**
     * button is typed Any?, so it accepts any JSON value or null.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "button")
        val button: Any?,
        @Json(name = "metadata")
        val metadata: Metadata
    ) {
        /**
         * All four strings are non-null, so parsing fails if any of them is missing or null.
         */
        @JsonClass(generateAdapter = true)
        data class Metadata(
            @Json(name = "alt_text")
            val altText: String,
            @Json(name = "deep_link")
            val deepLink: String,
            @Json(name = "image")
            val image: String,
            @Json(name = "title")
            val title: String
        )
    }
}
