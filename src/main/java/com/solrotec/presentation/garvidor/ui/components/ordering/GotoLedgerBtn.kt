/*
 * Draws an underlined semibold text button labelled by the got_to_ledger string; a tap only
 * invokes the caller's navigateToLedger callback, so the navigation itself is done by the caller.
 */
package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.solrotec.presentation.StringRes

@Composable
fun GotoLedgerBtn(navigateToLedger: () -> Unit) {
    TextButton(
        onClick = navigateToLedger
    ) {
        Text(
            stringResource(id = StringRes.got_to_ledger),
            textDecoration = TextDecoration.Underline,
            style = textSemiBold14Sp(AppColors.textButtonColor())
        )
    }
}
