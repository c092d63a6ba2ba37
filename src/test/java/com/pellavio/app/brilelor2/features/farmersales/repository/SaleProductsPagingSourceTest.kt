/*
 * Checks how SaleProductsPagingSource turns Paging keys into search pages and turns search results
 * into load results. The source is built around a lambda that records the page it is asked for in
 * `asked` and always returns a fixed ApiResult, so each test sees both the page requested and the
 * result produced.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import androidx.paging.PagingSource
import com.pellavio.app.brilelor2.features.farmersales.model.PaginationResponseWithFlags
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sale products grid pages from 1 while the product search counts pages from 0, and the
 * search's own flags say whether there is a page before or after.
 */
class SaleProductsPagingSourceTest {
    /**
     * Each page number the search lambda receives, in call order.
     */
    private val asked = mutableListOf<Int?>()

    private fun source(result: ApiResult<*>) = SaleProductsPagingSource { page ->
        asked += page
        result
    }

    @Test
    fun thirdPageAsksTheSearchForPageTwo() = runBlocking {
        // Appending key 3 with both flags true asks the search for page 2 and yields prevKey 2 and
        // nextKey 4.
        val page = source(ApiResult.Success(PaginationResponseWithFlags(listOf("Urea"), hasNextPage = true, hasPreviousPage = true)))
            .load(PagingSource.LoadParams.Append(3, 20, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf<Int?>(2), asked)
        assertEquals(listOf<Any>("Urea"), page.data)
        assertEquals(2 to 4, page.prevKey to page.nextKey)
    }

    @Test
    fun aFailedSearchIsALoadError() = runBlocking {
        // A refresh with a null key asks for page 0, and the failure becomes LoadResult.Error with
        // no data.
        val result = source(ApiResult.Failure<Any>(500, "down")).load(PagingSource.LoadParams.Refresh(null, 20, false))

        assertTrue(result is PagingSource.LoadResult.Error)
        assertEquals(listOf<Int?>(0), asked)
    }
}
