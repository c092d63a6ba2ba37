/*
 * Converts domain entities from the welrevik and disbursement features into presentation view
 * data. Amounts become rupee or locale-formatted strings, `yyyy-MM-dd` dates become display dates,
 * and status strings pick colors, icons and labels. Each public `to…` method takes one entity or a
 * list and maps it element by element, calling private helpers for farmer or user sub-objects,
 * status-based styling and formatting. The `Context` held by the instance is used only for
 * `getString` calls. The mapper keeps no mutable state, so its methods can be called in any order.
 */
package welrevik.mapping

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.formatRupeeAmount
import com.pellavio.app.brilelor2.extensions.formatRupees
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.extensions.toIntOrZero
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.CreditProgramSummaryEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.DCAuthApplicationEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerCreditEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.FarmerOverdueEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.IncentiveEarnedEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentDetailEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.RepaymentFarmerEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecurityReceivedEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SecuritySettledEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.SingleOnBoardingDetailsEntity
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.UserEntity
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.CreditSummaryViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerCreditViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerOverdueViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.FarmerViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.RepaymentViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SingleOnBoardingViewData
import com.pellavio.app.brilelor2.features.disbursement.entity.LenderDisbursementEntity
import com.pellavio.app.brilelor2.features.disbursement.ui.model.CreditOrder
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderPayment
import com.pellavio.app.brilelor2.features.disbursement.ui.model.Payment
import com.pellavio.app.brilelor2.features.disbursement.ui.model.Transaction
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import formatting.formatCreditAmount
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DCAuthApplicationViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecurityReceivedViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecuritySettledViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.UserViewData
import java.text.NumberFormat
import java.util.Locale

/**
 * Stateless apart from the injected `Context`, so one instance can be reused for every mapping
 * call.
 */
class WelreVikMapper(private val context: Context) {

    /**
     * Null becomes 0.0. The result keeps at most two fraction digits and drops trailing zeros,
     * with grouping from the given locale. In `Locale.US`, 1234.5 gives "1,234.5" and 1000.0 gives
     * "1,000".
     */
    private fun formatAmount(
        amount: Double?,
        locale: Locale = Locale.getDefault(),
    ): String {
        // A new `NumberFormat` is built on each call, so no mutable formatter is shared between
        // calls.
        val format = NumberFormat.getNumberInstance(locale)
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = 2
        return format.format(amount ?: 0.0)
    }

    // Joins as "village, block" when both are present, otherwise falls back to whichever is set.
    private fun formatLocation(
        block: String?,
        village: String?,
    ): String = when {
        // Empty strings count as missing, just like null. With village "V" and block "B" the
        // result is "V, B".
        !block.isNullOrEmpty() && !village.isNullOrEmpty() -> "$village, $block"
        // When block is missing, the result is village, or "" if village is also null. Reaching
        // the `else` branch means block is non-empty, so it is returned as is; for example block
        // "B" with village null gives "B".
        block.isNullOrEmpty() -> village.orEmpty()
        else -> block
    }

    /**
     * Picks the side-line color from both statuses. Pending authorization is warning. An
     * authorization that is rejected, or approved while the raw status is rejected, is error. Both
     * approved is success. Any other pair, such as approved with some other raw status, falls back
     * to secondary.
     */
    private fun getApprovalColor(
        rawStatus: String,
        authStatus: String,
    ) = when {
        authStatus == "pending" -> AppColors.getWarning100()
        authStatus == "rejected" || (authStatus == "approved" && rawStatus == "rejected") -> AppColors.getError100()
        authStatus == "approved" && rawStatus == "approved" -> AppColors.getSuccess110Color()
        else -> AppColors.getSecondary100Color()
    }

    /**
     * Uses the same rules as `getApprovalColor` but has no pending branch, so pending and every
     * unmatched pair fall through to the yellow color.
     */
    private fun getAuthStatusColor(
        rawStatus: String,
        authStatus: String,
    ) = when {
        authStatus == "rejected" || (authStatus == "approved" && rawStatus == "rejected") -> AppColors.getError100()
        authStatus == "approved" && rawStatus == "approved" -> AppColors.getSuccess110Color()
        else -> AppColors.getYellowP180()
    }

    /**
     * The amount is truncated with `toLong` and passed as a time value. Pending shows a relative
     * time span. The approved branch and the fallback make the same `formatSecondsWithLocale`
     * call, so every non-pending status gives the same output.
     */
    private fun formatStatusAmount(
        status: String,
        amount: Double,
    ) = when (status) {
        "pending" -> DateTimeUtils.getRelativeTimeSpan(
            amount.toLong(),
            getLocale(),
        )

        "approved" -> DateTimeUtils.formatSecondsWithLocale(
            amount.toLong(), locale = getLocale(),
        )

        else -> DateTimeUtils.formatSecondsWithLocale(
            amount.toLong(),
            locale = getLocale(),
        )
    }

    /**
     * Keeps the device locale only for Hindi; every other language uses English for the date text
     * built by `formatStatusAmount`.
     */
    private fun getLocale() = if (Locale.getDefault().language == "hi") {
        Locale.getDefault()
    } else {
        Locale.ENGLISH
    }

    /**
     * Any status other than pending or approved gets the rejected label. This label sits next to
     * the subtitle that `formatStatusAmount` builds from the same status.
     */
    private fun getStatusLabel(status: String) = when (status) {
        "pending" -> AppStringResources.pending_s
        "approved" -> AppStringResources.approved_on_s
        else -> AppStringResources.rejected_on_s
    }

    /**
     * Paid and to_be_collected share the neutral color, while overdue and any unknown value get
     * the error color.
     */
    private fun getStatusColor(status: String) = when (status) {
        "paid" -> AppColors.getNeutral80Color()
        "to_be_collected" -> AppColors.getNeutral80Color()
        "overdue" -> AppColors.getError100()
        else -> AppColors.getError100()
    }

    /**
     * Unknown statuses reuse the overdue icon, the same way `getStatusColor` reuses the error
     * color.
     */
    private fun getStatusIcon(status: String) = when (status) {
        "paid" -> DrawableIds.ic_paid
        "to_be_collected" -> DrawableIds.ic_pending
        "overdue" -> DrawableIds.ic_overdue
        else -> DrawableIds.ic_overdue
    }

    /**
     * Copies the credit-list user fields one to one, including village name.
     */
    private fun toFarmerViewData(entity: FarmerCreditEntity.UserEntity) = FarmerViewData(
        name = entity.name,
        image = entity.image,
        phone = entity.phone,
        fatherName = entity.fatherName,
        id = entity.id,
        authId = entity.authId,
        villageName = entity.villageName)

    /**
     * Village name is not passed here, so `FarmerViewData` uses its own default for that field.
     */
    private fun toOverdueFarmerViewData(entity: FarmerOverdueEntity.UserEntity) = FarmerViewData(
        name = entity.name,
        image = entity.image,
        phone = entity.phone,
        fatherName = entity.fatherName,
        id = entity.id,
        authId = entity.authId)

    /**
     * A null phone number becomes "", and the address is built by `formatLocation` from the same
     * block and village values.
     */
    private fun toUserData(entity: UserEntity) = UserViewData(
        block = entity.block,
        fullName = entity.fullName,
        farmerProfilePic = entity.farmerProfilePic,
        id = entity.id,
        phoneNumber = entity.phoneNumber.orEmpty(),
        village = entity.village,
        address = formatLocation(entity.block, entity.village))

    /**
     * The title shows only for approved or rejected authorization, and the buttons only for
     * pending. For example, authorization "approved" with raw status "rejected" shows the title,
     * uses the error color for both title and side line, uses the approved label with a formatted
     * date, and hides the buttons.
     */
    private fun toApplicationData(entity: DCAuthApplicationEntity) = DCAuthApplicationViewData(
        showTitle = entity.dcAuthorizationStatus in listOf("approved", "rejected"),
        title = entity.applicationStatus,
        subtitleLabel = getStatusLabel(entity.dcAuthorizationStatus),
        subtitle = formatStatusAmount(entity.dcAuthorizationStatus, entity.applicationUpdatedTime),
        titleColor = getAuthStatusColor(entity.applicationRawStatus, entity.dcAuthorizationStatus),
        sideLineColor = getApprovalColor(entity.applicationRawStatus, entity.dcAuthorizationStatus),
        showButtons = entity.dcAuthorizationStatus == "pending",
        recommendedCreditLimit = formatAmount(entity.recommendedCreditLimit),
        applicationId = entity.applicationId,
        user = toUserData(entity.user))

    /**
     * Most amount fields are formatted to rupee strings with two decimals. The repayment-not-done
     * count is kept only when it parses to an int above zero, so "0" or an unparsable value
     * becomes null. The nullable repaid and outstanding totals stay null instead of being
     * formatted. Incentive, security deposit totals and the last credit-note date pass through
     * unchanged.
     */
    fun toCreditSummary(data: CreditProgramSummaryEntity) = CreditSummaryViewData(
        creditProgramFarmers = data.creditProgramFarmers,
        totalAvailableCredit = data.totalAvailableCredit.formatRupeeAmount(2),
        totalSalesOnCredit = data.totalSalesOnCredit.formatRupeeAmount(2),
        pendingAmountFromLender = data.pendingAmountFromLender.formatRupeeAmount(2),
        receivedAmountFromLender = data.receivedAmountFromLender.formatRupeeAmount(2),
        securityAmount = data.securityAmount.formatRupeeAmount(2),
        farmersRepaymentNotDone = data.farmersRepaymentNotDone.takeIf { it.toIntOrZero() > 0 },
        farmersRepaymentAmountRemaining = data.farmersRepaymentAmountRemaining.formatRupeeAmount(2),
        totalRepaidAmount = data.totalRepaidAmount?.let { it.formatRupeeAmount(2) },
        totalOutstandingAmount = data.totalOutstandingAmount?.let { it.formatRupeeAmount(2) },
        totalIncentive = data.totalIncentive,
        totalSecurityDepositKnockoff = data.totalSecurityDepositKnockoff,
        totalSecurityDepositPayout = data.totalSecurityDepositPayout,
        totalSecurityDepositRemaining = data.totalSecurityDepositRemaining,
        lastCreditNoteCreationDate = data.lastCreditNoteCreationDate,
    )

    /**
     * Produces one view item per entity and keeps the input order.
     */
    fun toApplicationList(dcAuthEntityList: List<DCAuthApplicationEntity>) = dcAuthEntityList.map {
        toApplicationData(it)
    }

    /**
     * Only the user is converted; the credit amounts and status are passed through unformatted.
     */
    fun toFarmerCreditList(list: List<FarmerCreditEntity>) = list.map {
        FarmerCreditViewData(
            farmerViewData = toFarmerViewData(it.user),
            availableCreditAmount = it.creditDetails.availableCreditAmount,
            outstandingAmount = it.creditDetails.outstandingAmount,
            salesOnCredit = it.creditDetails.salesOnCredit,
            status = it.creditDetails.status)
    }

    /**
     * The overdue amount is passed through raw; only the nested user is mapped.
     */
    fun toFarmerOverdueList(list: List<FarmerOverdueEntity>) = list.map {
        FarmerOverdueViewData(
            farmerViewData = toOverdueFarmerViewData(it.user),
            overdueAmount = it.overdueAmount)
    }

    /**
     * Incentives reuse `SecurityReceivedViewData`. The mode is always the fixed credit-note
     * string, and the date is reformatted to the "dd MMM, yyyy" pattern. A null date or
     * transaction id becomes "", so the view gets an empty string rather than a template with a
     * missing value.
     */
    fun toIncentiveList(list: List<IncentiveEarnedEntity>) = list.map {
        SecurityReceivedViewData(
            amount = it.amount.formatRupees(),
            date = it.date?.let { date ->
                DateTimeUtils.reformatParsedDate(date, "yyyy-MM-dd", "dd MMM, yyyy")
            }.orEmpty(),
            mode = context.getString(AppStringResources.credit_note),
            transactionId = it.transactionId?.let { transactionId ->
                context.getString(AppStringResources.transaction_id_s, transactionId)
            }.orEmpty())
    }

    /**
     * A missing transaction date shows as "-". The order date is always reformatted. Amounts are
     * turned into strings before rupee formatting with two decimals. The payment is `Pending`
     * whenever `pendingAmount` is non-null, even if it is zero; otherwise it is `Received` with
     * the paid amount.
     */
    fun toLenderPaymentList(list: List<LenderDisbursementEntity>) = list.map {
        LenderPayment(
            transaction = Transaction(
                transactionDate = it.transactionDetails.date?.let { date ->
                    DateTimeUtils.reformatParsedDate(date, "yyyy-MM-dd", "dd/MM/yyyy")
                } ?: "-",
                securityAmount = it.transactionDetails.securityAmount.formatRupeeAmount(2),
                financedBy = it.financedBy,
                utrNumber = it.transactionDetails.utrNumber),
            creditOrder = CreditOrder(
                orderDate = DateTimeUtils.reformatParsedDate(it.date, "yyyy-MM-dd", "dd/MM/yyyy"),
                orderAmount = it.orderAmount.toString().formatRupeeAmount(2),
                farmerName = it.user.fullName,
                farmerNumber = it.user.phoneNumber,
                village = it.user.village),
            payment = if (it.pendingAmount != null) {
                Payment.Pending(amt = it.pendingAmount.toString().formatRupeeAmount(2))
            } else {
                Payment.Received(amt = it.paidAmount.toString().formatRupeeAmount(2))
            },
        )
    }

    /**
     * A null entity gives null. Otherwise the period reads "from - to", with both dates in
     * dd/MM/yyyy.
     */
    fun toRepaymentView(entity: RepaymentDetailEntity?) = entity?.let {
        val period = "${DateTimeUtils.reformatParsedDate(
            it.fromDate,
            "yyyy-MM-dd",
            "dd/MM/yyyy",
        )} - ${DateTimeUtils.reformatParsedDate(it.toDate, "yyyy-MM-dd", "dd/MM/yyyy")}"
        // Null amounts become "". Each count appears twice: once inside the `s_farmers` string for
        // display, and once converted with `intOrZero` into the `…Value` int fields.
        RepaymentViewData(
            date = period,
            overdueAmount = it.overdueAmount?.let { amount -> amount.formatRupees() }.orEmpty(),
            overdueFarmersCnt = context.getString(AppStringResources.s_farmers, it.overdueFarmersCnt),
            paidAmount = it.paidAmount?.let { amount -> amount.formatRupees() }.orEmpty(),
            paidAmountCnt = context.getString(AppStringResources.s_farmers, it.paidAmountCnt),
            pendingAmount = it.pendingAmount?.let { amount -> amount.formatRupees() }.orEmpty(),
            pendingAmountCnt = context.getString(AppStringResources.s_farmers, it.pendingAmountCnt),
            totalDemand = it.totalDemand?.let { amount -> amount.formatRupees() }.orEmpty(),
            totalFarmerCount = context.getString(AppStringResources.s_farmers, it.emiEligibleFarmersCount),
            overdueFarmerValue = it.overdueFarmersCnt.intOrZero(),
            pendingFarmerValue = it.pendingAmountCnt.intOrZero(),
            paidFarmerValue = it.paidAmountCnt.intOrZero())
    }

    /**
     * `listType` sets the icon and date color for every row, so one list has one style. The
     * address joins only the non-null place names; for example village "V", block null, district
     * "D" and state "S" give "V, D, S". A null due date is passed to the reformatter as "". The
     * deposit action is visible only when the pending EMI is above zero, and the date color is
     * stored as the color's raw value.
     */
    fun toRepaymentFarmerList(
        list: List<RepaymentFarmerEntity>,
        listType: String,
    ) = list.map {
        RepaymentFarmerListViewData(
            farmerName = it.user?.fullName.orEmpty(),
            phoneNumber = it.user?.phoneNumber.orEmpty(),
            farmerId = it.user?.id.intOrZero(),
            s3PhotoPath = it.user?.photoS3Path,
            address = listOfNotNull(it.village?.name, it.block?.name, it.district?.name, it.state?.name).joinToString(", "),
            date = DateTimeUtils.reformatParsedDate(it.dueDate.orEmpty(), "yyyy-MM-dd", "dd/MM/yyyy"),
            totalAmount = it.netDemand?.let { demand -> demand.formatRupees() }.orEmpty(),
            paidAmount = it.paidEmi?.let { paid -> paid.formatRupees() }.orEmpty(),
            pendingAmount = it.pendingEmi.doubleOrZero(),
            overdueAmount = it.outstandingAmount?.let { amount -> amount.formatRupees() }.orEmpty(),
            displayMessage = it.displayMessage.orEmpty(),
            icon = getStatusIcon(listType),
            dateTextColor = getStatusColor(listType).value,
            authId = it.user?.authId.orEmpty(),
            virtualAccountUpiId = it.virtualAccountUpiId,
            isDepositEmiVisible = it.pendingEmi.doubleOrZero() > 0.0,
            state = it.state?.name,
            district = it.district?.name,
            block = it.block?.name,
            village = it.village?.name,
            onboardingType = it.onboardingType,
        )
    }

    /**
     * The mode becomes the `via_s` string and the transaction id becomes the `utr_number_s`
     * string; a null in either becomes "". Here the date is reformatted directly, without a null
     * check.
     */
    fun toSecurityReceivedList(list: List<SecurityReceivedEntity>) = list.map {
        SecurityReceivedViewData(
            amount = it.amount.formatRupees(),
            date = DateTimeUtils.reformatParsedDate(it.date, "yyyy-MM-dd", "dd MMM, yyyy"),
            mode = it.mode?.let {
                // This inner `it` shadows the entity and refers to the mode string.
                context.getString(AppStringResources.via_s, it)
            }.orEmpty(),
            transactionId = it.transactionId?.let {
                // Here `it` is the transaction id, not the entity.
                context.getString(AppStringResources.utr_number_s, it)
            }.orEmpty())
    }

    /**
     * The father's name is wrapped in the `fathers_name_s` string. Any null text field becomes "".
     */
    fun toSecuritySettledList(list: List<SecuritySettledEntity>) = list.map {
        SecuritySettledViewData(
            amount = it.amount.formatRupees(),
            farmerName = it.farmerName.orEmpty(),
            phoneNumber = it.farmerPhoneNumber.orEmpty(),
            fatherName = it.fatherName?.let { fatherName ->
                context.getString(AppStringResources.fathers_name_s, fatherName)
            }.orEmpty(),
            farmerPhoto = it.farmerPhoto.orEmpty())
    }

    /**
     * A null entity gives null. The max credit is turned into a string before
     * `formatCreditAmount`, so a null value passes on as null. The other fields are copied
     * unchanged.
     */
    fun toSingleOnBoardingView(entity: SingleOnBoardingDetailsEntity?): SingleOnBoardingViewData? {
        return entity?.let {
            SingleOnBoardingViewData(
                isSingleFarmerOnboardingEnabled = it.isSingleFarmerOnboardingEnabled,
                maxCreditAllowed = formatCreditAmount(it.maxCreditAllowed?.toString()),
                maxFarmersAllowed = it.maxFarmersAllowed,
                minCreditLimit = it.minCreditLimit,
                pendingCreditLimit = it.pendingCreditLimit,
                remainingFarmersCount = it.remainingFarmersCount)
        }
    }
}
