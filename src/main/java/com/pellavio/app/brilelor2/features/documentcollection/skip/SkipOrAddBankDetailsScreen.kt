/*
 * Shows a screen where the user either goes on to enter bank details or skips that step, under an
 * app bar with a back action. It keeps no state of its own. Each of the three callbacks is wired
 * straight to one tappable element: the app bar's back control, the raised card, or the outlined
 * skip row. Navigation is therefore decided entirely by the caller. The content is one top-aligned
 * column holding the card first and the skip row below it.
 */
package com.pellavio.app.brilelor2.features.documentcollection.skip

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3

/**
 * The opt-in is needed because the Surface overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SkipOrAddBankDetailsScreen(
    onAddBankDetailsClick: (() -> Unit),
    onSkipClick: (() -> Unit),
    onBackPress: (() -> Unit),
) {
    // The app bar title comes from a string resource, and its back action calls onBackPress
    // directly.
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        CustomAppBar(
            title = stringResource(AppStringResources.add_farmer_detail),
            onBackPress = onBackPress
        )
    }) {
        // Applying the Scaffold's content padding first keeps the column from being drawn under
        // the top bar.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            VerticalSpacer(height = 20.dp)
            // The card's corners use the same 10 dp radius as the skip row below, so the two
            // options read as a matched pair.
            Surface(
                onClick = onAddBankDetailsClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(10.dp),
                elevation = 12.dp
            ) {
                // Optional bank verification header with a row leading to the bank details. The
                // one action on this card is the Surface's onAddBankDetailsClick.
                val gap = 14.dp
                // gap (14 dp) serves both as the column's top padding and as the space between the
                // heading and the bank row, so changing it moves both together.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = gap, bottom = 28.dp)
                ) {
                    Text(
                        text = stringResource(AppStringResources.bank_verification_optional),
                        style = textSubHeadingS3(Color(0xFF000000))
                    )
                    Spacer(modifier = Modifier.height(gap))
                    Row(verticalAlignment = Alignment.Top) {
                        Image(
                            painter = painterResource(DrawableIds.ic_bank_detail),
                            contentDescription = ""
                        )
                        HorizontalSpacer(24.dp)
                        Column {
                            Text(text = stringResource(AppStringResources.bank_details))
                            VerticalSpacer(2.dp)
                            Text(
                                text = stringResource(AppStringResources.account_number_ifsc_code),
                                style = textParagraphT3(Color(0xFF828282))
                            )
                        }
                        // The weighted spacer takes all width left over after the image and the
                        // text column, which pushes the arrow to the card's trailing edge whatever
                        // the text lengths are.
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(
                            painter = painterResource(DrawableIds.ic_arrow),
                            contentDescription = "Next Button",
                            tint = AppColors.neutral90Color
                        )
                    }
                }
            }
            VerticalSpacer(height = 17.dp)
            // Modifier order matters here. The outer 16 dp padding comes before background and
            // clickable, so that margin stays uncoloured and ignores taps. The 30/26 dp padding
            // comes last, so the whole filled area, padding included, responds to a tap. The
            // border follows the background, so it is drawn over the fill with the same 10 dp
            // corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        AppColors.primary10,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable(onClick = onSkipClick)
                    .border(2.dp, AppColors.primary100, RoundedCornerShape(10.dp))
                    .padding(horizontal = 30.dp, vertical = 26.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With SpaceBetween, this label sits at the start of the row and the arrow at the
                // end, with any free width between them.
                Text(
                    text = stringResource(AppStringResources.skip_bank_details),
                    style = textButtonB1(color = AppColors.primary100)
                )

                // This reuses the card's arrow drawable, tinted primary100 to match this row's
                // label and border.
                Icon(
                    painter = painterResource(DrawableIds.ic_arrow), contentDescription = "Next Button",
                    tint = AppColors.primary100
                )
            }
        }
    }
}
