/*
 * Maps report data in two steps: toEntities converts nullable response items into ReportsEntity
 * values through the private Item and Metadata extensions, and toReports then reduces each entity
 * to a Reports holding only image, title and deep link.
 */
package com.pellavio.app.brilelor2.features.reports

import com.pellavio.app.brilelor2.features.reports.model.Reports
import com.pellavio.app.brilelor2.features.reports.model.ReportsEntity
import com.pellavio.app.brilelor2.features.reports.model.ResponseReportsItem

class ReportsMapper {

    private fun ResponseReportsItem.Item.toItem() =
        ReportsEntity.Item(
            button = this.button,
            metadata = this.metadata.toMetadata(),
        )

    private fun ResponseReportsItem.Item.Metadata.toMetadata() =
        ReportsEntity.Item.Metadata(
            altText = this.altText,
            deepLink = this.deepLink,
            image = this.image,
            title = this.title,
        )

    fun toReports(data: List<ReportsEntity>) = data.map {
        Reports(
            imageUrl = it.item.metadata.image,
            title = it.item.metadata.title,
            deeplink = it.item.metadata.deepLink,
        )
    }

    /**
     * A null input list gives an empty list, never null; each viewType is copied unchanged.
     */
    fun toEntities(reports: List<ResponseReportsItem>?) = reports?.map {
        ReportsEntity(
            item = it.item.toItem(),
            viewType = it.viewType,
        )
    } ?: emptyList()
}
