package com.pellavio.app.brilelor2.features.insurance.repository

import app.tracking.ComponentProvider
import com.google.gson.Gson
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.insurance.model.CodeItem
import com.pellavio.app.brilelor2.features.insurance.model.CodeItemResult
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState

/**
 * Network calls go through NetworkManager.getResult, whose ApiResult is mapped to a UiState.
 */
class RecordCodeRepository(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
) {

    // Deep-copies the items through a JSON round trip.
    fun copyCodeItems(codeItems: ArrayList<CodeItem>): ArrayList<CodeItem> {
        val codeItemsCopy = arrayListOf<CodeItem>()
        val gson = Gson()
        for (codeItem in codeItems) {
            // Gson skips transient fields, so those are not carried into the copy. An empty input
            // list gives an empty result.
            val json = gson.toJson(codeItem)
            val copyCodeItem = gson.fromJson(json, CodeItem::class.java)
            codeItemsCopy.add(copyCodeItem)
        }
        return codeItemsCopy
    }

    suspend fun verifyUniqueCode(
        animalId: Long,
        qrCode: String
    ): UiState<CodeItemResult> {
        // Success echoes back the scanned qrCode, not data from the response. Every failure
        // carries the same message, with only the response code passed through.
        return when (val response =
            networkManager.getResult {
                apiClient
                    .getStorage()
                    .verifyProductVariantQrCode(animalId = 1L, qrCode)
            }) {
            is ApiResult.Success -> UiState.Success(
                CodeItemResult(
                    qrCode = qrCode,
                    response = "Success",
                )
            )

            is ApiResult.Failure ->
                UiState.Failure(
                    errorCode = response.responseCode,
                    errorMessage = "Already exists",
                )
        }
    }
}
