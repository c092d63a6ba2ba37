/*
 * Gson wrapper whose data key holds the help and support content.
 */
package com.pellavio.app.brilelor2.model

import com.pellavio.app.brilelor2.features.help.data.HelpSupportData
import com.google.gson.annotations.SerializedName

data class HelpResponse (
   @SerializedName("data") val data: HelpSupportData
)
