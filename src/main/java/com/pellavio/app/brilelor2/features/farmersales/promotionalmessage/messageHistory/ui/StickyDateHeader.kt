package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A header item that passes the date pair through to ListHeader unchanged.
 */
internal class StickyDateHeader(
    private val date: Pair<String, String>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        stickyDateHeader(p1)
    }

    @Composable
    fun stickyDateHeader(lazyListScope: LazyItemScope) {
        ListHeader(
            date = date
        )
    }

}
