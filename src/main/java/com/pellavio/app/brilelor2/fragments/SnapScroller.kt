/*
 * A smooth scroller that, during a vertical scroll, aligns the target view's start with the start
 * of the list.
 */
package com.pellavio.app.brilelor2.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapScroller internal constructor(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
