/*
 * Draws a one-line filter summary for the farmer list, made of a bold prefix, the current filter's
 * label in normal weight and a down arrow icon. FarmerFilter collects the view model's filter
 * state flow as Compose state and passes its current value to the private FilteringLabel, so the
 * row recomposes whenever the flow emits a new filter.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.TextBlack
import com.pellavio.app.brilelor2.features.farmersales.farmerFilterLabel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.FarmerOnBoardingViewModel

@Composable
fun FarmerFilter(viewModel: FarmerOnBoardingViewModel) {
    // collectAsState keeps a subscription only while this composable is in composition, and
    // reading its value here ties recomposition to filter changes.
    FilteringLabel(filterValue(viewModel.farmerFilterTypeStateFlow.collectAsState()))
}

/**
 * The filter type is fully qualified here because the name FarmerFilter in this file already
 * refers to the composable above.
 */
private fun filterValue(filterState: State<com.pellavio.app.brilelor2.features.farmersales.FarmerFilter>): com.pellavio.app.brilelor2.features.farmersales.FarmerFilter = filterState.value

@Composable
private fun FilteringLabel(filter: com.pellavio.app.brilelor2.features.farmersales.FarmerFilter) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        Text(
            text = stringResource(R.string.show),
            style = TextStyle(
                color = TextBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            ),
        )
        // A width is set, so in this Row the spacer adds a horizontal gap between
        // the two labels.
        Spacer(Modifier.width(4.dp))
        // The filter label extension takes a Context, so the current one is read from composition.
        val context = LocalContext.current
        Text(
            text = filter.farmerFilterLabel(context),
            style = TextStyle(
                color = TextBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            ),
        )
        // The gap before the arrow icon is wider than the 4dp gap between the two labels.
        Spacer(Modifier.width(20.dp))
        Icon(
            painter = painterResource(R.drawable.ic_down),
            contentDescription = "Show Filtering Options",
        )
    }
}
