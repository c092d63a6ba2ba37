package com.pellavio.app.brilelor2.model

import gd.c_2

import java.io.Serializable

/**
 * Serializable, so it can be passed as one Java-serialized value. No unit is fixed for either
 * limit here.
 */
data class AttachmentConfig(
    @c_2("max_duration")
    val maxDuration: Int,
    @c_2("max_size")
    val maxSize: Int,
) : Serializable
