/*
 * Renders a home-screen product widget as a full-width column on a gradient background: a title
 * row with a view-all action, an optional subtitle, a spacer, and then the widget's products.
 * NewProductsWidget splits the widget data among its children. It binds the product-list callback
 * to the widget's id, and passes the product detail and view callbacks straight through to
 * WidgetProductList.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.newproductswidget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeProductWidgetItemViewData
import com.pellavio.app.brilelor2.compose.ui.theme.colorCOLOR171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.colorD5F1DF
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.typeScale
import com.pellavio.app.brilelor2.features.home.presentation.model.NewHomeWidgetViewData

/**
 * Built once at file level, so every composition reuses the same brush; with no start or end
 * given, the gradient runs from the top-left corner to the bottom-right of the area it fills.
 */
private val GreenGradient = Brush.linearGradient(
    colors = listOf(colorWhite, colorD5F1DF),
)

@Composable
fun NewProductsWidget(
    widgetData: NewHomeWidgetViewData,
    navigateToProductDetails: (HomeProductWidgetItemViewData, Int) -> Unit,
    navigateToProductList: (String) -> Unit,
    onProductWidgetViewed: (HomeProductWidgetItemViewData, Int) -> Unit,
) {
    // Modifier order matters here: the first top padding sits outside the background and leaves a
    // plain gap above the gradient, while the later vertical padding sits inside the gradient,
    // around the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing.medium)
            .background(GreenGradient)
            .padding(vertical = spacing.medium),
    ) {
        // The lambda captures widgetData.id, so TitleSection and the button need no id; tapping
        // view-all calls navigateToProductList with that id.
        TitleSection(
            title = widgetData.title,
            subTitle = widgetData.subTitle,
            navigateToProductList = {
                navigateToProductList(widgetData.id)
            },
        )

        Spacer(modifier = Modifier.height(spacing.large))

        WidgetProductList(
            widgetData.products,
            widgetData.hasOutstandingRestriction,
            navigateToProductDetails,
            onProductWidgetViewed,
        )
    }
}

/**
 * Emits the title row and the optional subtitle without a container of its own, so they stack
 * vertically only because the caller places them inside a Column.
 */
@Composable
private fun TitleSection(
    title: String,
    subTitle: String,
    navigateToProductList: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title only the width left after the button is measured, so a long
        // title is cut to one line with an ellipsis rather than pushing the button out of the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = spacing.medium),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textSemiBold16Sp(
                colorCOLOR171B1F,
            ).copy(fontSize = typeScale.fontSize),
        )

        ViewAllButton(navigateToProductList)
    }

    // An empty subtitle emits nothing, so the spacer follows the title row directly.
    if (subTitle.isNotEmpty()) {
        Text(
            text = subTitle,
            modifier = Modifier
                .padding(horizontal = spacing.medium),
            style = text16Sp(colorCOLOR171B1F),
        )
    }
}
