/*
 * Draws one product row in a booking list: a tappable image next to a column showing brand, name
 * and, when allowed, booking actions. The composable keeps no state of its own, so what it shows
 * changes only when it is recomposed with new arguments. Taps on the image or the name send the
 * product id to navigateToProductDetail. Payment, tooltip, booking and modify events are passed
 * unchanged to BookingActionView.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import java.math.BigDecimal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.text10Sp
import com.brilelor.core_ui.theme.textSemiBold16sp
import com.solrotec.presentation.common.ui.components.ProductImage
import app.scheme.process.SchemeStatus
import app.booking.viewdata.OutstandingData
import app.booking.viewdata.ProductViewData

/**
 * The caller's modifier applies only to the outer Box. slabType is matched against exact,
 * case-sensitive strings, so any other value, including an empty one, does not block the actions.
 */
@Composable
fun ProductView(
    schemeStatus: SchemeStatus,
    schemeUom: String,
    product: ProductViewData,
    outstandingData: OutstandingData?,
    onShowToolTipClick: (String, Boolean) -> Unit,
    onOverduePayClick: (BigDecimal) -> Unit,
    onBookNowClick: (String) -> Unit,
    onModifyClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    navigateToProductDetail: (id: String) -> Unit,
    bookNowVisible : Boolean,
    slabType : String
) {

    // The background comes before the padding in the chain, so the padded margin is painted white
    // as well.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(getDimens().contentPadding)
    ) {

        Row(
            modifier = Modifier,
        ) {

            // The same getDimens sizes set the modifier size and are also passed as explicit
            // arguments. Because clickable comes after the size, the tap area matches the image
            // bounds.
            ProductImage(
                modifier = Modifier
                    .height(getDimens().imageHeight)
                    .width(getDimens().imageWidth)
                    .clickable {
                        navigateToProductDetail(product.id)
                    },
                url = product.image,
                getDimens().imageHeight, getDimens().imageWidth
            )

            Column(
                modifier = Modifier
                    .padding(start = getDimens().contentPadding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With maxLines set to 1, a long brand name is cut off and never pushes the name
                // line down.
                Text(
                    text = product.brand.name,
                    color = Color.DarkGray,
                    maxLines = 1,
                    style = text10Sp(Color.DarkGray)
                )
                Text(
                    modifier = Modifier
                        .padding(top = getDimens().itemSpacing)
                        .clickable {
                            navigateToProductDetail(product.id)
                        },
                    text = product.name,
                    maxLines = 1,
                    style = textSemiBold16sp(Color.Black)
                )

                // Booking actions are offered only for non-value slabs of an active scheme
                if(slabType != "VALUE" && slabType != "DATE_VALUE") {
                    // Both checks must hold. For example, with slabType "VALUE" the actions stay
                    // hidden even when the scheme is Active and bookNowVisible is true. With any
                    // other slabType, Active but bookNowVisible false, the column still ends at
                    // the name.
                    if (schemeStatus == SchemeStatus.Active && bookNowVisible) {
                        // The arguments are positional, so their order must match
                        // BookingActionView's parameters. Note that onOverduePayClick comes before
                        // onShowToolTipClick here, the reverse of this function's own parameter
                        // order.
                        BookingActionView(
                            product.id,
                            product.qtyToBook,
                            schemeUom,
                            outstandingData,
                            product.showToolTip,
                            onOverduePayClick,
                            onShowToolTipClick,
                            onBookNowClick,
                            onModifyClick
                        )
                    }
                }
            }
        }
    }
}
