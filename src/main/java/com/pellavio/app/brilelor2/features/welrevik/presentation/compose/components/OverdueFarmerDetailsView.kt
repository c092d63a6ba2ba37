/*
 * Renders one overdue farmer's summary as a row: a circular avatar on the left, then a column with
 * name, phone and father's name. The avatar comes from the farmer's image URI when one is set,
 * otherwise from a bundled placeholder drawable. Both branches use the same padding, size and
 * circle clip, so the text sits in the same place either way. Name and phone are left out when
 * null, while the father-name line always appears.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral60
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.titleColor
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerViewData

@Composable
fun OverDueFarmerDetailView(farmer: FarmerViewData) {
    Row(modifier = Modifier) {
        // A non-null image is loaded from its URI; the avatar size's numeric value is passed as
        // width and height as well as being applied through the modifier.
        if (farmer.image != null) {
            loadImageWithSize(
                uri = farmer.image,
                modifier = Modifier
                    .padding(start = appDimensions().horizontalPadding, top = appDimensions().verticalPadding)
                    .size(appDimensions().avatarSize)
                    .clip(shape = CircleShape),
                width = appDimensions().avatarSize.value,
                height = appDimensions().avatarSize.value
            )
        } else {
            // The placeholder has an empty content description.
            Image(
                modifier = Modifier
                    .padding(start = appDimensions().horizontalPadding, top = appDimensions().verticalPadding)
                    .size(appDimensions().avatarSize)
                    .clip(shape = CircleShape),
                painter = painterResource(id = DrawableIds.user),
                contentDescription = "",
            )
        }

        // Puts a fixed gap between the avatar and the text column.
        HorizontalSpacer(appDimensions().itemSpacing)

        // Uses the same top padding as the avatar, so the first text line starts level with the
        // top of the picture.
        Column(modifier = Modifier.padding(top = appDimensions().verticalPadding)) {
            Row(modifier = Modifier) {
                // weight(1f) lets the name take the inner row's remaining width.
                farmer.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        style = titleTextStyle(color = titleColor)
                    )
                }
            }
            farmer.phone?.let {
                Text(
                    text = it,
                    style = text14Sp(color = neutral60)
                )
            }
            // A null father name shows as "-", so the line reads as the label followed by " -".
            Text(
                text = "${stringResource(id = AppStringResources.father_name)} ${farmer.fatherName ?: "-"}",
                style = text14Sp(color = neutral60)
            )
        }
    }
}
