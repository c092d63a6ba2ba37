/*
 * Renders a KYC document's review state as a colored, rounded text badge. Either a
 * VerificationStatus or a raw server status string goes through a when to one of four private
 * label composables, each pairing a background color, padding and a string resource. The enum
 * keeps each constant's server spelling, returned by statusName(), which the String overload
 * compares against, and it is Parcelable.
 */
package com.brilelor.kyc.common.composable

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.error100
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100
import com.pellavio.app.brilelor2.compose.ui.theme.olivine20Color
import com.brilelor.kyc.ui.theme.success110
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.yellowP100Color
import kotlinx.parcelize.Parcelize

@Composable
fun VerificationStatusLabel(verificationStatus: VerificationStatus) {
    // Verified and Approved both map to ApprovedLabel, so both show the verified text; a new enum
    // constant needs its own branch here.
    when (verificationStatus) {
        VerificationStatus.Pending -> PendingLabel()
        VerificationStatus.Approved -> ApprovedLabel()
        VerificationStatus.Rejected -> RejectedLabel()
        VerificationStatus.Submitted -> SubmittedLabel()
        VerificationStatus.Verified -> ApprovedLabel()
    }
}

@Composable
fun VerificationStatusLabel(verificationStatus: String?) {
    // Matching compares the raw server string exactly, case included: "DOCUMENT_SUBMITTED" gives
    // SubmittedLabel, while "approved" or null reaches the else branch. A new enum constant must
    // also be added here, or its status will display as pending.
    when (verificationStatus) {
        VerificationStatus.Pending.statusName() -> PendingLabel()
        VerificationStatus.Approved.statusName() -> ApprovedLabel()
        VerificationStatus.Rejected.statusName() -> RejectedLabel()
        VerificationStatus.Submitted.statusName() -> SubmittedLabel()
        VerificationStatus.Verified.statusName() -> ApprovedLabel()
        // Unknown or missing statuses are shown as pending
        else -> PendingLabel()
    }

}

@Composable
private fun PendingLabel() {
    val shape = RoundedCornerShape(dimens.cornerRadius())
    // The background is applied before the padding, so the colored rounded shape also covers the
    // padding around the text; the other labels build their modifier in the same order.
    val modifier = Modifier.background(
        color = yellowP100Color,
        shape = shape
    ).padding(
        horizontal = dimens.horizontalPadding(),
        vertical = dimens.verticalPadding()
    )
    Text(
        modifier = modifier,
        text = stringResource(id = KycStringIds.kyc_document_pending),
        style = text16Sp(neutral100)
    )
}

@Composable
private fun RejectedLabel() {
    val shape = RoundedCornerShape(dimens.cornerRadius())
    val modifier = Modifier.background(
        color = error100,
        shape = shape
    ).padding(
        horizontal = dimens.horizontalPadding(),
        vertical = dimens.verticalPadding()
    )
    Text(
        modifier = modifier,
        text = stringResource(id = KycStringIds.kyc_document_rejected),
        style = text16Sp(Color.White)
    )
}


@Composable
private fun ApprovedLabel() {
    val shape = RoundedCornerShape(dimens.cornerRadius())
    val modifier = Modifier.background(
        color = success110,
        shape = shape
    ).padding(
        horizontal = dimens.horizontalPadding(),
        vertical = dimens.verticalPadding()
    )
    Text(
        modifier = modifier,
        text = stringResource(id = KycStringIds.kyc_document_verified),
        style = text16Sp(Color.White)
    )
}

@Composable
private fun SubmittedLabel() {
    val shape = RoundedCornerShape(dimens.cornerRadius())
    // Unlike the other labels, this padding is fixed at 16.dp horizontally and 4.dp vertically
    // rather than taken from dimens.
    val modifier = Modifier.background(
        color = olivine20Color,
        shape = shape
    ).padding(
        horizontal = 16.dp, vertical = 4.dp
    )
    Text(
        modifier = modifier,
        text = stringResource(id = KycStringIds.kyc_document_submitted_bank),
        style = text16Sp(neutral100)
    )
}

/**
 * The review state of a KYC document; statusName() is the name the server gives it.
 */
@Parcelize
enum class VerificationStatus(private val serverName: String) : Parcelable {
    Pending("PENDING"),
    Approved("APPROVED"),
    Rejected("REJECTED"),
    Submitted("DOCUMENT_SUBMITTED"),
    Verified("VERIFIED");

    /**
     * The String overload matches against this value, not the enum's name, and the two differ for
     * Submitted, whose server spelling is "DOCUMENT_SUBMITTED".
     */
    fun statusName(): String = serverName
}
