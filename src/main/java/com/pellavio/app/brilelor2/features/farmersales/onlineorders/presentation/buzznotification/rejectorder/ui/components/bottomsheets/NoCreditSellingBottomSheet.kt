/*
 * Shows a bottom sheet whose only action is rejecting the order, with the title and dismiss
 * handling passed to BottomSheetContainer. It has no accept button and no explanatory content, so
 * the caller's rejectOrder and onDismiss are the only ways out.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.components.bottomsheets.common.RejectOrderButton
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.common.ui.components.BottomSheetContainer
import androidx.compose.ui.res.stringResource

@Composable
fun NoCreditSellingBottomSheet(onDismiss: () -> Unit, rejectOrder: () -> Unit) {
    BottomSheetContainer(
        title = stringResource(id = R.string.mujhe_credit_par_nahi_bechna),
        onDismiss = onDismiss
    ) {
        // sectionSpacing is the sheet's only content before the button, so it sets the gap above
        // the reject button.
        Spacer(modifier = Modifier.height(dimens().sectionSpacing))
        // rejectOrder is passed positionally, filling the same parameter the other sheet names
        // onClick.
        RejectOrderButton(rejectOrder)
    }
}
