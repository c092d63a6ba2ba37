/*
 * Holds one immutable snapshot of the Aadhaar detail screen: loading and message fields, front and
 * back image URIs, captured farmer fields each with an error flag, application status, and flags
 * choosing which bottom sheet shows.
 */
package app.farmer.state

import kotlin.Pair

/**
 * Every field has a default, so an empty instance is valid; changes come through copy, and dob
 * starts as an empty string with a null Long.
 */
data class AadhaarDetailUiState(
    val isLoading: Boolean = false,
    val snackBarMessage: Int? = null,
    val messageText: String? = null,
    val aadhaarFrontUri: String? = null,
    val aadhaarBackUri: String? = null,
    val farmerName: String? = null,
    val aadhaarNumber: String? = null,
    val dob: Pair<String, Long?> = Pair("", null),
    val address: String? = null,
    val isFarmerNameError: Boolean = false,
    val isAadhaarNumberError: Boolean = false,
    val isDobError: Boolean = false,
    val isAddressError: Boolean = false,
    val showCapturedInformation: Boolean = false,
    val focusCapturedInformation: Boolean = false,
    val applicationStatus: String? = null,
    val assignedLimitRangeAmount: String? = null,
    val showUnderReviewBottomSheet: Boolean = false,
    val showEligibleCreditBottomSheet: Boolean = false,
    val showNotEligibleBottomSheet: Boolean = false,
    val checkEligibilityStatus: Boolean = false,
    val creditRange: String = "",
    val completePercentage: Float = 0f,
    val phoneNumber: String? = null
)
