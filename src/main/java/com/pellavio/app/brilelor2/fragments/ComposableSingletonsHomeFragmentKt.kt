/*
 * Holds one composable lambda wrapping the home screen's priority badge, built once and shared by
 * every caller.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$HomeFragmentKt` {
    /**
     * Untracked (false argument), so this wrapper never records reads of the wrapped lambda.
     */
    val lambda1: (Composer, Int) -> Any? = composableLambdaInstance(
        -309584307,
        false,
        HomeFragmentPriorityLambda,
    )
}
