/*
 * Shows a product description suggestion as small light-black text. The RowScope receiver means it
 * can only be called from inside a Row. A null description is shown as empty text.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity

@Composable
internal fun RowScope.ProductDescSuggestionContent(
    productDescSuggestionEntity: ProductDescSuggestionEntity
) {
    Text(
        text = productDescSuggestionEntity.description.orEmpty(),
        style = text12Sp(
            AppColors.textLightBlack,
        )
    )
}
