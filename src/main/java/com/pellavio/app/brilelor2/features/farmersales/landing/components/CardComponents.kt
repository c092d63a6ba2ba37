/*
 * Compose UI blocks for a landing dashboard. A main card is built from a CardResponse: a header
 * row, then either an alternate text block or a row of name and value tiles, then an optional row
 * of action buttons. A row of small image cards is built from a SplitCardResponse, and a card
 * shows a title, a subtitle and a full-width button. Data comes in as domain models and taps go
 * out through callback lambdas. The composables keep no state, and every deep link is handed on
 * with the external-browser flag set to false.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.StringIds
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.mediumShape
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.CardResponse
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SplitCardData
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SplitCardResponse

/**
 * Draws a transparent outer card around a clickable inner card, with the button row below it.
 * Tapping the inner card calls onCardClick. Tapping a button calls navigateToDeepLink, but only
 * when its deep link is not blank. The body prefers metadata.altText over data, so when altText is
 * not blank the data list is ignored even if it has items.
 */
@Composable
fun SellToFarmerDashboardCard(
    cardResponse: CardResponse, onCardClick: () -> Unit,
    navigateToDeepLink: (deepLink: String, isInExternalBrowser: Boolean) -> Unit
) {
    // The outer card has zero elevation, a transparent background and only top padding, so only
    // the inner card and the buttons show.
    Card(
        modifier = Modifier
            .padding(
                top = dimens.space4
            ),
        border = null,
        backgroundColor = Color.Transparent,
        elevation = dimens.space0,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Only the title and body sit inside this clickable card, so a tap on an action button
            // below never fires onCardClick.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCardClick() },
                elevation = dimens.space0
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimens.space12,
                            vertical = dimens.space4
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Extra top space when the card has neither alternate text nor content rows
                    if (cardResponse.metadata?.altText.isNullOrBlank() && cardResponse.data.isNullOrEmpty()
                    ) {
                        // Trace: with metadata null and data null or empty, the card draws this
                        // spacer, an empty title row with both icons, the second spacer, and a
                        // ContentRow that draws nothing.
                        Spacer(modifier = Modifier.height(dimens.space24))
                    }
                    // A null metadata or a null title becomes an empty string, so the header row
                    // with its two icons is still drawn.
                    TitleAndArrow(cardResponse.metadata?.title ?: "")
                    Spacer(modifier = Modifier.height(dimens.space24))

                    // isNullOrBlank is true for null metadata and for whitespace, so an altText of
                    // "   " falls through to ContentRow.
                    if (cardResponse.metadata?.altText.isNullOrBlank().not()) {
                        // Reading altText again through the safe call gives a String?, and orEmpty
                        // turns it into the String this parameter needs. The branch test has
                        // already made sure it is not blank.
                        AlternateContent(cardResponse.metadata?.altText.orEmpty())
                    } else {
                        ContentRow(cardResponse.data)
                    }
                }
            }
            // The button row and its trailing spacer appear only when the list is non-null and has
            // at least one entry.
            cardResponse.button?.takeIf { it.isNotEmpty() }?.let { buttonList ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimens.space12
                        ),
                    horizontalArrangement = Arrangement.spacedBy(dimens.space12),
                ) {
                    // Each button gets weight(1f), so the buttons share the width equally. For
                    // example, two buttons each take half of the padded width minus half of the
                    // single 12 gap.
                    buttonList.forEach { button ->
                        val containerColor =
                            if (button.isPrimary == true) AppColors.primary100Color else AppColors.primary20
                        val borderColor = if (button.isPrimary == true) AppColors.primary100Color
                        else AppColors.primary10Color
                        val textColor =
                            if (button.isPrimary == true) AppColors.colorWhite else AppColors.primary100Color
                        OutlinedButton(
                            onClick = {
                                if (button.deepLink.isNotBlank()) {
                                    // A blank deep link makes the tap do nothing.
                                    navigateToDeepLink(button.deepLink, false)
                                }
                            },
                            border = BorderStroke(dimens.space1, borderColor),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = containerColor
                            ),
                            shape = mediumShape,
                            modifier = Modifier
                                .height(dimens.space32)
                                .weight(1f),
                        ) {
                            Text(
                                text = button.title,
                                style = textMedium16Sp(
                                    color = textColor
                                )
                            )
                        }
                    }
                }
                // This spacer is inside the let block, so a card without buttons has no trailing
                // gap here.
                Spacer(modifier = Modifier.height(dimens.space12))
            }
        }
    }
}

/**
 * Lays out a leading icon, the title and a trailing icon in one vertically centred row. Both icons
 * have an empty contentDescription.
 */
@Composable
private fun TitleAndArrow(title: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // A tint of Color.Unspecified draws the drawable in its own colours instead of tinting it.
        Icon(
            painter = painterResource(id = DrawableIds.ic_sent),
            contentDescription = "",
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(dimens.large))
        // weight(1f) lets the title take all the width the icons leave free, which keeps the
        // trailing icon at the right edge whatever the title's length.
        Text(
            text = title, style = TextStyle(
                color = AppColors.neutral90Color,
                fontSize = textSizes.smallSP,
                fontWeight = FontWeight.SemiBold
            ), modifier = Modifier.weight(1f)
        )

        Icon(
            painter = painterResource(id = DrawableIds.ic_arrow),
            contentDescription = "",
            modifier = Modifier.size(
                width = dimens.space4,
                height = dimens.space8
            ),
            tint = AppColors.color0B8040
        )
    }
}

/**
 * Draws nothing for a null or empty list. Otherwise each item becomes a bordered tile of equal
 * weight, with its name above its value. For example, three items each get a third of the width
 * left after two 12 gaps. The row's height comes from the children's minimum intrinsic height.
 */
@Composable
fun ContentRow(content: List<CardResponse.Data>?) {
    if (!content.isNullOrEmpty()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.space12),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimens.large
                )
                .height(IntrinsicSize.Min)
        ) {
            content.forEach { cardContent ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .weight(1f)
                        .border(
                            BorderStroke(dimens.space1, AppColors.darkBorderColor),
                            mediumShape
                        )
                        .padding(dimens.space12)
                ) {
                    // The name is drawn in small grey text, and the value below it in bold, darker
                    // text.
                    Text(
                        text = cardContent.name, style = TextStyle(
                            color = AppColors.textGrey,
                            fontSize = textSizes.extraSmall
                        )
                    )
                    Spacer(
                        modifier = Modifier.height(dimens.large)
                    )
                    Text(
                        text = cardContent.value,
                        style = TextStyle(
                            color = AppColors.neutral90Color,
                            fontSize = textSizes.extraSmallOne,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

        }
    }
}

/**
 * Shows the alternate text unstyled, except for colour and size, in a full-width row whose height
 * follows its content.
 */
@Composable
fun AlternateContent(altText: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Text(
            text = altText,
            color = AppColors.textBlack,
            fontSize = textSizes.smallSP
        )
    }
}

/**
 * Shows one SmallCards for each SplitCardData that the response yields, side by side. The row's
 * end padding and each card's start padding give an equal 12 margin at both edges and between
 * cards. For example, two cards each get half of the width left after the end padding.
 */
@Composable
fun SellToFarmerDashboardSplitCards(
    content: SplitCardResponse,
    onNavigate: (deeplink: String, isInExternalBrowser: Boolean) -> Unit
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(end = dimens.space12),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // The modifier is built inside the RowScope because weight exists only there. The same
        // modifier object is reused for every card, so all cards get equal weight.
        val cardModifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(start = dimens.space12, top = dimens.space4)
        content.forEach { splitCard: SplitCardData ->
            SmallCards(
                title = splitCard.metadata.title,
                image = splitCard.metadata.image,
                onCardClick = {
                    onNavigate(splitCard.metadata.deepLink, false)
                },
                modifier = cardModifier
            )
        }
    }
}

/**
 * A transparent, flat, bordered card that is clickable as a whole, with an image centred above a
 * centred title.
 */
@Composable
private fun SmallCards(
    title: String,
    image: String,
    modifier: Modifier,
    onCardClick: () -> Unit,
) {
    Card(
        modifier = modifier.clickable {
            onCardClick()
        },
        backgroundColor = Color.Transparent,
        elevation = dimens.space0,
        border = BorderStroke(dimens.space1, AppColors.cardBorderColor)
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens.space4)
        ) {
            // The same dimens.big is given both as the modifier size and, through .value, as the
            // numeric width and height arguments.
            loadImageWithSize(
                image,
                Modifier.size(dimens.big),
                dimens.big.value,
                dimens.big.value
            )

            Spacer(
                modifier = Modifier.height(dimens.space16)
            )
            Text(
                text = title,
                color = AppColors.textBlack,
                fontSize = textSizes.smallSP,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = dimens.space4)
            )
        }
    }
}

/**
 * Stacks the title and subtitle above a full-width button. The button's content comes from
 * CardComponentsSingletons.watchDemoButtonContent, not from the parameters, so its label does not
 * change with title or subTitle.
 */
@Composable
fun VideoCard(
    title: String,
    subTitle: String,
    onButtonClick: () -> Unit
) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimens.space12,
            end = dimens.space12,
            top = dimens.space4
        ),
        elevation = dimens.space0,
        backgroundColor = AppColors.cardBackgroundColor,
        border = BorderStroke(dimens.space1, AppColors.cardBorderColor)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.space12,
                    end = dimens.space12,
                    top = dimens.space4,
                    bottom = dimens.space4
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            Text(
                text = title,
                style = TextStyle(
                    color = AppColors.primary100Color,
                    fontSize = textSizes.mediumSP
                ),
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = subTitle,
                style = TextStyle(
                    color = AppColors.primary100Color,
                    fontSize = textSizes.extraSmallOne
                ),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(dimens.space24))

            // onButtonClick is the only action on this card. The card itself is not clickable.
            Button(
                onClick = {
                    onButtonClick()
                },
                modifier = Modifier.fillMaxWidth(),
                content = CardComponentsSingletons.watchDemoButtonContent
            )
        }
    }
}
