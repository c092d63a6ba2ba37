/*
 * A report with its viewType and an item pairing an untyped button with image, title, deep link
 * and alt-text metadata.
 */
package com.pellavio.app.brilelor2.features.reports.model

data class ReportsEntity(
    val item: Item,
    val viewType: String,
) {

    data class Item(
        val button: Any?,
        val metadata: Metadata,
    ) {

        data class Metadata(
            val altText: String,
            val deepLink: String,
            val image: String,
            val title: String,
        )
    }
}
