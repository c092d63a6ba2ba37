/*
 * Switches a view between visible and gone; gone also frees its layout space.
 */
package com.brilelor.androidbase.helper

import android.view.View

fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) setVisible() else setGone()
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}
