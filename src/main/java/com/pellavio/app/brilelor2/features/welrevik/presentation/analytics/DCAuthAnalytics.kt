/*
 * Builds and sends analytics events for the screens where a DC reviews farmer credit applications,
 * approves or rejects them, and handles EMI repayments. Events go out by one of two paths. The
 * first builds a ScreenEvent with a name and section, fills it inside apply and passes it to
 * trackScreenAsync. The second uses the trackEvent or trackSimpleEvent extensions on the
 * interactor. Shared helpers add DC details read from preferences and add farmer fields from view
 * data or from lists of application entities. trackStatusTabSelected routes a tab selection to one
 * or two private trackers, depending on the tab index and program code.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.analytics

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenEvent
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.DCAuthApplicationEntity
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.interactors.trackSimpleEvent
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import app.ui.contract.AppPreferences
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DCAuthApplicationViewData
import java.util.Locale

/**
 * Keeps no mutable state beyond the injected interactor and preferences, so every public call
 * builds a fresh event and sends it at once.
 */
class DCAuthAnalytics(
    private val analytics: AnalyticsInteractor,
    private val preference: AppPreferences
) {

    /**
     * Reads preferences every time an event is built, so the values reflect the stored user at
     * send time. If brilelor_info or its block or district is null, that field is sent as an empty
     * string rather than left out.
     */
    private fun ScreenEvent.addDcDetails() {
        addString("DC_id", preference.getString("brilelor_center_id"))
        addString("DC_name", preference.getUser().brilelor_info?.name ?: "")
        addString("DC_Mobile_number", preference.getString("dehaati_mobile"))
        addString("DC_Block", preference.getUser().brilelor_info?.block?.name ?: "")
        addString("DC_District", preference.getUser().brilelor_info?.district?.name ?: "")
    }

    /**
     * Adds one farmer from view data, with a null block or village sent as an empty string. The
     * requested limit is passed to addString unchanged, while the list variant below has to call
     * toString on the entity's value.
     */
    private fun ScreenEvent.addFarmerDetails(item: DCAuthApplicationViewData) {
        addString("Farmer Name", item.user.fullName)
        addString("Farmer Mobile Number", item.user.phoneNumber)
        addString("Farmer_Block", item.user.block ?: "")
        addString("Farmer_Village", item.user.village ?: "")
        addString("Farmer_Requested_Limit", item.recommendedCreditLimit)
    }

    /**
     * Adds one list per field, with one entry per application in input order, so index i in every
     * list describes the same farmer. Null phone, block and village values become empty strings
     * rather than being dropped, which keeps all lists the same length. An empty input produces
     * empty lists.
     */
    private fun ScreenEvent.addFarmerLists(list: List<DCAuthApplicationEntity>) {
        addList("Farmer Name", list.map { it.user.fullName })
        addList("Farmer Mobile Number", list.map { it.user.phoneNumber ?: "" })
        addList("Farmer_Block", list.map { it.user.block ?: "" })
        addList("Farmer_Village", list.map { it.user.village ?: "" })
        addList("Farmer_Requested_Limit", list.map { it.recommendedCreditLimit.toString() })
    }

    private fun ScreenEvent.addPendingSince(list: List<DCAuthApplicationEntity>) {
        // Each entry converts applicationUpdatedTime to Long and formats it as a relative span in
        // the locale from getLocale. The entries follow the same order as the lists from
        // addFarmerLists.
        addList("Farmer_Pending_Since", list.map {
            DateTimeUtils.getRelativeTimeSpan(it.applicationUpdatedTime.toLong(), getLocale())
        })
    }

    // Hindi stays as is, any other language falls back to English
    private fun getLocale(): Locale {
        // The default locale is read on every call, so a language change shows up in the next
        // event. For example, hi_IN is kept as it is, while mr_IN or en_US produce English text.
        val currentLocale = Locale.getDefault()
        return if (currentLocale.getLanguage() == "hi") {
            currentLocale
        } else {
            Locale.ENGLISH
        }
    }

    /**
     * The pending count comes from the caller; this method does not compute it.
     */
    fun trackCreditSummaryLanding(pendingApplications: Int) {
        val event = ScreenEvent(
            "DC Landing on Credit Summary Program section in DBA",
            "Farmer Financing"
        ).apply {
            addDcDetails()
            addInt("DC_Pending_Applications", pendingApplications)
        }
        analytics.trackScreenAsync(event)
    }

    fun trackFarmerSearch(searchTerm: String, results: List<DCAuthApplicationEntity>) {
        // Only search terms of three or more characters are tracked. For example, "ab" sends
        // nothing and "abc" sends an event. The event carries only the DC id, not the full DC
        // details, plus one status per result in result order.
        if (searchTerm.length >= 3) {
            val event = ScreenEvent(
                "Search Text Used In Farmer List by DC",
                "Farmer List"
            ).apply {
                addString("DC_id", preference.getString("brilelor_center_id"))
                addString("Search_Term", searchTerm)
                addList("Farmer_Status_Type", results.map { it.dcAuthorizationStatus })
            }
            analytics.trackScreenAsync(event)
        }
    }

    fun trackApproveBannerLanding(pendingApplications: Int) {
        val event = ScreenEvent(
            "DC Landing on Approve Farmer banner in DBA",
            "Home"
        ).apply {
            addDcDetails()
            addInt("DC_Pending_Applications", pendingApplications)
        }
        analytics.trackScreenAsync(event)
    }

    fun trackApproveClick(applicationViewData: DCAuthApplicationViewData) {
        val event = ScreenEvent(
            "DC Clicks on Approve button against a farmer in the Pending Farmer list",
            "Farmer List"
        ).apply {
            addDcDetails()
            addFarmerDetails(applicationViewData)
            // This is the click time, formatted from the current clock with the given pattern, not
            // the application's own update time.
            addString(
                "Status_Updated_on",
                DateTimeUtils.formatNow("yyyy-MM-dd'T'HH:mm:ss")
            )
        }
        analytics.trackScreenAsync(event)
    }

    fun trackDepositEmiClick(
        repaymentFarmerListViewData: RepaymentFarmerListViewData
    ) {
        // trackEvent builds and sends the event in one call, and the lambda fills its fields. The
        // EMI amount here is the farmer's pending amount.
        analytics.trackEvent("FF DC Clicked to Deposit EMI") {
            addString("Farmer Name", repaymentFarmerListViewData.farmerName)
            addString("Farmer Mobile Number", repaymentFarmerListViewData.phoneNumber)
            addString("Farmer_State", repaymentFarmerListViewData.state)
            addString("Farmer_District", repaymentFarmerListViewData.district)
            addString("Farmer_Block", repaymentFarmerListViewData.block)
            addString("Farmer_Village", repaymentFarmerListViewData.village)
            addString("OnboardingType", repaymentFarmerListViewData.onboardingType)
            addDouble("EMIAmount", repaymentFarmerListViewData.pendingAmount)
            addString("DueDate", repaymentFarmerListViewData.date)
        }
    }

    fun trackEmiDepositStatus(
        repaymentFarmerListViewData: RepaymentFarmerListViewData,
        emiAmount: Double,
        pspApp: String,
        depositStatus: String
    ) {
        // Unlike the click event above, the EMI amount comes from the emiAmount argument, so it
        // can differ from the listed pending amount. The payment app and the outcome are added as
        // given.
        analytics.trackEvent("FF DC EMI Deposit Status") {
            addString("Farmer Name", repaymentFarmerListViewData.farmerName)
            addString("Farmer Mobile Number", repaymentFarmerListViewData.phoneNumber)
            addString("Farmer_State", repaymentFarmerListViewData.state)
            addString("Farmer_District", repaymentFarmerListViewData.district)
            addString("Farmer_Block", repaymentFarmerListViewData.block)
            addString("Farmer_Village", repaymentFarmerListViewData.village)
            addString("OnboardingType", repaymentFarmerListViewData.onboardingType)
            addDouble("EMIAmount", emiAmount)
            addString("DueDate", repaymentFarmerListViewData.date)
            addString("PSPApp", pspApp)
            addString("DepositStatus", depositStatus)
        }
    }

    fun trackRepaymentDetailLanding(mediumToLand: String) {
        analytics.trackEvent("FF DC Landed on Farmer Repayment Section") {
            addString("MediumToLand ", mediumToLand)
        }
    }

    fun trackIncentiveDetailsClick() {
        analytics.trackSimpleEvent("SD Incentive Details CTA Clicked")
    }

    /**
     * Sends the same DC and farmer fields as the approve click, plus the rejection reason. It
     * sends no timestamp.
     */
    fun trackRejectClick(applicationViewData: DCAuthApplicationViewData, reason: String) {
        val event = ScreenEvent(
            "DC Clicks On Reject button against a farmer in the Pending Farmer list",
            "Farmer List"
        ).apply {
            addDcDetails()
            addFarmerDetails(applicationViewData)
            addString("Farmer_Rejection_Reason", reason)
        }
        analytics.trackScreenAsync(event)
    }

    fun trackCallFarmerClick() {
        analytics.trackSimpleEvent("FF User Clicked On Call Farmer CTA on  Repayment Details Screen")
    }

    fun trackRepaymentSearch() {
        analytics.trackSimpleEvent("FF User Search Farmer on Repayment Detail Screen")
    }

    fun trackRefundDetailsClick() {
        analytics.trackSimpleEvent("SD Refund Details CTA Clicked")
    }

    fun trackKnockOffDetailsClick() {
        analytics.trackSimpleEvent("SD Knock Off Details CTA Clicked")
    }

    /**
     * Only the DC id is attached; search terms are tracked separately in trackFarmerSearch.
     */
    fun trackSearchButtonClick() {
        val event = ScreenEvent(
            "DC Click on Search Button In Farmer List",
            "Farmer List"
        ).apply {
            addString("DC_id", preference.getString("brilelor_center_id"))
        }
        analytics.trackScreenAsync(event)
    }

    fun trackStatusTabSelected(
        results: List<DCAuthApplicationEntity>,
        selectedTabIndex: Int?,
        programCode: String?
    ) {
        // A single selection can send two events. For tab 0 with "afl", the DBA banner approve
        // event is sent and then the pending tab event. For tab 0 with "ssa", only the pending tab
        // event is sent. For tab 1, the authorised list event is added only when programCode is
        // "ssa". A null index or any index other than 0, 1 or 2 sends nothing.
        when (selectedTabIndex) {
            0 -> {
                trackApproveByProgram(results, programCode)
                trackPendingStatusTab(results)
            }
            1 -> {
                if (programCode == "ssa") trackAuthorisedFarmerList(results)
                trackApprovedStatusTab(results)
            }
            2 -> trackRejectedStatusTab(results)
        }
    }

    private fun trackApproveByProgram(
        results: List<DCAuthApplicationEntity>,
        programCode: String?
    ) {
        // Any other code, including null, sends nothing, and the caller still goes on to send the
        // pending tab event.
        when (programCode) {
            "afl" -> trackDbaBannerApprove(results)
            "ssp" -> trackCreditSummaryApprove(results)
        }
    }

    /**
     * Sends the same payload as the DBA banner and pending tab events, under the Farmer Financing
     * section name.
     */
    private fun trackCreditSummaryApprove(results: List<DCAuthApplicationEntity>) {
        val event = ScreenEvent(
            "DC Clicks On Approve Farmers button in Credit Summary Program section",
            "Farmer Financing"
        ).apply {
            addDcDetails()
            addFarmerLists(results)
            addPendingSince(results)
        }
        analytics.trackScreenAsync(event)
    }

    /**
     * Sends the same payload as the approved tab event, under a different event name. Both are
     * sent together when tab 1 is selected with "ssa".
     */
    private fun trackAuthorisedFarmerList(results: List<DCAuthApplicationEntity>) {
        val event = ScreenEvent(
            "DC Clicks On Authorised Farmer List inside Credit Summary Program section",
            "Farmer List"
        ).apply {
            addDcDetails()
            addFarmerLists(results)
            addList(
                "Status_Updated_on",
                results.map {
                    // Each update time is converted to Long and formatted as an absolute
                    // timestamp. The pending events use a relative span instead.
                    DateTimeUtils.formatTimestamp(
                        it.applicationUpdatedTime.toLong()
                    )
                }
            )
            addList("Farmer_Application_Status", results.map { it.applicationStatus })
        }
        analytics.trackScreenAsync(event)
    }

    /**
     * Sends the absolute update time and the application status per farmer, in the same order as
     * the farmer lists.
     */
    private fun trackApprovedStatusTab(results: List<DCAuthApplicationEntity>) {
        val event = ScreenEvent(
            "DC Clicks On Approved status tab inside Farmer List",
            "Farmer List"
        ).apply {
            addDcDetails()
            addFarmerLists(results)
            addList(
                "Status_Updated_on",
                results.map {
                    DateTimeUtils.formatTimestamp(
                        it.applicationUpdatedTime.toLong()
                    )
                }
            )
            addList("Farmer_Application_Status", results.map { it.applicationStatus })
        }
        analytics.trackScreenAsync(event)
    }

    /**
     * Sent only through trackApproveByProgram for "afl", just before the pending tab event, and
     * filed under the Home section.
     */
    private fun trackDbaBannerApprove(results: List<DCAuthApplicationEntity>) {
        val event = ScreenEvent(
            "DC Clicks On Approve Farmers button in DBA banner",
            "Home"
        ).apply {
            addDcDetails()
            addFarmerLists(results)
            addPendingSince(results)
        }
        analytics.trackScreenAsync(event)
    }

    /**
     * Sent for every selection of tab 0, whatever the program code is.
     */
    private fun trackPendingStatusTab(results: List<DCAuthApplicationEntity>) {
        val event = ScreenEvent(
            "DC Clicks On Pending status tab inside Farmer List",
            "Farmer List"
        ).apply {
            addDcDetails()
            addFarmerLists(results)
            addPendingSince(results)
        }
        analytics.trackScreenAsync(event)
    }

    /**
     * Sends the same fields as the approved tab event; only the event name differs.
     */
    private fun trackRejectedStatusTab(results: List<DCAuthApplicationEntity>) {
        val event = ScreenEvent(
            "DC Clicks On Rejected status tab inside Farmer List",
            "Farmer List"
        ).apply {
            addDcDetails()
            addFarmerLists(results)
            addList(
                "Status_Updated_on",
                results.map {
                    DateTimeUtils.formatTimestamp(
                        it.applicationUpdatedTime.toLong()
                    )
                }
            )
            addList("Farmer_Application_Status", results.map { it.applicationStatus })
        }
        analytics.trackScreenAsync(event)
    }

    /**
     * Sends a name-only event with no DC or farmer fields, like the other trackSimpleEvent calls.
     */
    fun trackRepaymentDetailsClick() {
        analytics.trackSimpleEvent("FF User Clicks On Repayment Details CTA")
    }
}
