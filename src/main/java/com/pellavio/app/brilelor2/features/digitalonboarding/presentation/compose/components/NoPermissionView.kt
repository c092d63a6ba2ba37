/*
 * Shows a full-screen overlay that fades in while the caller reports missing permissions. A
 * transparent layer covers the screen and takes taps, so the content underneath can't be used. A
 * fixed-size card in its centre explains which permissions are needed and links to this app's page
 * in system settings. The view keeps no state of its own: it appears or disappears only when the
 * caller recomposes it with a new hasPermissions value.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeBorders
import com.pellavio.app.brilelor2.compose.ui.theme.cardBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.mediumShape
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.utils.roundedBorderWithDefaults
import com.pellavio.app.brilelor2.permissions.PermissionMessageHelper

@Composable
fun NoPermissionView(permissions: Array<String>, hasPermissions : Boolean = false) {
    // Visibility follows hasPermissions.isFalse(), and AnimatedVisibility animates the overlay in
    // or out whenever that result changes between recompositions. With the default argument, the
    // check runs on false.
    AnimatedVisibility(
        visible = hasPermissions.isFalse(),
    ) {
        // Full-screen layer that swallows touches meant for the content below
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Optional: handle outside click
                },
            contentAlignment = Alignment.Center
        ) {

            // The card sits above the tap-catching layer. That layer's clickable uses a remembered
            // interaction source and no indication, so taps on the empty area show no ripple. The
            // card itself has a fixed size of 300 by 200 dp.
            Card(
                modifier = Modifier
                    .size(width = 300.dp, height = 200.dp)
                    .align(Alignment.Center)
                    .roundedBorderWithDefaults(shape = mediumShape())
                    .background(Color.Gray)
                    .border(BorderStroke(ThemeBorders.thin, cardBorderColor)),
                elevation = 20.dp
            ) {
                // The context is read once here so that the message builder and the settings click
                // handler both use it. LocalContext can only be read in composable scope, not
                // inside the onClick lambda.
                val context = LocalContext.current
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A new PermissionMessageHelper is built on every recomposition. It turns the
                    // permissions array and the context into the explanatory text shown to the
                    // user.
                    Text(
                        text = PermissionMessageHelper().buildMessage(context, permissions),
                        modifier = Modifier.padding(20.dp),
                        textAlign = TextAlign.Center,
                        style = textMedium16Sp()
                    )

                    // Tapping this link builds an intent with ACTION_APPLICATION_DETAILS_SETTINGS
                    // and a package: URI for this app's package name, which opens the app's
                    // details screen in system settings. Granting permissions there does not hide
                    // the overlay by itself; it goes away only once the caller passes
                    // hasPermissions as true.
                    Text(
                        text = stringResource(id = R.string.go_to_settings),
                        modifier = Modifier
                            .padding(20.dp)
                            .clickable(
                                enabled = true,
                                onClick = {
                                    val intents = Intent()
                                    intents.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package", context.packageName, null)
                                    intents.data = uri
                                    context.startActivity(intents)
                                }
                            ),
                        textDecoration = TextDecoration.Underline,
                        style = textMedium16Sp(primary100)
                    )
                }
            }
        }
    }
}
