/*
 * Holds the payment reminder sheet's composable lambdas as fields of one object, so every caller
 * reads the same lambda instance. Four lambdas with an f_2 receiver only forward to the step one
 * to four content functions. One decorates a text field with a tinted rupee image, and two
 * RowScope lambdas draw an icon beside a localized label. Each @JvmField var has a getter that
 * returns that field, and because the fields are mutable, reassigning one changes what all later
 * readers receive.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.n
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.getPrimaryTextColor

// Shared composable content lambdas used by the payment reminder bottom sheet.
object ComposableSingletonsPaymentReminderBottomSheetKt {
    @JvmField
    var lambda1: @Composable f_2.() -> Unit = {
        showStepOneContent()
    }

    /**
     * Returns the field's current value, so it reflects any reassignment of lambda1.
     */
    fun getLambda1(): @Composable f_2.() -> Unit {
        return lambda1
    }

    // Decoration of the amount text field: rupee icon followed by the field itself.
    @JvmField
    var lambda2: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.g(),
            verticalAlignment = Alignment.l()
        ) {
            // ColorFilter.tint repaints the ic_rupee_red drawable in getPrimaryTextColor, so the
            // icon follows the theme text color instead of its own colors.
            Image(
                painter = painterResource(DrawableIds.ic_rupee_red),
                contentDescription = "",
                modifier = Modifier.n(14.dp).align(Alignment.i()),
                colorFilter = ColorFilter.tint(getPrimaryTextColor())
            )
            // weight(1.0f) gives the Box all the row width left after the image, so the field
            // stretches to the end of the row.
            Box(
                modifier = Modifier.weight(1.0f),
                contentAlignment = Alignment.o(),
                propagateMinConstraints = false
            ) {
                innerTextField()
            }
        }
    }

    fun getLambda2(): @Composable (innerTextField: @Composable () -> Unit) -> Unit {
        return lambda2
    }

    /**
     * Uses the same pattern as lambda1 but forwards to showStepTwoContent, and lambda4 and lambda5
     * repeat it for steps three and four.
     */
    @JvmField
    var lambda3: @Composable f_2.() -> Unit = {
        showStepTwoContent()
    }

    fun getLambda3(): @Composable f_2.() -> Unit {
        return lambda3
    }

    @JvmField
    var lambda4: @Composable f_2.() -> Unit = {
        showStepThreeContent()
    }

    fun getLambda4(): @Composable f_2.() -> Unit {
        return lambda4
    }

    @JvmField
    var lambda5: @Composable f_2.() -> Unit = {
        showStepFourContent()
    }

    fun getLambda5(): @Composable f_2.() -> Unit {
        return lambda5
    }

    /**
     * Draws an icon and then a label, with endPadding (12.dp) passed as the third argument to m.
     * lambda7 builds the same layout and differs only in its drawable and string.
     */
    @JvmField
    var lambda6: @Composable RowScope.() -> Unit = {
        val ic_whatsapp = painterResource(DrawableIds.ic_whatsapp)
        val endPadding = 12.dp
        Icon(
            painter = ic_whatsapp,
            contentDescription = "",
            modifier = Modifier.m(0.dp, 0.dp, endPadding),
            tint = Color.g()
        )
        val helperText = AppStringResources.whatsapp
        Text(stringResource(helperText))
    }

    fun getLambda6(): @Composable RowScope.() -> Unit {
        return lambda6
    }

    @JvmField
    var lambda7: @Composable RowScope.() -> Unit = {
        val ic_comment = painterResource(DrawableIds.ic_comment)
        val endPadding = 12.dp
        Icon(
            painter = ic_comment,
            contentDescription = "",
            modifier = Modifier.m(0.dp, 0.dp, endPadding),
            tint = Color.g()
        )
        val helperText = AppStringResources.message
        Text(stringResource(helperText))
    }

    fun getLambda7(): @Composable RowScope.() -> Unit {
        return lambda7
    }
}
