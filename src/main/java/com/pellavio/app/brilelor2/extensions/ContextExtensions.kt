package com.pellavio.app.brilelor2.extensions

import android.content.Context
import dagger.hilt.android.internal.managers.f_2

/**
 * The return type is Context, so callers cast it to reach Activity members.
 */
fun Context.findActivity(): Context =
    f_2.findActivity(this)
