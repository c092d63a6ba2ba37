/*
 * Builds the profile header of a menu: a background image under a padded column holding a close
 * icon and, indented further, the centre name, the user name, a view-profile link and an optional
 * DCBadge. Clicks are not handled here but forwarded to the caller's closeMenu and
 * onViewProfileClick lambdas, so the caller decides what each tap does. All spacing and text
 * styles come from the theme's dimensions, lineHeights and text helpers.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.lineHeights
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text18Sp

@Composable
fun MenuProfileView(
    brilelorCentreName: String,
    userName: String,
    showDCBadge: Boolean,
    onViewProfileClick: () -> Unit,
    closeMenu: () -> Unit
) {
    // Box stacks its children, so the column below is drawn over the background image; the
    // primary100 fill shows wherever the image does not cover.
    Box(
        modifier = Modifier
            .background(AppColors.primary100Color)
    ) {

        // Decorative only, so contentDescription is null and accessibility services skip it.
        Image(
            painter = painterResource(id = DrawableIds.bg_profile_menu),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart)
        )

        Column(
            modifier = Modifier
                .padding(dimensions().contentPadding)
        ) {

            // Tapping the cross only calls closeMenu; hiding the menu is up to the caller.
            Image(
                painter = painterResource(id = DrawableIds.ic_white_cross),
                contentDescription = null,
                modifier = Modifier.clickable {
                    closeMenu()
                }
            )

            // Nested column adds innerStartPadding on top of contentPadding, so the texts sit
            // further right than the close icon.
            Column(
                modifier = Modifier
                    .padding(start = dimensions().innerStartPadding)
            ) {

                Text(
                    text = brilelorCentreName,
                    modifier = Modifier.padding(
                        top = dimensions().titleTopPadding
                    ),
                    style = text18Sp(
                        color = AppColors.colorWhite,
                        fontWeight = FontWeight.Medium
                    )
                )

                Text(
                    text = userName,
                    modifier = Modifier.padding(
                        top = dimensions().textTopPadding
                    ),
                    style = text14Sp(
                        color = AppColors.neutral20Color,
                        lineHeight = lineHeights().body
                    )
                )

                // Padding comes before clickable in the chain, so the tappable area is only the
                // text itself, not the top gap.
                Text(
                    text = stringResource(AppStringResources.view_profile),
                    modifier = Modifier
                        .padding(
                            top = dimensions().textTopPadding
                        )
                        .clickable {
                            onViewProfileClick()
                        },
                    style = text12Sp(
                        color = AppColors.neutral20Color,
                        fontWeight = FontWeight.Medium,
                        lineHeight = lineHeights().caption
                    ),
                    textDecoration = TextDecoration.Underline
                )

                // DCBadge appears last, under the link, only when showDCBadge is true.
                if (showDCBadge) {
                    DCBadge()
                }
            }
        }
    }
}
