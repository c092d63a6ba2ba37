package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.r
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter

/**
 * Row content for a filter button: the filter icon and the value text, then an arrow only when
 * showDropdown is set.
 */
internal class FilterButtonContent(
    private val filterItem: Filter,
    private val textColor: Color,

    ) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        drawFilterContent(p1)
    }


    @Composable
    fun drawFilterContent(outlinedButton: RowScope) {
        Icon(
            painter = painterResource(com.pellavio.app.brilelor2.R.drawable.ic_filter),
            contentDescription = "",
            tint = AppColors.primary100Color
        )
        // The spacer after the icon uses the horizontal spacing dimension, and the spacer before
        // the arrow uses the vertical one.
        Spacer(modifier = Modifier.r(dimens.horizontalSpacing))
        Text(
            text = filterItem.value,
            style = text14Sp(textColor)
        )
        // When showDropdown is false, both the spacer and the arrow are skipped, so the text ends
        // the row.
        if (filterItem.showDropdown) {
            Spacer(modifier = Modifier.r(dimens.verticalSpacing))
            Icon(
                painter = painterResource(com.pellavio.app.brilelor2.R.drawable.arrow_down),
                contentDescription = "",
                tint = AppColors.primary100Color
            )
        }
    }

}
