/*
 * Lets any Context find its hosting Activity through Hilt's FragmentComponentManager.
 */
package com.pellavio.app.brilelor2.extensions

import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager

fun Context.findActivity(): Context =
    FragmentComponentManager.findActivity(this)
