/*
 * Parcelable festival record that can travel in bundles, with a shared empty placeholder for no
 * selection.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FestivalEntity(
    val id: Long,
    val name: String,
    val date: String,
    val festivalImageUrl: ArrayList<String>? = null,
    var isOtherFestival: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Uses id -1 and blank text, the same id the view model falls back to when none is passed.
         */
        val EMPTY_FESTIVAL = FestivalEntity(id = -1, name = "", date = "")
    }
}
