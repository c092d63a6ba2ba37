/*
 * Shows a sort panel with one radio row for each option returned by ProductSortType.listAll and
 * marks the row whose type equals the view model's current sortType. Choosing a row through its
 * radio button or its label calls applySortType on the view model and then dismiss. The view model
 * gets the new type before the panel is asked to close. Because the current value is collected
 * from the view model's state flow, the mark moves whenever sortType emits a new value.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.textSize
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.annotations.ProductSortType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel

@Composable
fun ProductSortScreen(
    viewModel: ProductCatalogViewModel,
    dismiss: () -> Unit
) {
    // The value is collected once here and passed to every row, so a new emission recomposes the
    // panel and all the rows with it.
    val sortType = viewModel.sortType.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.contentPadding,
                top = dimens.contentPadding,
                end = dimens.contentPadding,
                bottom = dimens.largeSpacing
            ),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.sort),
            color = primaryTextColor,
            fontSize = textSize.titleSize,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(dimens.largeSpacing))

        // Rows appear in the order listAll returns them.
        ProductSortType.listAll().forEach { type ->
            ProductSortTypeView(sortType.value, type, viewModel, dismiss)
        }
    }
}

/**
 * A single option row made of a radio button and a text label that both run the same
 * apply-then-dismiss action.
 */
@Composable
private fun ProductSortTypeView(
    currentSortType: ProductSortType?,
    productSortType: ProductSortType,
    viewModel: ProductCatalogViewModel,
    dismiss: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens.itemVerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The == comparison against a nullable current type means a null sortType leaves every row
        // unmarked. Tapping the row that is already selected still reapplies the same type and
        // dismisses the panel.
        RadioButton(
            selected = currentSortType == productSortType,
            onClick = {
                viewModel.applySortType(productSortType)
                dismiss()
            },
            modifier = Modifier.size(dimens.largeSpacing)
        )
        Text(
            text = stringResource(productSortType.textResId),
            color = primaryTextColor,
            fontSize = textSize.bodySize,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.padding(start = dimens.smallSpacing).clickable {
                viewModel.applySortType(productSortType)
                dismiss()
            }
        )
    }
}
