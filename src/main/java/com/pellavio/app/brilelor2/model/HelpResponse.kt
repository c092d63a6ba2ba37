package com.pellavio.app.brilelor2.model

import com.pellavio.app.brilelor2.features.help.data.HelpSupportData
import gd.c_2

/**
 * data is declared non-null, so callers never need to null-check it.
 */
data class HelpResponse (
   @c_2("data") val data: HelpSupportData
)
