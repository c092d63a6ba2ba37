package com.pellavio.app.brilelor2.compose.utils

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

val <T : Any> LazyPagingItems<T>.isEmpty: Boolean
    get() = itemCount == 0

/**
 * Same check as isAppendLoading. isAppendError and isAppendErrorState are also identical.
 */
val <T : Any> LazyPagingItems<T>.isAppendInProgress: Boolean
    get() = loadState.d() is LoadState.a_2

val <T : Any> LazyPagingItems<T>.isAppendError: Boolean
    get() = loadState.d() is LoadState.b_2

val <T : Any> LazyPagingItems<T>.isAppendErrorState: Boolean
    get() = loadState.d() is LoadState.b_2

val <T : Any> LazyPagingItems<T>.isRefreshError: Boolean
    get() = loadState.a() is LoadState.b_2

val <T : Any> LazyPagingItems<T>.isAppendOrRefreshError: Boolean
    get() = isAppendError || loadState.a() is LoadState.b_2

/**
 * Unlike isRefreshEmptyAndEndReached, this is also true while there are no items and the append
 * check holds, even before the end is reached.
 */
val <T : Any> LazyPagingItems<T>.isEmptyAndRefreshComplete: Boolean
    get() = loadState.a() is LoadState.c_2
            && (loadState.a().endOfPaginationReached || isAppendInProgress)
            && isEmpty

val <T : Any> LazyPagingItems<T>.isRefreshEmptyAndEndReached: Boolean
    get() = loadState.a() is LoadState.c_2
            && loadState.a().endOfPaginationReached
            && isEmpty

val <T : Any> LazyPagingItems<T>.isAppendLoading: Boolean
    get() = loadState.d() is LoadState.a_2
