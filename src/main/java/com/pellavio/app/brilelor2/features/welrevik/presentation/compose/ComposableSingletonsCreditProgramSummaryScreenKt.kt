/*
 * Holds one button-content composable for the credit program summary screen, stored as a lambda in
 * an object field that is created once when the object is first initialised and then reused on
 * every read. The lambda has a RowScope receiver, so it fits a Row-based content slot such as a
 * Material Button's. It lays out a white semibold label padded only left and right, then an arrow
 * image with start padding. The arrow has a null content description, so accessibility services
 * announce only the label.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

@Suppress("ktlint")
internal object ComposableSingletonsCreditProgramSummaryScreenKt {
    // Button content: label followed by a trailing arrow icon
    @JvmField
    var approveFarmersButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.approve_farmers_farmer_financing),
            modifier = Modifier.padding(horizontal = appDimensions().buttonContentPadding),
            style = textSemiBold16sp(Color.White)
        )
        Image(
            painter = painterResource(DrawableIds.ic_circle_arrow_right),
            contentDescription = null,
            modifier = Modifier.padding(start = appDimensions().iconStartPadding)
        )
    }

    /**
     * Returns the current field value, so a reassignment of approveFarmersButtonContent shows up
     * here as well.
     */
    fun getApproveFarmersButtonContent(): @Composable RowScope.() -> Unit {
        return approveFarmersButtonContent
    }
}
