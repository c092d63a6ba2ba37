/*
 * Boolean extension properties on LazyPagingItems that read the item count and the refresh, append
 * and prepend LoadState, so list screens can choose between loading, error and empty layouts. Each
 * property is recomputed from the current loadState on every read.
 */
package com.pellavio.app.brilelor2.compose.utils

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

val <T : Any> LazyPagingItems<T>.isEmpty: Boolean
    get() = itemCount == 0

val <T : Any> LazyPagingItems<T>.isAppendInProgress: Boolean
    get() = loadState.append is LoadState.Loading

val <T : Any> LazyPagingItems<T>.isAppendError: Boolean
    get() = loadState.append is LoadState.Error

val <T : Any> LazyPagingItems<T>.isAppendErrorState: Boolean
    get() = loadState.append is LoadState.Error

val <T : Any> LazyPagingItems<T>.isRefreshError: Boolean
    get() = loadState.refresh is LoadState.Error

/**
 * True when either the append or the refresh state is LoadState.Error.
 */
val <T : Any> LazyPagingItems<T>.isAppendOrRefreshError: Boolean
    get() = isAppendError || loadState.refresh is LoadState.Error

/**
 * This requires a finished refresh and zero items. Example: refresh NotLoading with
 * endOfPaginationReached false, append Loading and 0 items gives true.
 */
val <T : Any> LazyPagingItems<T>.isEmptyAndRefreshComplete: Boolean
    get() = loadState.refresh is LoadState.NotLoading
            && (loadState.refresh.endOfPaginationReached || isAppendInProgress)
            && isEmpty

/**
 * Unlike isEmptyAndRefreshComplete, this needs endOfPaginationReached, so the same example gives
 * false.
 */
val <T : Any> LazyPagingItems<T>.isRefreshEmptyAndEndReached: Boolean
    get() = loadState.refresh is LoadState.NotLoading
            && loadState.refresh.endOfPaginationReached
            && isEmpty

val <T : Any> LazyPagingItems<T>.isAppendLoading: Boolean
    get() = loadState.append is LoadState.Loading

val <T : Any> LazyPagingItems<T>.isRefreshLoading: Boolean
    get() = loadState.refresh is LoadState.Loading

val <T : Any> LazyPagingItems<T>.isPrependLoading: Boolean
    get() = loadState.prepend is LoadState.Loading
