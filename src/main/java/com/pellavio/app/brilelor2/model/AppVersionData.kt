package com.pellavio.app.brilelor2.model

import gd.c_2

/**
 * Holds two version codes and a usable flag, each tied to the snake_case key in its annotation.
 */
data class AppVersionData(
    @c_2("current_version_code")
    val currentVersionCode: Int,
    @c_2("minimum_supported_version_code")
    val minimumVersionCode: Int,
    @c_2("app_usable")
    val isAppUsable: Boolean,
)
