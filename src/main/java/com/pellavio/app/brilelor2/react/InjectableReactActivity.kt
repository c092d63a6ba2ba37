package com.pellavio.app.brilelor2.react

import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/**
 * Base of the activities that host React screens. React hands a back press it does not consume
 * back through invokeDefaultOnBackPressed, which runs the subclass's onBackPressedCallback.
 */
abstract class InjectableReactActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler {

    abstract fun onBackPressedCallback()

    override fun invokeDefaultOnBackPressed() {
        onBackPressedCallback()
    }
}
