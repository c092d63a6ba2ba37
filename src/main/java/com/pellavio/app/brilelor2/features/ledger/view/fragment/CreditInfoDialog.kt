/*
 * Shows a modal dialog with a close icon row above a text message, wrapped in the app theme.
 * Whether it shows depends only on the caller's MutableState<Boolean>. The dialog is composed only
 * while that state is true. A dismiss request (back press or outside tap) and a tap on the close
 * icon both set it to false, which removes the dialog on the next recomposition. The caller owns
 * the state and reopens the dialog by setting it back to true.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme

@Composable
fun InfoDialog(title: String, showDialogue: MutableState<Boolean> ) {
    AppTheme {
        // Reading showDialogue.value here subscribes this composable to the state, so a change
        // made anywhere triggers the recomposition that adds or removes the Dialog.
        if (showDialogue.value) {
            Dialog(
                onDismissRequest = { showDialogue.value = false }
            ) {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    elevation = 8.dp
                )
                {
                    Column(
                        modifier = Modifier
                            .padding(8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        )
                        {
                            // The icon is the only close control inside the content. It writes the
                            // same false value as onDismissRequest, so both ways of closing hide
                            // the dialog in the same way.
                            Icon(
                                painter = painterResource(id = DrawableIds.ic_cancel),
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable(onClick = {
                                        showDialogue.value = false
                                    }),
                                tint = Color.Black
                            )
                        }

                        // The title is shown below the icon row as the dialog's body text.
                        Text(
                            text = title,
                            modifier = Modifier.padding(8.dp),
                            color = Color.Black
                        )
                    }

                }
            }
        }
    }
}
