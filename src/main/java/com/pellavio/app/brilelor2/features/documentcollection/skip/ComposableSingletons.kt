/*
 * Defines one composable lambda that draws the optional bank verification block: a heading, then a
 * row with a bank icon, two stacked labels and a trailing arrow icon. The lambda is stored as a
 * field of a singleton object, so every read returns the same instance.
 */
package com.pellavio.app.brilelor2.features.documentcollection.skip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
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
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3

internal object ComposableSingletons {
    object SkipOrAddBankDetailsScreenKt {
        // Optional bank verification header with a row leading to the bank details
        internal val `lambda-1`: @Composable () -> Unit = {
            val gap = 14.dp
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = gap, bottom = 28.dp)
            ) {
                // The padding is chained after fillMaxWidth, so this heading and the row below
                // span the full width less 16.dp on each side.
                Text(
                    text = stringResource(AppStringResources.bank_verification_optional),
                    style = textSubHeadingS3(Color(0xFF000000))
                )
                // Reusing gap makes the space under the heading equal the 14.dp top padding, while
                // the 28.dp bottom padding is twice that.
                Spacer(modifier = Modifier.height(gap))

                // Row with the bank icon, labels and the arrow
                Row(verticalAlignment = Alignment.Top) {
                    // Row children align to the top, so a taller label column does not push the
                    // icon down; with no size modifier the image takes the drawable's own size.
                    Image(
                        painter = painterResource(DrawableIds.ic_bank_detail),
                        contentDescription = ""
                    )
                    HorizontalSpacer(24.dp)
                    Column {
                        Text(text = stringResource(AppStringResources.bank_details))
                        // Stacks the title over the grey detail line with a 2.dp gap; the title
                        // has no style of its own, so it uses the ambient text style.
                        VerticalSpacer(2.dp)
                        Text(
                            text = stringResource(AppStringResources.account_number_ifsc_code),
                            style = textParagraphT3(Color(0xFF828282))
                        )
                    }
                    // Takes the free width between the labels and the arrow.
                    Spacer(modifier = Modifier.weight(1f))
                    // Because the weighted spacer takes all free width, the arrow stays at the
                    // row's end whatever the label widths are.
                    Icon(
                        painter = painterResource(DrawableIds.ic_arrow),
                        contentDescription = "Next Button",
                        tint = AppColors.neutral90Color
                    )
                }
            }
        }
    }
}
