// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.firebase

import android.content.Context

/** Hands FCM tokens and payloads to MoEngage; here they are only recorded. */
class MoEFireBaseHelper private constructor() {
    var pushToken: String? = null
        private set

    /** Every payload passed on, in order. */
    val payloads: MutableList<Map<String, String>> = mutableListOf()

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        payloads.add(payload)
    }

    companion object {
        private val sharedInstance by lazy { MoEFireBaseHelper() }

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = sharedInstance
    }
}
