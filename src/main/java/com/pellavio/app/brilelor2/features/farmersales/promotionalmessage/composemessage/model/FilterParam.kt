package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import gd.c_2

/**
 * Only id is non-null; display name and popularity may be absent.
 */
data class FilterParam(
    @c_2("id") val id: String,
    @c_2("entity_name") val displayName: String?,
    @c_2("popularity") val popularity: String?,
)
