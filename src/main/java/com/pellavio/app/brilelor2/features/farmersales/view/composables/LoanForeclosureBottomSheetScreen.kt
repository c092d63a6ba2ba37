/*
 * Shows a bottom-sheet body that explains how to learn a loan foreclosure amount and lets the user
 * phone a number from it. A title row carries a cross icon that runs the caller's closeSheet
 * lambda. A body paragraph joins string resources around a bold, enlarged number, and a full-width
 * button starts a call through AppUtils.callNumber. The context parameter defaults to
 * LocalContext.current, so callers usually pass only closeSheet, and the button resolves the
 * hosting activity from that context on each click.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colorBlack
import com.pellavio.app.brilelor2.compose.ui.theme.colorBodyText
import com.pellavio.app.brilelor2.compose.ui.theme.colorCallButton
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.utilities.AppUtils

/**
 * closeSheet is run only from the cross icon; starting a call does not close the sheet.
 */
@Composable
fun LoanForeClosureBottomSheetScreen(context : Context = LocalContext.current, closeSheet: () -> Unit) {
    Column(
        modifier = Modifier
            .background(colorWhite)
            .padding(dimensions().contentPadding),
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the icon leaves, which pushes the cross
            // icon to the end edge.
            Text(
                text = stringResource(R.string.loan_foreclosure_amount),
                modifier = Modifier.weight(1f),
                style = titleTextStyle(
                    colorBlack,
                ),
            )
            // clickable comes after padding and size, so the tap area is just the spaceMedium
            // square and not the end padding.
            Image(
                painter = painterResource(R.drawable.ic_cross_green),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = dimensions().iconEndPadding)
                    .size(dimensions().spaceMedium)
                    .clickable(onClick = closeSheet),
                colorFilter = ColorFilter.tint(color = Color.Black),
            )
        }

        // The parts are appended in order with one space before the number but none after it, so
        // any gap between the number and the note must come from the note's string resource.
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.to_know_foreclosure_amount))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        fontSize = textSizes().highlightTextSize,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    // This literal is the same number dialled at the button below; the two must be
                    // changed together or the text and the call will disagree.
                    append("18000000000")
                }

                append(stringResource(R.string.kindly_note_that_the_loan_foreclosure))
            },
            style = bodyTextStyle(colorBodyText),
        )

        // getActivity can return null, and in that case let skips the call, so the click does
        // nothing.
        Button(
            onClick = {
                val activity = context.getActivity()
                activity?.let {
                    AppUtils.callNumber(it, "18000000000")
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensions().buttonCornerRadius))
                .padding(top = dimensions().spaceMedium),
            colors = ButtonDefaults.buttonColors(
                contentColor = colorWhite,
                backgroundColor = colorCallButton,
            ),
        ) {
            Text(text = "CALL NOW")
        }
    }
}
