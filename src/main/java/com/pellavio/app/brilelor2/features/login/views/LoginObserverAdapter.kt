/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Each emitted value is passed to
 * that function, which is also exposed as the function delegate.
 */
package com.pellavio.app.brilelor2.features.login.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as a LiveData observer; equality follows the wrapped function.
internal class LoginObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) { function.invoke(value) }

    /**
     * Two adapters that wrap the same function are equal and hash the same, so either one matches
     * as the same observer key.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
