/*
 * Holds demographic form values, where the location ids default to 0, the text fields to null and
 * every status flag to false.
 */
package app.farmer.state

data class DemographicDetailState(
    val id: Int = 0,
    val state: Int = 0,
    val district: Int = 0,
    val block: Int = 0,
    val village: Int = 0,
    val pincode: String? = null,
    val farmerPhoto: String? = null,
    val profileUri: String? = null,
    val s3Url: String? = null,
    val application: String? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val proceedToNextScreen: Boolean = false
)
