/*
 * Wraps a list of BrilelorCenter entries under a single data property.
 */
package com.pellavio.app.brilelor2.model

data class BrilelorCenterResponse(
    val data: List<BrilelorCenter>
)
