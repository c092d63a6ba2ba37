/*
 * Builds the ID proof step's top app bar with a fixed title and the caller's back handler. It
 * places the verification status label in the bar's content slot, so the badge is driven by the
 * same state holder as the body.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState

@Composable
internal fun AddIdProofTopBarContent(
    onBackPress: () -> Unit,
    uiState: State<IdProofUiState>,
) {
    CustomAppBar(
        title = stringResource(R.string.add_farmer_detail),
        onBackPress = onBackPress,
        content = { AddIdProofLabelContent(uiState) },
    )
}
