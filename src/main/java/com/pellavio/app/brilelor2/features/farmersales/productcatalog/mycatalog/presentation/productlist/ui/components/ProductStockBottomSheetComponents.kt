/*
 * Builds the contents of two confirmation bottom sheets, one for marking a catalog product back in
 * online stock and one for marking it out of online stock. Each sheet stacks the same pieces from
 * top to bottom: a TopBar with a close icon, a fixed 180 by 134 dp illustration, a message naming
 * the product, and a button group. In each group the filled button runs the caller's mark callback
 * and the outlined cancel button runs onClose. The callbacks belong to the caller, and nothing
 * here changes stock or hides the sheet. The close icon and the cancel button both call the same
 * onClose.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100
import com.pellavio.app.brilelor2.compose.ui.theme.neutral40
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90
import com.pellavio.app.brilelor2.compose.ui.theme.outOfStockButtonColor
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData

/**
 * The headline is built by string interpolation with no space before the parenthesis. For example,
 * name "Tomato", variant "1 kg" and price 40 give "Tomato(1 kg) | " followed by the price label
 * resource and " 40".
 */
@Composable
internal fun InStockBottomSheetContent(
    product: CatalogProductViewData,
    onClose: () -> Unit,
    markInStock: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(appDimensions().contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(onClose)
        Spacer(modifier = Modifier.height(appDimensions().inStockImageTopSpacing))
        Image(
            painter = painterResource(DrawableIds.in_stock), contentDescription = "",
            modifier = Modifier.size(width = 180.dp, height = 134.dp)
        )
        Spacer(modifier = Modifier.height(appDimensions().imageBottomSpacing))
        Text(
            text = "${product.name}(${product.variant}) | ${stringResource(AppStringResources.price_)} ${product.currentPrice}",
            style = textSemiBold14Sp(neutral100)
        )
        Text(
            text = stringResource(AppStringResources.back_in_online_stock),
            style = textMedium14Sp(neutral90),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(appDimensions().buttonsTopSpacing))
        // The mark callback goes to the filled button, and onClose goes to the cancel button.
        InStockButtonGroup(markInStock, onClose)
    }
}

@Composable
internal fun OutOfStockBottomSheetContent(
    product: CatalogProductViewData,
    onClose: () -> Unit,
    markOutOfStock: () -> Unit
) {
    // This name format puts a space before the parenthesis, unlike the in-stock headline. remember
    // has no key, so the string is built once when this composable enters the composition and is
    // not rebuilt on later recompositions.
    val productName by remember { mutableStateOf("${product.name} (${product.variant})") }
    // The name is passed as a format argument to the localized template. The resulting string is
    // then searched for that same name to find where the highlight goes.
    val text = stringResource(
        AppStringResources.out_of_online_stock_with_product_name,
        productName
    )
    // indexOf uses the first occurrence. For example, if the text reads "Mark Tomato (1 kg) out of
    // stock", then startIndex is 5 and endIndex is 5 + 13 = 18.
    val startIndex = text.indexOf(productName)
    val endIndex = startIndex + productName.length

    // Highlights the product name inside the message
    val annotatedText = buildAnnotatedString {
        append(text)
        // The span covers start inclusive to end exclusive. It overrides only color, size and
        // weight there, and the rest of the text keeps the textMedium14Sp style set on the Text
        // below.
        addStyle(
            style = SpanStyle(
                color = neutral90,
                fontSize = appTextSizes().highlightTextSize,
                fontWeight = FontWeight.SemiBold
            ), start = startIndex, end = endIndex
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(appDimensions().contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(onClose)
        // Only this top spacing differs from the in-stock sheet. The image size, image bottom
        // spacing and button spacing are the same, so both sheets line up alike.
        Spacer(modifier = Modifier.height(appDimensions().outOfStockImageTopSpacing))
        Image(
            painter = painterResource(DrawableIds.out_of_stock), contentDescription = "",
            modifier = Modifier.size(width = 180.dp, height = 134.dp)
        )
        Spacer(modifier = Modifier.height(appDimensions().imageBottomSpacing))
        Text(
            text = annotatedText,
            style = textMedium14Sp(neutral90),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(appDimensions().buttonsTopSpacing))
        OutOfStockButtonGroup(markOutOfStock, onClose)
    }
}

/**
 * Only the filled button's background differs from InStockButtonGroup, using
 * outOfStockButtonColor. Both groups share the same height, spacing and cancel styling.
 */
@Composable
private fun OutOfStockButtonGroup(
    markOutOfStock: () -> Unit,
    onClose: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Button(
            onClick = markOutOfStock,
            modifier = Modifier
                .fillMaxWidth()
                .height(appDimensions().buttonHeight),
            colors = ButtonDefaults.buttonColors(backgroundColor = outOfStockButtonColor)
        ) {
            // This button label comes from out_of_online_stock, a separate resource from
            // out_of_online_stock_with_product_name used for the message.
            Text(text = stringResource(AppStringResources.out_of_online_stock))
        }
        Spacer(modifier = Modifier.height(appDimensions().buttonSpacing))
        OutlinedButton(
            onClick = onClose,
            modifier = Modifier
                .fillMaxWidth()
                .height(appDimensions().buttonHeight)
        ) {
            Text(
                text = stringResource(AppStringResources.cancel),
                style = TextStyle(color = AppColors.getNeutral70Color())
            )
        }
    }
}

/**
 * This group keeps the default Button colors, unlike the out-of-stock group.
 */
@Composable
private fun InStockButtonGroup(
    markInStock: () -> Unit,
    onClose: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Button(
            onClick = markInStock,
            modifier = Modifier
                .fillMaxWidth()
                .height(appDimensions().buttonHeight)
        ) {
            // The label uses back_in_online_stock_, a resource separate from back_in_online_stock,
            // which the sheet shows as its message.
            Text(text = stringResource(AppStringResources.back_in_online_stock_))
        }
        Spacer(modifier = Modifier.height(appDimensions().buttonSpacing))
        OutlinedButton(
            onClick = onClose,
            modifier = Modifier
                .fillMaxWidth()
                .height(appDimensions().buttonHeight)
        ) {
            Text(
                text = stringResource(AppStringResources.cancel),
                style = TextStyle(color = AppColors.getNeutral70Color())
            )
        }
    }
}

/**
 * Draws a centered 40 by 4 dp bar with the close icon below it at the end edge. Only the icon is
 * tappable, and a tap calls onClose.
 */
@Composable
private fun TopBar(
    onClose: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(
            modifier = Modifier
                .width(40.dp)
                .align(Alignment.CenterHorizontally),
            color = neutral40, thickness = 4.dp
        )
        // The tap target is just the icon's own bounds, because the clickable modifier is applied
        // to the icon with no extra padding or size.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .clickable { onClose() }
                .align(Alignment.End),
            tint = neutral40
        )
    }
}
