package com.pellavio.app.brilelor2.utilities

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.model.VHCallbackType

/**
 * The callbacks a template adapter hands to its view holders, by view type; a later entry for the
 * same type replaces an earlier one.
 */
object ViewCallbackMap {

    fun createCallbackMap(vararg callbackTypes: VHCallbackType): Map<ViewTemplateType, ItemCallback> =
        callbackTypes.associate { it.viewType to it.callback }
}
