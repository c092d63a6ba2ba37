// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.OnClickActionListener

/**
 * In-app campaigns. No campaign is fetched: showInApp records the screen that asked and the click
 * listener is kept.
 */
class MoEInAppHelper private constructor() {
    private var listener: OnClickActionListener? = null

    /** The listener set last, or null. */
    val clickActionListener: OnClickActionListener?
        get() = listener

    /** The class names of the screens that asked for a campaign, in order. */
    val showRequests: MutableList<String> = mutableListOf()

    fun showInApp(context: Context) {
        showRequests.add(context.javaClass.name)
    }

    fun setClickActionListener(listener: OnClickActionListener) {
        this.listener = listener
    }

    companion object {
        private val sharedInstance by lazy { MoEInAppHelper() }

        @JvmStatic
        fun getInstance(): MoEInAppHelper = sharedInstance
    }
}
