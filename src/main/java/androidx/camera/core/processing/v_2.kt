/*
 * Forwards each accepted value to the listener set through a. Accepting a value before a listener
 * is set throws NullPointerException, and passing null to a clears the listener.
 */
package androidx.camera.core.processing

import androidx.core.util.Consumer

/**
 * Forwards all callbacks to the set listener.
 */
open class v_2 : Consumer<Any?> {

    private var mListener: Consumer<Any?>? = null

    fun a(listener: Consumer<Any?>?) {
        mListener = listener
    }

    override fun accept(value: Any?) {
        if (mListener == null) {
            throw NullPointerException("Listener is not set.")
        }
        mListener!!.accept(value)
    }
}
