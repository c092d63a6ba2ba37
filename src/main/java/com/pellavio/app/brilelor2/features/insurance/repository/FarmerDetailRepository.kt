/*
 * Wraps the farmer insurance endpoints: each public suspend method runs one apiClient.storage call
 * inside networkManager.getResult, with AppUtils.getAuthHeader(true) and a JSON body built by
 * requestHelper, and maps the ApiResult into a UiState. In every method, a Failure keeps its
 * response code and formatted message, and a Success without data becomes a Failure with an empty
 * message. The three update methods pick the update or the create endpoint from the record id.
 * Only fetchFarmerOverallDetail reshapes its data, through buildOverallDetails, before returning
 * it.
 */
package com.pellavio.app.brilelor2.features.insurance.repository

import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.insurance.model.BankDetails
import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsUploadData
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem
import com.pellavio.app.brilelor2.features.insurance.model.FarmerOverallDetails
import com.pellavio.app.brilelor2.features.insurance.model.FarmerOverallDetailsAPIResponse
import com.pellavio.app.brilelor2.features.insurance.model.IdProofUploadData
import com.pellavio.app.brilelor2.features.insurance.model.LandDetails
import com.pellavio.app.brilelor2.features.insurance.model.SupportedIdentityProofItem
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import insurance.mapping.InsuranceJsonMapper

/**
 * Holds no state of its own beyond the three injected collaborators, so its methods are
 * independent of each other and may be called in any order.
 */
class FarmerDetailRepository(
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val requestHelper: InsuranceJsonMapper
) {

    suspend fun addBankDetails(
        farmerId: Long,
        data: BankDetailsUploadData
    ): UiState<*> {
        // The request body comes from toBankDetailsUploadJson, while updateBankDetail sends its
        // creates to the same addBankAccount endpoint with toBankDetailsJson.
        val result = networkManager.getResult {
            apiClient.storage.addBankAccount(
                farmerId,
                requestHelper.toBankDetailsUploadJson(data),
                AppUtils.getAuthHeader(true)
            )
        }

        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                // The response data is passed through untyped, which is why the method returns
                // UiState<*>.
                result.data?.let { data ->
                    UiState.Success(data)
                } ?: run {
                    // A successful call with no body is reported as a Failure carrying the success
                    // response code and an empty message, so callers cannot tell it apart from a
                    // server error by its type.
                    UiState.Failure(result.responseCode, "")
                }
            }
        }
    }

    suspend fun addIdProofDetails(
        farmerId: Long,
        data: IdProofUploadData
    ): UiState<*> {
        // This is the same endpoint that updateIdProofDetails uses for records whose id is not
        // positive, but here the body comes from toIdProofUploadJson.
        val result = networkManager.getResult {
            apiClient.storage.submitIdentityProof(
                farmerId,
                requestHelper.toIdProofUploadJson(data),
                AppUtils.getAuthHeader(true)
            )
        }

        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                result.data?.let { data ->
                    UiState.Success(data)
                } ?: run {
                    UiState.Failure(result.responseCode, "")
                }
            }
        }
    }

    suspend fun fetchFarmerOverallDetail(
        farmerId: Long
    ): UiState<FarmerOverallDetails> {
        val result = networkManager.getResult {
            apiClient.storage.getFarmerOverallDetails(farmerId, AppUtils.getAuthHeader(true))
        }

        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                // Unlike the other methods, the data is converted into FarmerOverallDetails before
                // being wrapped, so callers get the reshaped model rather than the raw response.
                result.data?.let { data ->
                    UiState.Success(buildOverallDetails(data))
                } ?: run {
                    UiState.Failure(result.responseCode, "")
                }
            }
        }
    }

    suspend fun getSupportedIdentityProofs(): UiState<List<SupportedIdentityProofItem>> {
        val result = networkManager.getResult {
            apiClient.storage.getSupportedIdentityProofs(AppUtils.getAuthHeader(true))
        }

        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                // Three cases end in Failure with an empty message: a missing body, a missing
                // proofsList, and an empty list. Only a list with at least one item gives Success.
                result.data?.proofsList?.let { list ->
                    if (list.isNotEmpty()) UiState.Success(list)
                    else UiState.Failure(result.responseCode, "")
                } ?: run {
                    UiState.Failure(result.responseCode, "")
                }
            }
        }
    }

    // A record with a positive id already exists and is updated; otherwise it is created.
    suspend fun updateBankDetail(
        farmerId: Long,
        details: BankDetails
    ): UiState<*> {
        // For example, details.id = 15 calls updateBankAccount(farmerId, 15, …), while an id of 0
        // or below calls addBankAccount with no id.
        val result = if (details.id > 0) networkManager.getResult {
            apiClient.storage.updateBankAccount(
                farmerId,
                details.id,
                requestHelper.toBankDetailsJson(details),
                AppUtils.getAuthHeader(true)
            )
        } else networkManager.getResult {
            apiClient.storage.addBankAccount(
                farmerId,
                requestHelper.toBankDetailsJson(details),
                AppUtils.getAuthHeader(true)
            )
        }

        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                result.data?.let { data ->
                    UiState.Success(data)
                } ?: run {
                    UiState.Failure(result.responseCode, "")
                }
            }
        }
    }

    suspend fun updateIdProofDetails(
        farmerId: Long,
        item: FarmerIdentityProofDetailItem
    ): UiState<*> {
        // The same rule applies here as for bank details: a positive item.id updates that proof,
        // and anything else submits a new one through submitIdentityProof.
        val result = if (item.id > 0) networkManager.getResult {
            apiClient.storage.updateIdentityProof(
                farmerId,
                item.id,
                requestHelper.toIdProofDetailsJson(item),
                AppUtils.getAuthHeader(true)
            )
        } else networkManager.getResult {
            apiClient.storage.submitIdentityProof(
                farmerId,
                requestHelper.toIdProofDetailsJson(item),
                AppUtils.getAuthHeader(true)
            )
        }

        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                result.data?.let { data ->
                    UiState.Success(data)
                } ?: run {
                    UiState.Failure(result.responseCode, "")
                }
            }
        }
    }

    suspend fun updateLandDetails(
        farmerId: Long,
        details: LandDetails
    ): UiState<*> {
        // A positive details.id updates that land record through updateLandDetails. An id of 0 or
        // below creates a new record through submitLandDetails.
        val result = if (details.id > 0) networkManager.getResult {
            apiClient.storage.updateLandDetails(
                farmerId,
                details.id,
                requestHelper.toLandDetailsJson(details),
                AppUtils.getAuthHeader(true)
            )
        } else networkManager.getResult {
            apiClient.storage.submitLandDetails(
                farmerId,
                requestHelper.toLandDetailsJson(details),
                AppUtils.getAuthHeader(true)
            )
        }

        return when (result) {
            is ApiResult.Failure -> UiState.Failure(
                result.responseCode,
                result.formattedErrorMessage
            )
            is ApiResult.Success -> {
                result.data?.let { data ->
                    UiState.Success(data)
                } ?: run {
                    UiState.Failure(result.responseCode, "")
                }
            }
        }
    }

    /**
     * Starts from a default FarmerOverallDetails, so any part missing from the response keeps the
     * value that the no-argument constructor gives it.
     */
    private fun buildOverallDetails(
        data: FarmerOverallDetailsAPIResponse
    ): FarmerOverallDetails {
        val overallDetails = FarmerOverallDetails()

        // Proofs are keyed by docTypeId, so two proofs of the same document type keep only the
        // later one. For example, items with docTypeIds 3, 5 and 3 leave two entries, and key 3
        // holds the third item.
        data.farmerIdentityProofList.forEach { item ->
            overallDetails.farmerIdentityProofDetailItem[item.docTypeId] = item
        }

        // Only the first bank account is kept, and any further entries are dropped. An empty
        // bankList leaves bankDetails unchanged.
        data.bankList.firstOrNull()?.let { bankDetails ->
            overallDetails.bankDetails = bankDetails
        }

        // Land works the same way as bank accounts: only the first entry is used, and an empty
        // landList leaves landDetails at its default.
        data.landList.firstOrNull()?.let { landDetails ->
            overallDetails.landDetails = landDetails
        }

        return overallDetails
    }
}
