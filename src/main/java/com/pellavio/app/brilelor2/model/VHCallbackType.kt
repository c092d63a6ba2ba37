/*
 * Pairs a view template type with the item callback used for it.
 */
package com.pellavio.app.brilelor2.model

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.utilities.ViewTemplateType

data class VHCallbackType(
    val viewType: ViewTemplateType,
    val callback: ItemCallback
)
