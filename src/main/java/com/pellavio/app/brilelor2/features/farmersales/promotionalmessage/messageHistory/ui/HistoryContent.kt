package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.Filter
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageHistoryState

/**
 * A list item that renders the filter row from viewState.
 */
internal class HistoryContent(
    private val viewState: MessageHistoryState,
    private val onFilterClick: (Filter) -> Unit,
    private val openSheet: () -> Unit,
    private val onDateFilterClick: () -> Unit,
    private val setInfoIconClicked: (Boolean) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        historyContent(p1)
    }

    @Composable
    fun historyContent(lazyListScope: LazyItemScope) {
        // The arguments must follow Filters' parameter order. openSheet and onDateFilterClick
        // share a type, so swapping them would still compile.
        Filters(viewState, onFilterClick, openSheet, onDateFilterClick, setInfoIconClicked)
    }

}
