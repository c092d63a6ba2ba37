/*
 * Implements ScreenLogger by sending the standard Firebase Analytics screen-view event, with the
 * given route as its screen name parameter.
 */
package com.pellavio.app.brilelor2.utilities

import analytics.ScreenLogger
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class ScreenViewLogger : ScreenLogger {
	override fun logScreenView(context: Context, route: String) {
		FirebaseAnalytics.getInstance(context).logEvent(
			FirebaseAnalytics.Event.SCREEN_VIEW,
			bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to route)
		)
	}
}
