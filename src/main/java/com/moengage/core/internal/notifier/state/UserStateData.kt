/*
 * Payload for state observers: it pairs a State with the async flag and the data map, both of
 * which go to NotifierBase, and toString prints all three.
 */
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.notifier.NotifierBase
import app.config.dsl.ConfigModel

/**
 * Data handed to state observers when the user state changes.
 */
public class UserStateData internal constructor(
    public val state: State,
    shouldHandleAsync: Boolean,
    data: ConfigModel,
) : NotifierBase(shouldHandleAsync, data) {
    @Suppress("MaxLineLength")
    override fun toString(): String {
        return "UserStateData(state=$state, shouldHandleAsync=$shouldHandleAsync, data=$data)"
    }
}
