/*
 * Lists the bank accounts as a lazy column of cards, one per BankAccount, in the order given. Each
 * card stacks the labelled account number and IFSC code, then a branch line when there is one,
 * with a status label beside the account-number heading. A tap anywhere on a card passes that
 * account to onItemClick. The screen keeps no state of its own, so everything it shows comes from
 * bankDetails.
 */
package com.brilelor.kyc.feature.bankkyc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bankaccounts.BankAccount
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.common.composable.VerificationStatusLabel
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * The farmer's bank accounts, one card each with its number, IFSC, bank and review status; a tap
 * on a card opens that account.
 */
@Composable
fun BankKycScreen(
    modifier: Modifier,
    bankDetails: List<BankAccount>,
    onItemClick: (BankAccount) -> Unit,
) {
    // The horizontal padding is added to the caller's modifier, not put in its place, so every
    // card shares the same side margins.
    LazyColumn(modifier = modifier.padding(horizontal = dimens().screenPadding)) {
        // An empty list draws nothing at all, with no empty-state message.
        items(bankDetails) { account ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens().labelSpacing)
                    .clickable { onItemClick(account) }
            ) {
                Column(modifier = Modifier.padding(dimens().screenPadding)) {
                    // The label takes weight 1f, which pushes the status label to the row's end.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(KycStringIds.kyc_account_number),
                            modifier = Modifier.weight(1f),
                            color = AppColors.neutral70
                        )
                        // A null verificationStatus leaves only the label in the row.
                        account.verificationStatus?.let { VerificationStatusLabel(it) }
                    }
                    // orEmpty draws an empty line instead of failing when the number is null.
                    Text(text = account.accountNumber.orEmpty(), style = TextStyles.text16Sp(AppColors.neutral100))
                    Text(
                        text = stringResource(KycStringIds.kyc_bank_ifsc_code),
                        modifier = Modifier.padding(top = dimens().labelSpacing),
                        color = AppColors.neutral70
                    )
                    Text(text = account.ifscCode.orEmpty(), style = TextStyles.text16Sp(AppColors.neutral100))
                    // The name is only checked for emptiness, so "" skips the line and any other
                    // value, even spaces, draws it.
                    if (account.bankBranchName.isNotEmpty()) {
                        Text(text = account.bankBranchName, style = TextStyles.textParagraphT2(AppColors.neutral70))
                    }
                }
            }
        }
    }
}
