/*
 * Gson-mapped attachment limits on duration and size, made Serializable so it can be passed as a
 * serialized value.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AttachmentConfig(
    @SerializedName("max_duration")
    val maxDuration: Int,
    @SerializedName("max_size")
    val maxSize: Int,
) : Serializable
