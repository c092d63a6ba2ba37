/*
 * Keeps an analytics interactor privately and declares no members of its own.
 */
package com.pellavio.app.brilelor2.analytics

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor

class AnalyticsHolder(
    private val analyticsInteract: AnalyticsInteractor,
)
