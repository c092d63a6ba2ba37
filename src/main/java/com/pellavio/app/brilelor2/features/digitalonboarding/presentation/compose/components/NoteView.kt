/*
 * Draws an informational note as a bordered, tinted panel that holds a line of text beside a bulb
 * icon, with an optional underlined link below them. The caller supplies the note text and whether
 * to show the link. When the link is shown, tapping it hands a fixed web address to a
 * HandleLinkUtils built from the current context.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.blueGreen10
import com.pellavio.app.brilelor2.compose.ui.theme.frenchBlue10
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.compose.ui.theme.smallShape
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.utils.roundedBorderWithDefaults
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils

@Composable
fun NoteView(text: String, showUidaiLink: Boolean = false) {
    // Padding is applied both before the border and after the background. The first padding (12 dp
    // top, 20 dp at the sides) sets the gap outside the panel, and the trailing 12 dp keeps the
    // contents away from the panel's edge.
    Column(
        modifier = Modifier
            .padding(top = 12.dp, start = 20.dp, end = 20.dp)
            .roundedBorderWithDefaults(
                borderColor = frenchBlue10,
                shape = smallShape()
            )
            .fillMaxWidth()
            .background(color = blueGreen10)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Row {
            // As the only weighted child in the Row, the text takes all the width left after the
            // icon's 12 dp padding and 24 dp size. The .8f value would only matter if another
            // weighted sibling were added.
            Text(
                modifier = Modifier.weight(.8f),
                text = text,
                style = text12Sp(
                    color = neutral70, lineHeight = ThemeDimensions.x1
                )
            )

            // Accessibility services read this fixed content description for the icon.
            Image(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.ic_bulb),
                contentDescription = "idea bulb"
            )
        }
        if (showUidaiLink) {
            // The helper is created during composition because LocalContext.current can only be
            // read there, and the click lambda then captures it. It is rebuilt on each
            // recomposition while the link is shown.
            val handleLinkUtils =
                HandleLinkUtils(LocalContext.current)
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable {
                        // The address is passed to handleInternalDeepLink, and HandleLinkUtils
                        // decides how it is opened.
                        handleLinkUtils.handleInternalDeepLink("https://myaadhaar.uidai.gov.in/verify-email-mobile")
                    },
                text = stringResource(id = R.string.mobile_number_is_not_linked),
                textDecoration = TextDecoration.Underline,
                style = textMedium12Sp(
                    color = primary100
                )
            )
        }
    }
}
