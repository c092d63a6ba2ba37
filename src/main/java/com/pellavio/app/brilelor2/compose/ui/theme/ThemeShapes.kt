package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The corner shapes screens name directly. They use the same radii that buildShapes installs in
 * MaterialTheme (small 5, medium 12), so a named shape matches the theme's own.
 */
val smallShape: Shape = RoundedCornerShape(appDimens.radius5)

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

object ThemeShapes {
    val shape: Shape get() = mediumShape
    val medium: Shape get() = mediumShape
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
