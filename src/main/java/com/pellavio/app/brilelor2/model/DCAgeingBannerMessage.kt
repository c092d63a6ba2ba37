package com.pellavio.app.brilelor2.model

import android.os.Parcelable

import gd.c_2

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in a Bundle.
 */
@Parcelize
data class DCAgeingBannerMessage(
    @c_2("priority")
    val priority: String,
) : Parcelable
