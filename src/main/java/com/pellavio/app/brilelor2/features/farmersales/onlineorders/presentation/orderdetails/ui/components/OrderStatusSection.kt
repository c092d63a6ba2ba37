package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.BlueLightTheme
import com.pellavio.app.brilelor2.compose.ui.theme.LinkTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderStatusLineViewData

/**
 * The modifier goes on the TextButton, so the caller controls placement and size of the whole tap
 * target.
 */
@Composable
fun ShareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = "",
            tint = BlueLightTheme,
            modifier = Modifier.size(width = dimens.dp16, height = dimens.dp16),
        )
        // The 6dp start padding separates the label from the 16dp icon.
        Text(
            text = stringResource(id = R.string.share),
            modifier = Modifier.padding(start = dimens.dp6),
            fontSize = textSizes.body,
            lineHeight = textSizes.heading,
            fontWeight = FontWeight.SemiBold,
            color = LinkTextColor,
        )
    }
}

@Composable
fun OrderStatusLine(
    item: OrderStatusLineViewData,
) {
    // prefixResId must be a format string taking one argument, because boldText is passed as its
    // only format argument.
    Text(
        text = stringResource(
            id = item.prefixResId,
            item.boldText,
        ),
    )
}
