/*
 * Wraps an Intent in an immutable PendingIntent that launches an activity, identified by the
 * caller's request code.
 */
package com.pellavio.app.brilelor2.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

fun Intent.toActivityPendingIntent(context: Context, requestCode: Int): PendingIntent {
    return PendingIntent.getActivity(
        context,
        requestCode,
        this,
        PendingIntent.FLAG_IMMUTABLE
    )
}
