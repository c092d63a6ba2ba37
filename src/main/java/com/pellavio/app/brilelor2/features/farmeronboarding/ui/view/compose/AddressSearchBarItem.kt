package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.getDimensions
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.MySearchBar
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import kotlin.jvm.internal.Lambda
import resources.StringResources

@Suppress("ktlint:standard:function-naming")
internal class AddressSearchBarItem(
    private val viewModel: AddressViewModel,
    private val uiState: State<*>,
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // This item's body is skipped only when the runtime allows skipping and the flags report
        // no change. Otherwise the search bar is rebuilt with the current search text.
        if ((changed and 0x0051) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1756210398,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.ShowAddress.<anonymous>.<anonymous>.<anonymous> (OnBoardingBasicDetailsScreen.kt:482)",
                )
            }
            // The vertical spacing comes from the theme's smallPadding, so it follows the
            // dimensions for the current configuration rather than a fixed value.
            val modifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, getDimensions(composer, 0).smallPadding, 1, null)
            // searchText is read from uiState on each run, so the field shows the state held by
            // the view model's list, not text kept locally. A new SearchTextChangedHandler is made
            // every time, bound to the same viewModel.
            MySearchBar(
                showSearchIcon = true,
                searchText = getAddressListState(uiState).searchText,
                searchFieldHint = StringResources.stringResource(R.string.search, composer, 0),
                searchFieldHintColor = AppColors.darkBorderColor,
                modifier = modifier,
                onSearchTextChanged = SearchTextChangedHandler(viewModel),
                composer,
                3078,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
