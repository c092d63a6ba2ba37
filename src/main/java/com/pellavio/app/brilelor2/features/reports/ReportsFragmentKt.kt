/*
 * Renders the reports screen from a view model's state flow, showing a progress indicator, a
 * no-data message or a two-column grid of report cards depending on the loading state. Each card
 * stacks an image, a title and a "view details" row, and tapping anywhere on it hands the report's
 * deeplink string to the caller's callback. The title's text layout writes into a per-card height
 * state, and that state sets the top padding of the details row. As a result, the row's position
 * settles only after the title has been measured.
 */
package com.pellavio.app.brilelor2.features.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.colorF5F5F5
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium18Sp
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.UiState
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.NoDataAvailable
import com.pellavio.app.brilelor2.utilities.AppPreference
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The density parameter defaults to the screen density from LocalDensity and is only used to turn
 * measured title heights from pixels into dp. Navigation is left to the caller through deepLink,
 * which receives the tapped report's deeplink string unchanged.
 */
@Composable
fun ReportsScreen(
    viewModel: ReportsViewModel = hiltViewModel(),
    density: Float = LocalDensity.current.density,
    deepLink: (String) -> Unit
) {
    // Collecting as state makes the screen recompose on each emission. The nested uiState field
    // picks the branch below, and the reports list is read only in the success branch.
    val uiState by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorF5F5F5)
            .padding(horizontal = dimens().contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // This spacer sits above every branch, so it is drawn even while loading or on error.
        VerticalSpacer(height = dimens().spacingMedium)

        // The three branches are checked in order against Loading, Error and Success. If the state
        // matches none of them, only the top spacer is drawn.
        if (uiState.uiState == UiState.Loading) {
            ShowProgress()
        } else if (uiState.uiState == UiState.Error) {
            NoDataAvailable()
        } else if (uiState.uiState == UiState.Success) {
            // Two fixed columns share the width equally. The gaps between rows and between columns
            // both use contentPadding, so the grid spacing matches the screen's side padding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2), verticalArrangement = Arrangement.spacedBy(
                    dimens().contentPadding
                ), horizontalArrangement = Arrangement.spacedBy(dimens().contentPadding)
            ) {
                // The farmer financing report is only listed when the feature is enabled. It is
                // removed before the list reaches the grid, so it takes no grid slot.
                items(uiState.reports.filter { it.deeplink != "ff" || AppPreference.getBoolean("showFarmerFinancing") }) { report ->
                    Surface(modifier = Modifier
                        .background(
                            colorF5F5F5, RoundedCornerShape(dimens().spacingLarge)
                        )
                        .clickable { deepLink(report.deeplink) }) {
                        // The white inner column sits inside the clickable surface, so taps on the
                        // padding also open the report.
                        Column(
                            modifier = Modifier
                                .background(colorWhite)
                                .padding(
                                    horizontal = dimens().contentPadding,
                                    vertical = dimens().spacingLarge
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The height is remembered per card and starts at 0.dp. On the first
                            // frame the details row has no top padding. Once onTextLayout writes a
                            // value, the card recomposes with the padding applied.
                            var height by remember {
                                mutableStateOf(0.dp)
                            }
                            // The icon size is passed twice: once as a dp modifier and once as raw
                            // float width and height values for the loader.
                            loadImageWithSize(
                                uri = report.imageUrl,
                                modifier = Modifier.size(dimens().iconSize),
                                width = dimens().iconSize.value,
                                height = dimens().iconSize.value
                            )

                            VerticalSpacer(height = dimens().spacingLarge)
                            // For example, a one-line title measured at 54 px on a density of 2.0
                            // gives 54 / 2.0 = 27.dp of padding. A two-line title gives a fixed
                            // 8.dp regardless of its height. This narrows the gap between cards
                            // whose titles wrap and cards whose titles do not.
                            Text(
                                text = report.title, style = textMedium18Sp(
                                    color = neutral90Color
                                ), onTextLayout = { result: TextLayoutResult ->
                                    // A one-line title pads the row below by its own height, a longer one by 8.dp
                                    val currentHeight = (result.size.height / density).dp
                                    height = if (result.lineCount > 1) {
                                        8.dp
                                    } else {
                                        currentHeight
                                    }
                                })

                            VerticalSpacer(height = dimens().spacingSmall)
                            // The top padding comes from the height state set by the title above,
                            // added on top of the small spacer before it.
                            Row(
                                modifier = Modifier
                                    .padding(top = height),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(id = R.string.view_details),
                                    style = textMedium14Sp(
                                        color = primary100Color
                                    )
                                )
                                HorizontalSpacer(width = dimens().spacingLarge)
                                // The arrow takes the same tint as the label, so the pair reads as
                                // a single action.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_transaction_arrow_right),
                                    contentDescription = "",
                                    tint = primary100Color
                                )
                            }

                        }

                    }
                }
            }
        }
    }
}
