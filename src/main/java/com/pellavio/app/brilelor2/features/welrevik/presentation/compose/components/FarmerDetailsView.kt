/*
 * Shows a farmer's summary row in Compose: a round avatar, then a column with the name and a
 * status tag, the phone number and a village line. FarmerDetailView is the public entry point. It
 * hands the status string to FarmerStatus, which picks one of three private tag composables. All
 * three tags share tagShape and the dimens tag paddings, so they match in size and shape.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.clip

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.inactiveTagTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.neutral50Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral60
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.secondary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.secondary20
import com.pellavio.app.brilelor2.compose.ui.theme.tagShape
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerViewData

/**
 * Draws a star icon and the active label on a secondary100 pill. The clip comes before the
 * background, so the fill takes the tag shape. The icon-to-text gap reuses tagVerticalPadding.
 */
@Composable
private fun ActiveTag() {
    Row(
        modifier = Modifier
            .clip(tagShape())
            .background(secondary100Color)
            .padding(
                horizontal = dimens().tagHorizontalPadding,
                vertical = dimens().tagVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.ic_star), contentDescription = null)
        Text(
            text = stringResource(R.string.active),
            modifier = Modifier.padding(start = dimens().tagVerticalPadding),
            style = text14Sp(neutral90Color)
        )
    }
}

/**
 * Matches only the exact lowercase strings. Null, or anything else such as "Active", falls into
 * else and draws no tag.
 */
@Composable
private fun FarmerStatus(status: String?) {
    when (status) {
        "active" -> ActiveTag()
        "inactive" -> InActiveTag()
        "recently_added" -> RecentlyAddedTag()
        else -> {}
    }
}

/**
 * The status comes in as its own argument rather than from farmer, so the caller decides which tag
 * appears.
 */
@Composable
fun FarmerDetailView(farmer: FarmerViewData, status: String) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // A non-null image is loaded at avatarSize, with its dp value passed as a plain number for
        // height and width. Otherwise the user drawable is shown. Both branches use the same
        // padding, size and circle clip, so the text column lines up either way.
        if (farmer.image != null) loadImageWithSize(
            uri = farmer.image, modifier = Modifier
                .padding(start = dimens().avatarStartPadding, top = dimens().contentTopPadding)
                .size(dimens().avatarSize)
                .clip(CircleShape), height = dimens().avatarSize.value, width = dimens().avatarSize.value
        )
        else Image(
            painter = painterResource(R.drawable.user),
            contentDescription = "",
            modifier = Modifier
                .padding(start = dimens().avatarStartPadding, top = dimens().contentTopPadding)
                .size(dimens().avatarSize)
                .clip(CircleShape)
        )
        // Keeps a fixed gap between the avatar and the text column.
        HorizontalSpacer(dimens().avatarSpacing)
        Column(
            modifier = Modifier.padding(top = dimens().contentTopPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(end = dimens().nameEndPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight(1f) name fills the free width and pushes the status tag to the row's
                // end. With a null name, the tag sits at the start instead.
                farmer.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        style = textMedium16Sp(neutral90Color)
                    )
                }
                FarmerStatus(status)
            }

            // A null phone leaves out the whole line, so the village line moves up.
            farmer.phone?.let {
                Text(
                    text = it, style = text14Sp(neutral60)
                )
            }
            // Always shown. The village label is followed by a space and the village name, or "-"
            // when the name is null.
            Text(
                text = "${stringResource(R.string.village)} ${farmer.villageName ?: "-"}",
                style = text14Sp(neutral60)
            )

        }
    }
}

/**
 * Same layout as ActiveTag, but with a neutral50 fill and the inactive text colour.
 */
@Composable
private fun InActiveTag() {
    Row(
        modifier = Modifier
            .clip(tagShape())
            .background(neutral50Color)
            .padding(
                horizontal = dimens().tagHorizontalPadding,
                vertical = dimens().tagVerticalPadding
            ),
            verticalAlignment = Alignment.CenterVertically
    ){
        Image(painter = painterResource(R.drawable.ic_star), contentDescription = null)
        Text(
            text = stringResource(R.string.inactive),
            modifier = Modifier.padding(start = dimens().tagVerticalPadding),
            style = text14Sp(inactiveTagTextColor)
        )
    }
}

/**
 * A bare Text with no icon. background(color, shape) fills only the tag shape without clipping,
 * and the padding after it stays inside the filled area.
 */
@Composable
private fun RecentlyAddedTag() {
    Text(
        text = stringResource(id = R.string.recently_added),
        modifier = Modifier
            .background(secondary20, tagShape())
            .padding(
                horizontal = dimens().tagHorizontalPadding,
                vertical = dimens().tagVerticalPadding
            ),
        style = text14Sp(color = neutral90Color)
    )
}
