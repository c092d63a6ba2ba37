/*
 * Pairs an error flag, false by default, with an optional request payload.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DemographicDetailRequestState(
    val isError: Boolean = false,
    val data: DemographicDetailRequest? = null
)
