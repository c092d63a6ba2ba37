/*
 * Maps the return_tnc_url field of a return-policy payload to returnTncUrl.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class ReturnPolicy(
    @SerializedName("return_tnc_url")
    val returnTncUrl: String
)
