/*
 * Shows one product category's name as padded subtitle text, coloured to mark whether it is the
 * category currently selected in the screen state.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.currentSizes
import com.pellavio.app.brilelor2.compose.ui.theme.subTitleTextStyle
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity

@Composable
private fun CategoryLabel(category: ProductCategoryEntity, uiState: AddProductDetailsState) {
    // The colour compares the state's selected id with the category id converted to Long. For
    // example, with selected id 5 and category id 5 the label uses the primary colour, and any
    // other id gets AppColors.getColorABCCBB().
    Text(
        text = category.name,
        modifier = Modifier.padding(horizontal = currentSizes().horizontalPadding(), vertical = currentSizes().verticalPadding()),
        style = subTitleTextStyle(
            if (uiState.selectedProductCatagoryId != category.id.toLong())
                AppColors.getColorABCCBB() else AppColors.getPrimary100Color()
        )
    )
}
