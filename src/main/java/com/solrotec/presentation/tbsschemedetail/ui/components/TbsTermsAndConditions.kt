/*
 * Renders the terms-and-conditions block as a divider followed by a titled container that wraps
 * the shared TermsAndConditionSection.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.common.ui.components.TermsAndConditionSection
import com.solrotec.presentation.garvidor.ui.components.ContainerTitle
import com.solrotec.presentation.garvidor.ui.components.DividerView

import app.booking.viewdata.TermAndConditionViewData

@Composable
fun TbsTermsAndConditions(
    termsAndCondition: TermAndConditionViewData,
    onClickOfTAndC: (String) -> Unit,
) {
    DividerView(thickness = getDimens().dividerThickness)
    ContainerTitle(title = stringResource(StringRes.terms_and_condition)) {
        // The String the section passes to onClickOfTAndC is forwarded unchanged, so the caller
        // handles all click behaviour.
        TermsAndConditionSection(
            termsAndConditions = termsAndCondition,
            onClickOfTAndC = onClickOfTAndC,
        )
    }
}
