/*
 * Maps each parsed festival item to a FestivalEntity, widening id to Long and using an empty name
 * when appDisplayName is null.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model

import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity.FestivalEntity

public
fun FestivalList.toDomainList(): List<FestivalEntity> {
    return this.map {
        FestivalEntity(
            id = it.id.toLong(),
            name = it.appDisplayName ?: "",
            date = it.date,
            festivalImageUrl = it.festivalImageUrl
        )
    }
}
