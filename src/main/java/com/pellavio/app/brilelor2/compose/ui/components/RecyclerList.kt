/*
 * Renders Paging items in a LazyColumn and hands each loaded item to the caller's content lambda.
 * After the items it adds a progress-bar footer while the next page is appending.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

@Composable
fun <T : Any> RecyclerList(
    list: LazyPagingItems<T>,
    paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues
    ) {
        // list[index] returns null for placeholders, so those rows render nothing. Reading an
        // index also tells the pager which position is being shown, and that is what triggers
        // loading of further pages.
        items(list.itemCount) { index ->
            list[index]?.let { content(it) }
        }
        // It is called after items so the footer becomes the last row.
        addAppendFooter(list)
    }
}

// Shows a progress row at the end of the list while the next page is loading.
fun LazyListScope.addAppendFooter(list: LazyPagingItems<*>) {
    // Only the append state is checked, so refresh or prepend loading adds no row. The check runs
    // again on recomposition as loadState changes.
    if (list.loadState.append is LoadState.Loading) {
        item {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.getColorYellow(),
                backgroundColor = AppColors.getColorActionLabel()
            )
        }
    }
}
