/*
 * Builds the per-index content lambda for a lazy list backed by paged farmer data, passing the
 * three click callbacks unchanged to each rendered item.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.RepaymentFarmerListItem
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData

/**
 * Looking up an index can give null, as for a placeholder slot, and then that index renders
 * nothing.
 */
internal fun farmerListItemRenderer(
    repaymentFarmerList: LazyPagingItems<RepaymentFarmerListViewData>,
    onCallClickEvent: () -> Unit,
    onViewProfileClick: (String, String) -> Unit,
    onDepositEmiClick: (RepaymentFarmerListViewData) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    repaymentFarmerList[index]?.let {
        RepaymentFarmerListItem(
            data = it,
            onCallClickEvent = onCallClickEvent,
            onViewProfileClick = onViewProfileClick,
            onDepositEmiClick = onDepositEmiClick,
        )
    }
}
