/*
 * Gives screens named corner shapes, most of which return one of two shared instances, smallShape
 * and mediumShape, built from appDimens radii. The others are fixed: a pill, a rectangle, a
 * circle, a few set dp radii and a header rounded only at the bottom. Because the aliases hand
 * back the shared instances, a change to radius5 or radius12 in appDimens reaches every alias,
 * while the literal dp shapes stay as written. ThemeShapes repeats aliases under one object name.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The corner shapes screens name directly. They use the same radii that buildShapes installs in
 * MaterialTheme (small 5, medium 12), so a named shape matches the theme's own.
 */
val smallShape: Shape = RoundedCornerShape(appDimens.radius5)

/**
 * Read from appDimens once, when this file's top-level values are first initialised; every alias
 * getter below then returns this same object.
 */
val mediumShape: Shape = RoundedCornerShape(appDimens.radius12)

val cardShape: Shape get() = mediumShape

fun cardShape(): Shape = mediumShape

val buttonShape: Shape get() = mediumShape

fun buttonShape(): Shape = mediumShape

val roundedShape: Shape get() = mediumShape

fun roundedShape(): Shape = mediumShape

val defaultShape: Shape get() = mediumShape

fun defaultShape(): Shape = mediumShape

val themeShape: Shape get() = mediumShape

fun themeShape(): Shape = mediumShape

val roundedCornerShape: Shape get() = mediumShape

fun roundedCornerShape(): Shape = mediumShape

val tagShape: Shape get() = smallShape

fun tagShape(): Shape = smallShape

// Shapes single screens name.

val borderShape: Shape get() = mediumShape

/**
 * The Int overload takes a percent: 50 percent of the shorter side on each corner, so a 32dp-high
 * chip gets 16dp radii and fully round ends.
 */
val chipShape: Shape get() = RoundedCornerShape(50)

val dp12RoundedCornerShape: Shape get() = RoundedCornerShape(12.dp)

val dp8RoundedCornerShape: Shape get() = RoundedCornerShape(8.dp)

val filterShape: Shape get() = RoundedCornerShape(50)

val mediumm: Shape get() = mediumShape

val messageShape: Shape get() = mediumShape

val normalRoundCorners: Shape get() = mediumShape

val r_16: Shape get() = RoundedCornerShape(16.dp)

val r_6: Shape get() = RoundedCornerShape(6.dp)

val SearchButtonShape: Shape get() = mediumShape

val square: Shape get() = RectangleShape

fun ButtonShape1(): Shape = mediumShape

fun commonShape(): Shape = mediumShape

/**
 * Only the two bottom corners get 16dp; the top edge stays square, and each call builds a new
 * shape.
 */
fun headerShape(): Shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)

fun imageBorderShape(): Shape = smallShape

fun inputFieldShape(): Shape = mediumShape

fun itemBorderShape(): Shape = mediumShape

fun labelShape(): Shape = smallShape

fun ratingCardShape(): Shape = mediumShape

fun ratingItemShape(): Shape = smallShape

fun shape(): Shape = mediumShape

object ThemeShapes {
    val shape: Shape get() = mediumShape
    val medium: Shape get() = mediumShape
    /**
     * Qualified with the package because inside this object the bare name would resolve to this
     * property itself and recurse.
     */
    val mediumShape: Shape get() = com.pellavio.app.brilelor2.compose.ui.theme.mediumShape
    fun mediumShape(): Shape = mediumShape
    val commonShape: Shape get() = mediumShape
    val cardShape: Shape get() = mediumShape
    fun cardShape(): Shape = mediumShape
    fun card(): Shape = mediumShape
    val buttonShape: Shape get() = mediumShape
    fun buttonShape(): Shape = mediumShape
    val button: Shape get() = mediumShape
    fun roundedCorner(): Shape = mediumShape
    fun borderShape(): Shape = mediumShape
    fun textFieldShape(): Shape = mediumShape
    val badge: Shape get() = smallShape
    val rounded10: Shape = RoundedCornerShape(10.dp)
    fun dotShape(): Shape = CircleShape
}
