/*
 * Starts an activity chosen by a short tag from the given context, copying any supplied extras
 * into its intent.
 */
package com.pellavio.app.brilelor2.utilities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pellavio.app.brilelor2.activity.FullScreenVideoActivity

abstract class ActivityLauncher {

    companion object {
        fun openActivity(source: Context, targetActivityTag: String, bundle: Bundle?) {
            var intent: Intent? = null
            // Only the "fsv" tag is recognised; any other tag leaves intent null, so the call
            // starts nothing and raises no error.
            if (targetActivityTag == "fsv") {
                intent = Intent(source, FullScreenVideoActivity::class.java)
            }
            intent?.let {
                bundle?.let { bundle ->
                    it.putExtras(bundle)
                }
                source.startActivity(it)
            }
        }
    }
}
