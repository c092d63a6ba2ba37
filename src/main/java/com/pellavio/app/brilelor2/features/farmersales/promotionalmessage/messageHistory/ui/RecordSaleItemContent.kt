package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R

/**
 * A list item that shows the record-sale prompt with its click handler.
 */
internal class RecordSaleItemContent(
    private val clickOnRecordSale: () -> Unit

) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        recordSaleItem(p1)
    }

    @Composable
    fun recordSaleItem(lazyListScope: LazyItemScope) {
        // remember is keyed on clickOnRecordSale, so the same RecordSaleClick is kept across
        // recompositions until a different callback is passed in.
        MoveToSellRecordContent(
            title = stringResource(
                R.string.record_sale_promotion_msg
            ), onRecordSaleClick = remember(clickOnRecordSale) { RecordSaleClick(clickOnRecordSale) }
        )
    }

}
