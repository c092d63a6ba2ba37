package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.brilelor.core_ui.theme.colorB5B5B5
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.frenchBlue10
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.mediumShape
import com.brilelor.core_ui.theme.neutral90Color
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.solrotec.presentation.R
import com.solrotec.presentation.common.ui.components.ProductImage
import model.SchemeProduct

@Composable
fun ProductsIncludedInSchemeView(
    products: List<SchemeProduct>,
    navigateToProductDetail: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.fillMaxWidth()
                .padding(getDimens().padding),
            text = stringResource(R.string.products_included_in_scheme),
            style = textSemiBold16Sp(colorB5B5B5)
        )
        // The tint is on the modifier, so it also spans the content padding around the first and
        // last cards.
        LazyRow(
            modifier = Modifier.fillMaxWidth()
                .background(color = frenchBlue10),
            contentPadding = PaddingValues(all = getDimens().padding),
            horizontalArrangement = Arrangement.spacedBy(space = getDimens().spacing)
        ) {
            // An empty list still shows the header and the tinted row, with no cards.
            items(items = products) { product ->
                ProductItem(product, navigateToProductDetail)
            }
        }
    }
}

@Composable
private fun ProductItem(
    product: SchemeProduct,
    navigateToProductDetail: (String) -> Unit
) {
    // Background comes before padding so the white rounded fill covers the padded area. Fixed
    // height and width make every card the same size whatever its content.
    Column(
        modifier = Modifier
            .height(getDimens().itemHeight)
            .width(getDimens().itemWidth)
            .background(
                color = colorWhite,
                shape = mediumShape()
            )
            .padding(getDimens().spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the image and the name are clickable, not the whole card, so taps on the card's
        // padding or spacer do nothing. Both pass the product's id to the callback.
        ProductImage(
            modifier = Modifier
                .height(getDimens().imageHeight)
                .width(getDimens().imageWidth)
                .clickable(onClick = { navigateToProductDetail(product.id) }),
            url = product.imageUrl,
            height = getDimens().imageHeight,
            width = getDimens().imageWidth
        )

        Spacer(modifier = Modifier.height(getDimens().spacing))

        // The fixed height plus two-line ellipsis keeps every card the same size. Longer names are
        // cut off, not allowed to grow the card.
        Text(
            modifier = Modifier.height(getDimens().textHeight)
                .clickable(onClick = { navigateToProductDetail(product.id) }),
            text = product.name,
            style = textMedium12Sp(neutral90Color),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
