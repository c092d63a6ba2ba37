/*
 * Shows a toast from a string resource id or from literal text, short by default.
 */
package com.brilelor.androidbase.helper

import android.content.Context
import android.widget.Toast

fun Context.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

fun Context.showMessageToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
