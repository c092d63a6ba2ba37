/*
 * Draws the list of farmers for a promotional message: FarmerList puts a tri-state select-all card
 * first and then one FarmerItem card per farmer. Selection and promotion-allowed changes are not
 * stored here; they go out through callbacks with the farmer and the wanted new value, so a change
 * only shows once the caller passes updated farmers and checkState back in. The only local state
 * is each card's menu-open flag. The card's colour, checkbox, notice and menu label all read one
 * derived allowed flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.brilelor.core_ui.theme.PhoneNumberColor
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.ExcludedFarmerCardColor
import com.pellavio.app.brilelor2.compose.ui.theme.FarmerNameTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.PartialCheckTint
import com.pellavio.app.brilelor2.compose.ui.theme.PromotionStoppedTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import app.farmer.ui.PromotionalMessageFarmer

/**
 * Label for the single menu entry. When promotion is allowed it offers to exclude the farmer,
 * otherwise to include them. The icon and the text are picked from the same flag, so they always
 * match.
 */
@Composable
private fun ExcludeFarmerContent(isFarmerPromotionAllowed: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimens.elevation),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                if (isFarmerPromotionAllowed) R.drawable.ic_exclude_farmer else R.drawable.ic_include_farmer
            ),
            contentDescription = ""
        )
        Text(
            text = if (isFarmerPromotionAllowed) stringResource(R.string.exclude_from_promotion) else stringResource(R.string.include_in_promotion)
        )
    }
}

/**
 * Emits nothing while promotion is allowed, so the column keeps its height in that case. The
 * stopped notice only takes space for excluded farmers.
 */
@Composable
private fun PromotionStopMessageComponent(isFarmerPromotionAllowed: Boolean) {
    if (!isFarmerPromotionAllowed) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_exclude_farmer),
                contentDescription = "",
                modifier = Modifier.padding(end = dimens.iconEndPadding)
            )
            Text(
                text = stringResource(R.string.promotional_message_stopped),
                style = TextStyle(color = PromotionStoppedTextColor, fontSize = fontSizes.messageTextSize)
            )
        }
    }
}

/**
 * Tapping anywhere on the card reports the inverse of detail.isChecked. It does not use the
 * checkbox's shown state, so the callback gets the farmer's stored selection flipped.
 */
@Composable
fun FarmerItem(
    detail: PromotionalMessageFarmer,
    onFarmerSelectedCheckChanged: (farmer: PromotionalMessageFarmer, isSelected: Boolean) -> Unit,
    onFarmerPromotionAllowed: (farmer: PromotionalMessageFarmer, isAllowed: Boolean) -> Unit,
    isProductPromotion: Boolean,
) {
    // The allowed flag is only trusted for product promotions. Otherwise it is forced to true, and
    // null also counts as true. For example, a stored false gives false with isProductPromotion
    // but true without it. It is never assigned here and is recomputed only when the farmer's
    // stored value changes.
    val isFarmerPromotionAllowed by remember(detail.farmer.isFarmerPromotionAllowed) {
        mutableStateOf(if (isProductPromotion) detail.farmer.isFarmerPromotionAllowed ?: true else true)
    }
    // Excluded farmers get the excluded background instead of white, which marks them without
    // removing them from the list.
    Card(
        modifier = Modifier.fillMaxWidth()
            .clickable { onFarmerSelectedCheckChanged(detail, !detail.isChecked) },
        shape = RoundedCornerShape(CornerSize(dimens.cornerRadius)),
        backgroundColor = if (isFarmerPromotionAllowed) Color.White else ExcludedFarmerCardColor,
        elevation = dimens.elevation
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = dimens.contentPadding, vertical = dimens.verticalPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox keeps its place but is hidden while promotion is not allowed
            Checkbox(
                checked = detail.isChecked && isFarmerPromotionAllowed,
                onCheckedChange = { onFarmerSelectedCheckChanged(detail, it) },
                modifier = Modifier.alpha(if (isFarmerPromotionAllowed) 1f else 0f)
            )
            // The name column and the menu column split the space left after the checkbox and
            // spacer 9 to 1 by weight. Without a product promotion the name column is the only
            // weighted child, so it takes all of that space.
            Spacer(modifier = Modifier.width(dimens.spacerWidth))
            Column(modifier = Modifier.weight(0.9f)) {
                // A missing name is shown as empty text, keeping the row's layout intact.
                Text(
                    text = detail.farmer.details.name ?: "",
                    style = TextStyle(color = FarmerNameTextColor)
                )
                Row(
                    modifier = Modifier.padding(vertical = dimens.elevation),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Phone,
                        contentDescription = "",
                        modifier = Modifier.size(dimens.contentPadding),
                        tint = PhoneNumberColor
                    )
                    Text(
                        text = detail.farmer.details.phoneNumber,
                        style = TextStyle(color = PhoneNumberColor, fontSize = fontSizes.detailTextSize)
                    )
                }
                // Sits under the phone row, so the stopped notice only adds a line for excluded
                // farmers.
                PromotionStopMessageComponent(isFarmerPromotionAllowed)
            }
            // The exclude/include menu exists only for product promotions, the same case in which
            // the stored allowed flag is read at all.
            if (isProductPromotion) {
                // Each card remembers its own open flag, held at this spot in the composition, so
                // opening one farmer's menu does not open another's.
                var toggleShow by remember { mutableStateOf(false) }
                Column(
                    modifier = Modifier.weight(0.1f),
                    horizontalAlignment = Alignment.End
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_so_menu),
                        contentDescription = null,
                        modifier = Modifier.clickable { toggleShow = !toggleShow }
                    )
                    DropdownMenu(
                        expanded = toggleShow,
                        onDismissRequest = { toggleShow = false },
                        modifier = Modifier.wrapContentSize()
                    ) {
                        // The menu is closed before the callback runs, and the callback gets the
                        // inverse of the current flag. For example, an allowed farmer produces
                        // onFarmerPromotionAllowed(detail, false).
                        DropdownMenuItem(
                            onClick = {
                                toggleShow = false
                                onFarmerPromotionAllowed(detail, !isFarmerPromotionAllowed)
                            },
                            modifier = Modifier.heightIn(max = dimens.menuItemMaxHeight)
                        ) {
                            ExcludeFarmerContent(isFarmerPromotionAllowed)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The header item is always first and the farmers follow in list order. The integer checkState
 * picks how the select-all control looks, and every tap on it calls changeCheckState with no
 * value. Working out the next state and updating the selections is left to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FarmerList(
    farmerList: List<PromotionalMessageFarmer>,
    checkState: Int,
    onFarmerCheckChanged: (farmer: PromotionalMessageFarmer, isSelected: Boolean) -> Unit,
    onFarmerPromotionAllowed: (farmer: PromotionalMessageFarmer, isAllowed: Boolean) -> Unit,
    changeCheckState: () -> Unit,
    isProductPromotion : Boolean = false
) {
    LazyColumn(
        contentPadding = PaddingValues(vertical = dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.cornerRadius)
    ) {
        item {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(CornerSize(dimens.cornerRadius)),
                backgroundColor = Color.White,
                elevation = dimens.elevation
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = dimens.contentPadding, vertical = dimens.verticalPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(16.dp))
                    // 0: all selected, 1: some selected, 2: none selected
                    when(checkState) {
                        // Turning off minimum interactive size enforcement drops the extra touch
                        // padding around the checkbox, so the control stays compact beside the
                        // label.
                        0 -> CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                            // The new checked value is ignored. Every state just calls
                            // changeCheckState, which decides what tapping select-all means.
                            Checkbox(
                                checked = true,
                                onCheckedChange = { changeCheckState() }
                            )
                        }
                        // The partial state has no material checkbox, so a tinted icon made
                        // clickable stands in for it. It reacts to taps the same way as the other
                        // two states.
                        1 -> Icon(
                            painter = painterResource(id = R.drawable.ic_checkbox_some_checked),
                            contentDescription = "",
                            modifier = Modifier.clickable { changeCheckState() },
                            tint = PartialCheckTint
                        )
                        // Same compact unchecked checkbox as state 0. Any checkState outside 0 to
                        // 2 matches no branch, so no control is drawn and only the label remains.
                        2 -> CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false){
                            Checkbox(
                                checked = false,
                                onCheckedChange = { changeCheckState() },
                            )
                        }

                    }

                    Spacer(modifier = Modifier.width(dimens.spacerWidth))
                    // This label is fixed text, unlike the string resources used elsewhere in the
                    // file.
                    Text(text = "Select All")
                }
            }
        }
        // Every farmer gets a FarmerItem, and the list's callbacks and promotion mode are passed
        // through unchanged.
        items(farmerList) { farmer ->
            FarmerItem(
                detail = farmer,
                onFarmerSelectedCheckChanged = onFarmerCheckChanged,
                onFarmerPromotionAllowed = onFarmerPromotionAllowed,
                isProductPromotion = isProductPromotion
            )

        }
    }
}
