package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState

suspend fun showContactIncludedSnackbar(
    scaffoldState: ScaffoldState,
    viewState: FarmerListState,
    context: Context,
    undoChange: () -> Unit,
) {
    // A null isFarmerPromotionAllowed counts as not allowed, so true is passed for both null and
    // false. The "Undo" label and undoChange go to the shared showSnackbar helper.
    showSnackbar(
        scaffoldState.snackbarHostState,
        getContactStatusMessage(viewState.isFarmerPromotionAllowed != true, context),
        "Undo",
        undoChange,
    )
}
