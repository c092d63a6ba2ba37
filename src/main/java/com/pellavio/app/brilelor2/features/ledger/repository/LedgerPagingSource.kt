/*
 * Loads ledger transactions page by page for Android Paging and turns each API response into view
 * templates. load uses page 1 when there is no key, calls the injected API function with a
 * zero-based page index, and sends the result to buildPageResult or buildErrorResult. Only page 1
 * reports to the caller through setFirstPageUiState: Loading before the call, then Success, an
 * empty-list Failure or an error Failure. Later pages report problems only through
 * LoadResult.Error.
 */
package com.pellavio.app.brilelor2.features.ledger.repository

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransaction
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransactionsData
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransactionsResponse
import com.pellavio.app.brilelor2.features.ledger.model.TransactionInfo
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.UiState
import java.io.IOException

class LedgerPagingSource(
    private val context: Context,
    private val ledgerTransactionsApiCall: suspend (Int, Int) -> ApiResult<LedgerTransactionsResponse?>,
    private val setFirstPageUiState: (UiState<TransactionInfo>) -> Unit,
    private val limit: Int = 20
) : PagingSource<Int, Template>() {

    private fun buildErrorResult(
        page: Int,
        responseCode: Int,
        message: String
    ): LoadResult<Int, Template> {
        if (page == 1) {
            setFirstPageUiState(UiState.Failure(responseCode, message))
        }
        // The exception carries no message, so the response code and message reach the UI only
        // through the first-page state.
        return LoadResult.Error(IOException())
    }

    private fun buildPageResult(
        transactionsData: LedgerTransactionsData,
        page: Int
    ): LoadResult<Int, Template> {

        if (page == 1) {
            showFirstPageState(transactionsData)
        }

        val transactions: List<Template> = mapToTemplates(transactionsData.transactions)
        // nextKey counts the raw transactions, not the mapped ones. With limit 20, a page of 20
        // rows gives page + 1, and a page of 19 ends paging.
        return LoadResult.Page(
            data = transactions,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (transactionsData.transactions.isNotEmpty() && transactionsData.transactions.size >= limit) page + 1 else null
        )
    }

    private fun mapToTemplates(transactions: List<LedgerTransaction>): MutableList<Template> {
        val templates: MutableList<Template> = mutableListOf()

        transactions.forEach {
            // A transaction whose viewType has no template type is skipped, so a page can hold
            // fewer items than the API returned.
            ViewTemplateTypeMapper.toViewTemplateType(it.viewType)?.let { templateType ->
                templates.add(
                    Template(
                        type = it.viewType,
                        templateData = it,
                        templateType = templateType
                    )
                )
            }
        }

        return templates
    }

    private fun showFirstPageState(transactionsData: LedgerTransactionsData) {
        if (transactionsData.transactions.isNotEmpty()) {
            setFirstPageUiState(UiState.Success(transactionsData.transactionInfo))
        } else {
            // Code 0 marks the empty-ledger case, which is separate from API failures.
            setFirstPageUiState(
                UiState.Failure(
                    0,
                    context.getString(
                        AppStringResources.there_is_no_record
                    )
                )
            )
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Template>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Template> {
        val page: Int = params.key ?: 1

        if (page == 1) {
            setFirstPageUiState(UiState.Loading())
        }

        // The API counts pages from zero
        val result = ledgerTransactionsApiCall(page - 1, limit)

        return when (result) {
            is ApiResult.Failure -> {
                buildErrorResult(page = page, responseCode = result.responseCode, message = result.formattedErrorMessage.orEmpty())
            }
            is ApiResult.Success -> {
                // A Success with null data is handled as an error with an empty message.
                result.data?.let { buildPageResult(it.data, page) }
                    ?: buildErrorResult(page = page, responseCode = result.responseCode, message = "")
            }
        }
    }
}
