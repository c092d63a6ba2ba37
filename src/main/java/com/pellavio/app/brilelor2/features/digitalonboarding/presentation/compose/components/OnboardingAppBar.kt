/*
 * Draws the top bar for the onboarding screens and the help entry points it carries.
 * OnboardingAppBar shows an optional back button, the logo, and HelpView at the trailing end, and
 * HelpView holds a help button and a three-dot menu. The help button keeps its own visibility flag
 * and passes it to HelpSectionDialog, which builds a sheet anchored to the bottom of the window
 * and filled by HelpDialogContent and its HelpOption rows. Every way of closing the sheet leads
 * back to resetting that one flag: the close icon, a tap outside the sheet, or a system dismiss
 * request.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import com.brilelor.core_ui.theme.getMediumShape
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14sp
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.extensions.isAppInstalled
import com.pellavio.app.brilelor2.extensions.openWhatsAppBusinessOrDefault
import com.pellavio.app.brilelor2.extensions.openWhatsAppOrDefault
import com.pellavio.app.brilelor2.utilities.AppUtils

/**
 * The bar is a fixed 56dp row on the primary colour. A non-null onBackPress decides whether a back
 * arrow leads the row, and HelpView always appears at the trailing end.
 */
@Composable
fun OnboardingAppBar(onBackPress: (() -> Unit)? = null) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.primary100Color,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no callback the arrow is dropped, and a 24dp spacer keeps the logo from
            // touching the left edge.
            if (onBackPress != null) {
                IconButton(onClick = { onBackPress() }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Back",
                        tint = AppColors.colorWhite
                    )
                }
            } else {
                HorizontalSpacer(24.dp)
            }
            // Weight 1f makes this row take all the width left over after the leading element and
            // HelpView, which pushes HelpView to the trailing edge.
            Row(
                modifier = Modifier.weight(1f)
            ) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_logo_home),
                    contentDescription = "App Logo"
                )
            }
            HelpView()
        }
    }
}

/**
 * Offers help in two ways: HelpButton opens the in-app sheet, while the menu's single item hands
 * straight to AppUtils.openCustomerSupport with the current activity.
 */
@Composable
fun HelpView() {
    // The flag is remembered in the composition, so the menu's open state survives recomposition
    // but starts closed whenever HelpView enters the screen again.
    var isExpanded by remember { mutableStateOf(false) }
    val context = LocalContext.current

    Row {
        HelpButton()

        // Three Dots Menu
        Column {
            // Tapping the dots toggles the flag, so a second tap on the icon closes a menu that is
            // already open.
            Image(
                painter = painterResource(id = DrawableIds.ic_three_dots),
                contentDescription = "menu",
                modifier = Modifier
                    .padding(end = 20.dp)
                    .size(24.dp)
                    .clickable { isExpanded = !isExpanded }
            )

            // The enclosing Column anchors the menu, so it drops down from the dots icon.
            // onDismissRequest clears the flag when the user taps outside or presses back.
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { isExpanded = false },
                modifier = Modifier.width(150.dp)
            ) {
                // isExpanded is reset here, so the menu collapses after this item is tapped.
                DropdownMenuItem(
                    onClick = {
                        isExpanded = false
                        AppUtils.openCustomerSupport(context.getActivity())
                    }
                ) {
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                    Icon(
                        painter = painterResource(DrawableIds.ic_help_onboarding),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(AppStringResources.help),
                        style = textMedium14Sp(color = Color.Black)
                    )
                }
            }
        }
    }
}



@Composable
private fun HelpButton() {
    // Control the dialog visibility
    var showHelpDialog by remember { mutableStateOf(false) }

    // Modifier order matters here. The end padding sits outside the white background, leaving
    // unpainted space before the menu icon. The inner padding sits inside it, so the shape
    // surrounds the icon and text. Clip and clickable come after that padding, so they act on the
    // area inside it.
    Row(
        modifier = Modifier
            .padding(end = dimens().paddingEnd)
            .background(
                color = AppColors.colorWhite,
                shape = getMediumShape()
            )
            .padding(
                horizontal = dimens().spacingMedium,
                vertical = dimens().spacingSmall
            )
            .clip(getMediumShape())
            .clickable {
                showHelpDialog = true // Show the dialog when the help button is clicked
            },
        horizontalArrangement = Arrangement.spacedBy(dimens().spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Help icon with "Help" text
        Image(
            painter = painterResource(id = DrawableIds.ic_help_onboarding),
            contentDescription = String()
        )
        Text(
            text = stringResource(id = AppStringResources.help),
            style = textSemiBold14sp(color = AppColors.color_items_header_6C3CFF)
        )
    }

    // The dialog is composed next to the button rather than inside it, and appears only while
    // showHelpDialog is true.
    HelpSectionDialog(isVisible = showHelpDialog) {
        showHelpDialog = false // Close the dialog when dismissed
    }
}

/**
 * Lays out the sheet body inside HelpSectionDialog's Column: a title row whose close button calls
 * onDismiss, then two HelpOption rows separated by spacers.
 */
@Composable
private fun HelpDialogContent(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Title and close button
    Row {
        // Weight 1f lets the title take the row's free width and wrap if it is long, keeping the
        // close button at the trailing edge.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = dimens().paddingHorizontal,
                    top = dimens().spacingLarge
                ),
            text = stringResource(id = AppStringResources.select_the_issue_you_are_facing),
            style = textBold18Sp(color = AppColors.neutral100)
        )
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.padding(
                top = dimens().paddingTop,
                end = dimens().paddingEnd
            )
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                tint = AppColors.neutral100
            )
        }
    }

    Spacer(modifier = Modifier.height(dimens().spacingXLarge))

    // Options in the dialog
    HelpOption(
        text = stringResource(id = AppStringResources.chat_with_us),
        icon = DrawableIds.ic_chat_inactive,
        onClick = {
            when {
                // WhatsApp is tried first, and WhatsApp Business only when WhatsApp is absent.
                // With neither installed, the when has no branch to take and the tap does nothing.
                // Both branches pass the same issue_in_onboarding text.
                context.isAppInstalled("com.whatsapp") -> {
                    context.openWhatsAppOrDefault(context.getString(AppStringResources.issue_in_onboarding))
                }
                context.isAppInstalled("com.whatsapp.w4b") -> {
                    context.openWhatsAppBusinessOrDefault(context.getString(AppStringResources.issue_in_onboarding))
                }
            }
        }
    )
    Spacer(modifier = Modifier.height(dimens().spacingMedium))
    // Dialing needs an activity. When getActivity yields null, the let block is skipped and the
    // tap has no effect.
    HelpOption(
        text = stringResource(AppStringResources.call_customer_support),
        icon = DrawableIds.ic_call_support_onboarding,
        onClick = {
            context.getActivity()?.let { activity ->
                AppUtils.dialNumber(activity, "+00-0000000000")
            }
        }
    )
    Spacer(modifier = Modifier.height(dimens().spacingLarge))
}

/**
 * Turns the boolean into a full-window dialog whose content is pinned to the bottom edge with
 * rounded top corners, giving it the look of a bottom sheet.
 */
@Composable
private fun HelpSectionDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit
) {
    // The Dialog exists only while isVisible is true, so closing it removes it from the
    // composition rather than just hiding it.
    if (isVisible) {
        // usePlatformDefaultWidth = false lets the content fill the whole window. The full-size
        // Box below relies on this both to catch taps outside the sheet and to pin the sheet to
        // the bottom.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // Tapping outside the sheet dismisses the dialog
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onDismiss() }
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Consumes taps so that clicks on the sheet itself do not dismiss it
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.colorWhite,
                            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // onDismiss is passed down so the close icon in the content resets the same
                    // flag as an outside tap.
                    HelpDialogContent(onDismiss)
                }
            }
        }
    }
}

/**
 * Builds one tappable card: the option icon, its label, and a trailing arrow that a weighted
 * spacer pushes to the end. icon is a drawable resource id handed to painterResource.
 */
@Composable
private fun HelpOption(
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    // The first padding sits outside the border, so the card is inset from the sheet's sides.
    // Border, background, clip and clickable then share one shape, so the press ripple stays
    // inside the rounded outline. The last padding insets the content from the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens().paddingHorizontal)
            .border(
                width = dimens().borderWidth,
                color = AppColors.borderColor,
                shape = getMediumShape()
            )
            .background(
                color = AppColors.colorWhite,
                shape = getMediumShape()
            )
            .clip(getMediumShape())
            .clickable(onClick = onClick)
            .padding(dimens().paddingHorizontal),
        horizontalArrangement = Arrangement.spacedBy(dimens().spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Option icon
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            tint = AppColors.neutral90Color
        )

        // Title Text
        Text(
            text = text,
            style = textMedium14Sp(color = AppColors.neutral90Color)
        )

        // Spacer for alignment
        Spacer(modifier = Modifier.weight(1f))

        // Arrow icon
        Icon(
            painter = painterResource(id = DrawableIds.ic_arrow),
            contentDescription = "",
            modifier = Modifier.size(dimens().paddingHorizontal),
            tint = AppColors.neutral90Color
        )
    }
}
