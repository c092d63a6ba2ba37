/*
 * Keeps one reusable composable lambda that draws the cross drawable as a small round icon, tinted
 * with the theme's Error100 colour.
 */
package com.pellavio.app.brilelor2.features.documentcollection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.Error100

/**
 * Holds the close icon shown on an uploaded photo in the photo upload bucket.
 */
object `ComposableSingletons$PhotoUploadBucketKt` {
    /**
     * Modifier order matters here: the white circle background is drawn at full size and clipped
     * to a circle, and the 6 dp padding then insets the cross inside it. The empty
     * contentDescription leaves the icon without a spoken label.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "",
            modifier = Modifier
                .background(Color.White, CircleShape)
                .clip(CircleShape)
                .padding(6.dp),
            tint = Error100
        )
    }
}
