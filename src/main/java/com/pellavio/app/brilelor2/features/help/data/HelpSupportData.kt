/*
 * Gson model for the help screen's FAQ list, read from the "items" key.
 */
package com.pellavio.app.brilelor2.features.help.data

import com.google.gson.annotations.SerializedName
import com.pellavio.app.brilelor2.model.FaqQuestion

data class HelpSupportData(
    @SerializedName("items")
    val items: List<FaqQuestion>
)
