package com.pellavio.app.brilelor2.model

import com.google.gson.j

import gd.c_2

/**
 * Both fields are nullable, and only preSignedUrl carries a key annotation.
 */
data class AwsData(
    @c_2("url")
    val preSignedUrl: String?,
    val fields: j?,
)
