package com.pellavio.app.brilelor2.react

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.pellavio.app.brilelor2.AppStringResources

/**
 * Shown by ReactLayerActivity when the connection is lost. It says so and, like every React layer
 * screen, watches the network: ReactLayerActivity closes it once the connection is back.
 */
class NoInternetActivity : ReactLayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(AppStringResources.no_internet)
            gravity = Gravity.CENTER
        })
    }
}
