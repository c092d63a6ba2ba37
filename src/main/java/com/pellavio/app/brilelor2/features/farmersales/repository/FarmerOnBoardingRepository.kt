/*
 * Loads the farmers of the current centre, searches for and registers farmers, and builds a sorted
 * phone-contact list, turning each network result into a UI-facing state. Every remote call goes
 * through networkManager.getResult and is then split into its Success and Failure branches. The
 * phone-keyed map from mapFarmersByPhone is built from a loaded farmer list and is then passed to
 * searchFarmer and getSortedContacts to mark who is already added. Creating a farmer takes two
 * calls in order: createFarmer, then the same add-to-centre call used for existing farmers.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import app.tracking.ComponentProvider
import app.ui.contract.PdfDownloader
import com.google.gson.Gson
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.model.AddFarmerToDCResponse
import com.pellavio.app.brilelor2.features.farmersales.model.CreateFarmerRequest
import com.pellavio.app.brilelor2.features.farmersales.model.CreateFarmerResponse
import com.pellavio.app.brilelor2.features.farmersales.model.DCSecurityAmountResponse
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAdditionToDCRequest
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerRegistrationState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerSearchResult
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerSearchState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmersAndSecurityAmount
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppPreference
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FarmerOnBoardingRepository(
    private val userPhoneBook: ContactsLoader,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val attachmentUtils: PdfDownloader
) {

    /**
     * Only the two filters go to the server; sorting is done on the client after the image paths
     * have been replaced.
     */
    private suspend fun getFarmersOfDC(
        sortType: String,
        farmerFilterType: String?,
        farmerPromotionFilter: String?
    ): ApiResult<List<Farmer>> {
        return when (val result =
            networkManager.getResult { apiClient.getStorage().getAllFarmersOfDC(farmerFilterType, farmerPromotionFilter) }) {
            is ApiResult.Success -> {
                // A success with no body is still reported as a failure, with an empty message, so
                // callers never get a null list.
                if (result.data == null) {
                    return ApiResult.Failure(result.responseCode, "")
                }
                val farmers = loadPreSignedUrlsForFarmerImages(result.data)
                return ApiResult.Success(sortFarmers(sortType, farmers))
            }

            is ApiResult.Failure -> {
                return ApiResult.Failure(result.responseCode, result.formattedErrorMessage)
            }
        }
    }

    private suspend fun getSecurityAmountOfDc(): Double? {
        // The centre id is read from preferences on each call rather than passed in.
        val brilelorCenterId = AppPreference.getString("brilelor_center_id")

        return when (val result = networkManager.getResult {
            apiClient.getDispatcher().getDcSecurityAmount(brilelorCenterId)
        }) {
            is ApiResult.Success -> {
                // Both a failed request and a missing body give null, so the caller cannot tell
                // them apart from a centre with no amount.
                return result.data?.securityAmount
            }

            is ApiResult.Failure -> {
                return null
            }
        }
    }

    /**
     * Each farmer's imageFile is overwritten in place with the element at the same index of the
     * returned list. The same list instance is returned, so the change is visible through the
     * caller's list too.
     */
    private suspend fun loadPreSignedUrlsForFarmerImages(farmers: List<Farmer>): List<Farmer> {
        val imagePaths = farmers.map { it.details.imageFile }
        val preSignedUrls = attachmentUtils.mergePdfs(imagePaths)
        preSignedUrls.forEachIndexed { i, value -> farmers[i].details.imageFile = value }
        return farmers
    }

    /**
     * sortedWith is stable, so farmers with equal keys keep their server order. Any sortType other
     * than the two handled returns the list unchanged.
     */
    fun sortFarmers(sortType: String, farmers: List<Farmer>): List<Farmer> {
        var sortedFarmers = farmers

        if (sortType == "a_z") {
            // The name is uppercased so the order ignores case. A farmer with no name is ordered
            // by phone number, among the named farmers.
            sortedFarmers = farmers.sortedWith(compareBy { it.details.name?.uppercase() ?: it.details.phoneNumber })
        } else if (sortType == "credit_high_to_low") {
            // compareBy puts null first, so descending puts farmers with no pendingCredit last.
            sortedFarmers = farmers.sortedWith(compareByDescending { it.pendingCredit?.toDouble() })
        }

        return sortedFarmers
    }

    /**
     * If two farmers share a phone number, the later one in the list replaces the earlier one.
     */
    fun mapFarmersByPhone(farmers: List<Farmer>): HashMap<String, FarmerDetails> {
        val dictionaryOfFarmers: HashMap<String, FarmerDetails> = hashMapOf()
        farmers.forEach { farmer -> dictionaryOfFarmers[farmer.details.phoneNumber] = farmer.details }
        return dictionaryOfFarmers
    }

    suspend fun searchFarmer(
        phoneNumber: String,
        dictionaryOfFarmers: HashMap<String, FarmerDetails>
    ): FarmerSearchState {
        // Accepts exactly ten digits with the first from 6 to 9. "6000000000" passes, while
        // "5000000000" or a number with a leading "+" or spaces fails and makes no network call.
        val isValidPhoneNumber = Regex("^[6-9][0-9]{9}$").matches(phoneNumber)

        if (!isValidPhoneNumber) {
            return FarmerSearchState.InvalidPhoneNumber
        }

        return when (val result =
            networkManager.getResult { apiClient.getStorage().searchFarmer(phoneNumber) }) {
            is ApiResult.Success -> {
                if (result.data?.results.isNullOrEmpty()) {
                    return FarmerSearchState.NotExists
                } else {
                    // Only the first match is used. isAddedToDC is set from the returned record's
                    // phone number, not the typed one.
                    result.data?.results?.firstOrNull()?.run {
                        isAddedToDC = this.phoneNumber in dictionaryOfFarmers
                        return FarmerSearchState.Exists(this)
                    } ?: return FarmerSearchState.NotExists
                }
            }

            is ApiResult.Failure -> {
                // A 404 is treated as "no such farmer" rather than as an error, so only other
                // codes reach the Failure state.
                return if (result.responseCode == 404) {
                    FarmerSearchState.NotExists
                } else {
                    FarmerSearchState.Failure(result.responseCode)
                }
            }
        }
    }

    suspend fun addExistingFarmerToDC(farmerId: Long, phoneNumber: String): FarmerRegistrationState {
        // The request object is turned into a JsonObject through Gson, because the endpoint takes
        // JSON rather than the model.
        val json = Gson().toJsonTree(
            FarmerAdditionToDCRequest(
                farmerId = farmerId,
                phoneNumber = phoneNumber
            )
        ).asJsonObject

        return when (val result = networkManager.getResult { apiClient.getStorage().addFarmerToDc(json) }) {
            is ApiResult.Success -> {
                // A success with a null body is reported as a Failure with the success response
                // code.
                result.data?.let {
                    FarmerRegistrationState.SuccessfullyAdded(it.farmer.id, it.farmer.authId)
                } ?: FarmerRegistrationState.Failure(result.responseCode)
            }

            is ApiResult.Failure -> {
                FarmerRegistrationState.Failure(result.responseCode)
            }
        }
    }

    suspend fun createNewFarmer(phoneNumber: String, name: String, email: String): FarmerRegistrationState {
        // Only the name is checked before the request. The email and phone number are sent as
        // given.
        if (name.isEmpty()) {
            return FarmerRegistrationState.NameNotEntered
        }

        // The -1 is never sent: every branch either overwrites it with the server's id or returns
        // early.
        var farmerId = -1L
        val request = CreateFarmerRequest(
            phoneNumber,
            name,
            email
        )

        val createFarmerRequestJson = Gson().toJsonTree(request).asJsonObject

        when (val result = networkManager
            .getResult { apiClient.getStorage().createFarmer(createFarmerRequestJson) }) {
            is ApiResult.Success -> {
                farmerId = result.data?.farmerId ?: return FarmerRegistrationState.Failure(result.responseCode)
            }

            is ApiResult.Failure -> {
                return FarmerRegistrationState.Failure(result.responseCode)
            }
        }

        // Once the farmer is created, it is linked to the centre by the same call used for
        // existing farmers. A failure here returns Failure even though the farmer now exists.
        return addExistingFarmerToDC(farmerId, phoneNumber)
    }

    fun getSortedContacts(dictionaryOfFarmers: HashMap<String, FarmerDetails>): List<UserContact> {
        // Unlike sortFarmers, this order is case-sensitive. Contacts with no name sort by phone
        // number.
        return userPhoneBook.loadContacts(dictionaryOfFarmers).sortedWith(compareBy { it.name ?: it.phoneNumber })
    }

    suspend fun getFarmersAndSecurityAmountOfDC(
        farmerSortType: String,
        farmerFilterType: String?,
        farmerPromotionFilter: String?
    ) = coroutineScope {
        // Both requests start at once inside coroutineScope. If either throws, the scope cancels
        // the other and rethrows.
        val farmerResults = async {
            getFarmersOfDC(
                farmerSortType,
                farmerFilterType,
                farmerPromotionFilter
            )
        }
        val securityDepositAmountResult = async { getSecurityAmountOfDc() }

        // Both requests run in parallel; wait for both before building the state
        val (result, securityAmount) = Pair(farmerResults.await(), securityDepositAmountResult.await())

        // Only the farmer result decides success or failure. A missing security amount still
        // yields Success, with a null amount.
        when (result) {
            is ApiResult.Success -> {
                if (result.data == null) {
                    return@coroutineScope UiState.Failure(result.responseCode, "")
                } else {

                    return@coroutineScope UiState.Success(
                        FarmersAndSecurityAmount(
                            result.data,
                            securityAmount
                        )
                    )
                }
            }

            is ApiResult.Failure -> {
                return@coroutineScope UiState.Failure(result.responseCode, result.formattedErrorMessage)
            }
        }
    }

}
