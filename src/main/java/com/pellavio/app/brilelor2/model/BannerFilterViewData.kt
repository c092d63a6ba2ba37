/*
 * Banner filter fields id, url and link_type; each defaults to null.
 */
package com.pellavio.app.brilelor2.model

data class BannerFilterViewData(
    val id: Long? = null,
    val url:String? = null,
    val link_type:String? = null
)
