/*
 * Wraps a no-argument lambda as a Function0 that forwards each invoke.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

class OnBoardingStepsOnClickAction(private val onClickFun: () -> Unit):Function0<Unit> {
    override fun invoke() = onClickFun.invoke()
}
