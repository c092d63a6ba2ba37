/*
 * Draws one searched-product card: a header row with the product image beside its name and a line
 * saying when it was searched, then a row of two equal-width buttons. The composable keeps no
 * state of its own. Each button passes the same product it was drawn from back to the caller
 * through its own callback, so the hosting screen decides what each action does.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.color8C650
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary20
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.SearchedProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.CatalogProductImage
import com.solrotec.presentation.garvidor.ui.components.booking.getBoldAnnotatedString

/**
 * Both callbacks get the product argument itself, so one handler can serve every card in a list
 * and tell the rows apart by the product it receives.
 */
@Composable
fun SearchedProductItemView(
    product: SearchedProductViewData,
    onClickMarkInStock: (SearchedProductViewData) -> Unit,
    onClickOrderNow: (SearchedProductViewData) -> Unit
) {
    // The bottom padding is bottomSpacing, not defaultSpacing. Together with the closing spacer,
    // this leaves a gap of twice bottomSpacing under the buttons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(
                start = dimensions.defaultSpacing,
                top = dimensions.defaultSpacing,
                end = dimensions.defaultSpacing,
                bottom = dimensions.bottomSpacing
            )
    ) {
        // Centering vertically keeps the image lined up with the middle of the text block when the
        // name wraps onto several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensions.headerBottomPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `.value` strips the Dp unit, so the image component receives plain Float numbers
            // instead of Dp values.
            CatalogProductImage(
                imageUrl = product.imageUrl,
                height = dimensions.productImageHeight.value,
                width = dimensions.productImageWidth.value
            )

            Spacer(Modifier.width(dimensions.defaultSpacing))

            // This column has no width modifier, so it is measured with whatever width the image
            // and spacer leave in the row.
            Column {
                Text(
                    text = product.productName,
                    style = textSemiBold14Sp(neutral10Color)
                )
                // Date and time are shown in bold inside the formatted text
                Text(
                    text = getBoldAnnotatedString(
                        stringResource(
                            R.string.searched_on_date_time,
                            product.searchDate,
                            product.searchTime
                        ),
                        arrayOf(product.searchDate, product.searchTime)
                    ),
                    style = text12Sp(color = color8C650)
                )
            }
        }
        // The header row already carries headerBottomPadding, so the full gap above the buttons is
        // that padding plus defaultSpacing.
        Spacer(Modifier.height(dimensions.defaultSpacing))

        // Both buttons carry weight(1f), so they split the space left after the defaultSpacing gap
        // equally. For example, with 300dp available and a 16dp gap, each button gets 142dp.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensions.defaultSpacing)
        ) {
            // This button has the same border, shape, colours and height as the next one; only its
            // label and callback differ.
            Button(
                onClick = { onClickMarkInStock(product) },
                border = BorderStroke(dimensions.borderWidth, primary20),
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = primary10Color,
                ),
                modifier = Modifier
                    .height(dimensions.buttonHeight)
                    .weight(1f),
            ) {
                // The label comes from a string resource, so it follows the device language.
                Text(
                    text = stringResource(R.string.mark_in_stock),
                    style = textSemiBold14Sp(color = primary20),
                )
            }

            // Tapping this button forwards the product to onClickOrderNow; it does not call
            // onClickMarkInStock.
            Button(
                onClick = { onClickOrderNow(product) },
                border = BorderStroke(dimensions.borderWidth, primary20),
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = primary10Color,
                ),
                modifier = Modifier
                    .height(dimensions.buttonHeight)
                    .weight(1f),
            ) {
                Text(
                    text = stringResource(R.string.order_now),
                    style = textSemiBold14Sp(color = primary20),
                )
            }
        }
        // This spacer adds to the column's own bottom padding rather than replacing it.
        Spacer(Modifier.height(dimensions.bottomSpacing))
    }
}
