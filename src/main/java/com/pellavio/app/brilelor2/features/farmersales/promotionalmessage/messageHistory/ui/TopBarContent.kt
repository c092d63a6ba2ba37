package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.state.MessageDetailState

internal class TopBarContent(
    private val viewState: State<MessageDetailState>,
    private val onBackPress: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The title is the product name, a space, then the localized promotion details text; the
        // state is read again on each recomposition.
        CustomAppBar(
            title = "${viewState.value.productName} ${
                stringResource(
                    id = R.string.promotion_details
                )
            }",
            onBackClick = { onBackPress() },
        )
    }
}
