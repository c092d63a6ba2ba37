/*
 * Wraps the single ReturnPolicy carried in its data field.
 */
package com.pellavio.app.brilelor2.model

data class TnCResponse (
    val data : ReturnPolicy
        )
