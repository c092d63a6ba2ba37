/*
 * Fetches ledger data over the network, maps each ApiResult into a UiState for the UI, and builds
 * a paged flow of ledger transactions. Each suspend getter wraps one call on apiClient's
 * notification manager in networkManager.getResult. A Failure becomes UiState.Failure with the
 * formatted message, and a Success with null data becomes a Failure with an empty message.
 * Transaction pages come from LedgerPagingSource, which calls back into transactionsApiCall, and
 * the filter lambdas are read again on every such call. Invoice keys need a second step through
 * the downloader to turn the key into a pre-signed URL.
 */
package com.pellavio.app.brilelor2.features.ledger.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.tracking.ComponentProvider
import app.ui.contract.PdfDownloader
import com.google.gson.JsonElement
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.ledger.model.Credits
import com.pellavio.app.brilelor2.features.ledger.model.DateRange
import com.pellavio.app.brilelor2.features.ledger.model.Ledger
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransactionsResponse
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.TemplateListParser

class LedgerRepository(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val context: Context,
    private val attachmentUtils: PdfDownloader
) {
    /**
     * Placeholders let the paged list reserve slots for items that are not loaded yet.
     */
    private fun createPagingConfig(): PagingConfig =
        PagingConfig(
            pageSize = 1,
            enablePlaceholders = true
        )

    private fun buildQueries(
        isPenaltyOnly: () -> Boolean,
        getDateRange: () -> DateRange,
        page: Int,
        limit: Int
    ): Map<String, Any?> {
        // The offset counts whole pages, so page 0 starts at offset 0, and page 2 with limit 20
        // gives offset 40.
        return mutableMapOf<String, Any?>(
            "offset" to page * limit,
            "limit" to limit,
            "only_penalty_invoices" to isPenaltyOnly(),
        ).apply {
            val (fromDate, toDate) = getDateRange()

            // A non-positive bound means the range is open on that side
            if (fromDate > 0) {
                put("from_date", DateTimeUtils.millisToSeconds(fromDate))
            }

            if (toDate > 0) {
                // The upper bound is converted to seconds and then passed through
                // DateTimeUtils.endOfDayMillis, while from_date is sent as plain seconds.
                put("to_date", DateTimeUtils.endOfDayMillis(DateTimeUtils.millisToSeconds(toDate)))
            }
        }
    }

    private suspend fun handleInvoiceKeySuccess(data: JsonElement): UiState<String?> {
        // Expects data to be a JSON object holding a store_fname string. Gson throws otherwise,
        // and nothing here catches that exception.
        val url = attachmentUtils.getPreSignedUrl(
            data
                .getAsJsonObject()
                .get("store_fname")
                .getAsString()
        ) as String?
        return if (url != null) {
            UiState.Success(data = url)
        } else {
            // A null URL from the downloader becomes a failure with response code 0 and an empty
            // message.
            UiState.Failure<String?>(responseCode = 0, errorMessage = "")
        }
    }

    private suspend fun transactionsApiCall(
        url: String?,
        isPenaltyOnly: () -> Boolean,
        getDateRange: () -> DateRange,
        page: Int,
        limit: Int
    ): ApiResult<LedgerTransactionsResponse> {
        // Falls back to a generic failure when there is no url or no result
        return url?.let {
            // The queries are rebuilt on every page request, so changes to the penalty flag or the
            // date range take effect on the next load.
            val queries = buildQueries(isPenaltyOnly, getDateRange, page, limit)
            // A null url skips this call and falls through to the localized generic failure below.
            networkManager.getResult {
                apiClient.getNotificationManager().getTransactions(it, queries)
            }
        } ?: ApiResult.Failure(
            0,
            context.getString(AppStringResources.something_went_wrong)
        )
    }

    suspend fun getCredits(url: String?): UiState<Credits> {
        // A null url returns the localized generic failure without making any network request.
        return if (url != null) {
            return when (val result = networkManager.getResult {
                apiClient.getNotificationManager().getCredits(url)
            }) {
                is ApiResult.Failure -> UiState.Failure(
                    responseCode = result.responseCode,
                    errorMessage = result.formattedErrorMessage
                )

                is ApiResult.Success -> {
                    // An empty success body is reported as a failure that keeps the server's
                    // response code.
                    result.data?.let {
                        UiState.Success(data = it.data)
                    } ?: UiState.Failure(responseCode = result.responseCode, errorMessage = "")
                }
            }
        } else {
            UiState.Failure(
                responseCode = 0,
                errorMessage = context.getString(AppStringResources.something_went_wrong)
            )
        }
    }

    suspend fun getInvoiceKey(id: Long): UiState<String?> {
        return when (val result = networkManager.getResult {
            apiClient.getNotificationManager().getInvoiceKey(id)
        }) {
            is ApiResult.Failure -> UiState.Failure(
                responseCode = result.responseCode,
                errorMessage = result.formattedErrorMessage
            )

            is ApiResult.Success -> {
                // A successful key lookup leads to a second suspend call that resolves the stored
                // file name into a URL. That step's failure replaces this call's success.
                result.data?.let { networkDataResponse ->
                    handleInvoiceKeySuccess(networkDataResponse.data)
                } ?: UiState.Failure(responseCode = result.responseCode, errorMessage = "")
            }
        }
    }

    suspend fun getLedger(): UiState<Ledger> {
        return when (val result = networkManager.getResult {
            apiClient.getNotificationManager().getLedger()
        }) {
            is ApiResult.Failure -> UiState.Failure(
                responseCode = result.responseCode,
                errorMessage = result.formattedErrorMessage
            )

            is ApiResult.Success -> {
                result.data?.let {
                    UiState.Success(data = it.data)
                } ?: UiState.Failure(responseCode = result.responseCode, errorMessage = "")
            }
        }
    }

    suspend fun getTransactionDetails(url: String?): UiState<List<Template>> {
        // The url is passed on even when it is null, unlike getCredits, which checks for null
        // before calling.
        return when (val result = networkManager.getResult {
            apiClient.getNotificationManager().getTransactionDetails(url)
        }) {
            is ApiResult.Failure -> UiState.Failure(
                responseCode = result.responseCode,
                errorMessage = result.formattedErrorMessage
            )

            is ApiResult.Success -> {
                result.data?.let {
                    // The raw items are turned into Template objects by a new TemplateListParser
                    // on each call.
                    val templates = it.data.items
                    UiState.Success(
                        data = TemplateListParser().parseTemplates(templates)
                    )
                } ?: UiState.Failure(responseCode = result.responseCode, errorMessage = "")
            }
        }
    }

    fun getTransactionTemplates(
        transactionsUrl: String?,
        setFirstPageUiState: (UiState<Any?>) -> Unit,
        getIsPenaltyOnly: () -> Boolean,
        getDateRange: () -> DateRange
    ) = Pager(createPagingConfig()) {
        // Pager calls this factory for each new paging generation, so every refresh or
        // invalidation gets a fresh LedgerPagingSource. That source reports its first-page state
        // through setFirstPageUiState.
        LedgerPagingSource(
            context = context,
            ledgerTransactionsApiCall = { page: Int, limit: Int ->
                transactionsApiCall(
                    transactionsUrl,
                    getIsPenaltyOnly,
                    getDateRange,
                    page,
                    limit
                )
            },
            setFirstPageUiState = setFirstPageUiState
        )
    }.flow
}
