// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.pushbase

import com.moengage.pushbase.push.PushMessageListener

/** Push handling. No push is shown from here: the listener is kept for a click to be passed to. */
class MoEPushHelper private constructor() {
    var messageListener: PushMessageListener? = null
        private set

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    /** A MoEngage payload carries its campaign attributes under [CAMPAIGN_ATTRIBUTES_KEY]. */
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean =
        payload.containsKey(CAMPAIGN_ATTRIBUTES_KEY)

    companion object {
        const val CAMPAIGN_ATTRIBUTES_KEY = "moe_cid_attr"

        private val sharedInstance by lazy { MoEPushHelper() }

        @JvmStatic
        fun getInstance(): MoEPushHelper = sharedInstance
    }
}
