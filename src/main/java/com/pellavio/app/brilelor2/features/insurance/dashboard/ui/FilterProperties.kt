/*
 * Parcelable description of one filter option: an Int title, a ULong colour, optional left and
 * right icons defaulting to null, and its ProductFilter.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import android.os.Parcelable
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterProperties(
    val title:Int,
    val backgroundColor:ULong,
    val leftIcon:Int?=null,
    val rightIcon:Int?=null,
    val filterType:ProductFilter
):Parcelable
