package settingsstate

import com.brilelor.autopay.presentation.models.GetMandatesViewData

/**
 * The AutoPay settings screen: the user's active mandates and the request awaiting approval.
 */
data class AutoPaySettingsState(
    val mandates: List<GetMandatesViewData> = emptyList(),
    val summary: GetMandatesViewData? = null
)
