package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.MySearchBar
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import app.farmer.state.AddressListState

/**
 * Search bar item at the top of the address list.
 */
internal fun AddressSearchBarItem(
    viewModel: AddressViewModel,
    uiState: State<AddressListState>,
): @Composable LazyItemScope.() -> Unit = {
    // searchText is read from uiState on each run, so the field shows the state held by the view
    // model's list, not text kept locally. The vertical spacing comes from the theme's
    // smallPadding, so it follows the dimensions for the current configuration.
    MySearchBar(
        showSearchBar = true,
        searchText = uiState.value.queryText,
        placeHolder = stringResource(R.string.search),
        borderColor = AppColors.darkBorderColor,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensions.smallPadding),
        onSearchTextChanged = viewModel::onSearchTextChanged,
    )
}
