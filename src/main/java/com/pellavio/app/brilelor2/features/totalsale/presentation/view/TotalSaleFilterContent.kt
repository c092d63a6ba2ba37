/*
 * Draws one full-width bar with two matching outlined buttons: the first shows the current time
 * filter label and the second the current category filter label, each followed by a down-arrow
 * icon. The labels arrive as ready-made strings and taps go straight to the two toggle callbacks.
 * The composable keeps no state, so the caller decides what a tap opens and what each label reads.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.filterBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.filterBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.filterContentColor
import com.pellavio.app.brilelor2.compose.ui.theme.filterShape
import com.pellavio.app.brilelor2.compose.ui.theme.filterTextStyle

@Composable
fun TotalSaleFilterContent(
    selectedTimeFilter: String,
    selectedCategoryFilter: String,
    toggleTimeFilter: () -> Unit,
    toggleCategoryFilter: () -> Unit
) {
    // SpaceBetween pushes the two buttons to opposite ends when the row has spare width, and
    // heightIn caps the bar's height at maxFilterHeight without forcing a minimum.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = appDimensions.verticalPadding)
            .heightIn(max = appDimensions.maxFilterHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Border and background come before padding in the chain, so the outline and fill cover
        // the padded area and the label sits inset from the shape's edge; moving padding first
        // would shrink the drawn pill around the text.
        TextButton(
            onClick = toggleTimeFilter,
            modifier = Modifier
                .border(
                    AppTheme.dimensions.borderWidth,
                    filterBorderColor,
                    shape = filterShape
                )
                .background(
                    color = filterBackgroundColor,
                    shape = filterShape
                )
                .padding(horizontal = AppTheme.dimensions.contentPadding)
        ) {
            // End padding keeps a gap between the label and the arrow icon.
            Text(
                text = selectedTimeFilter,
                color = filterContentColor,
                style = filterTextStyle,
                modifier = Modifier.padding(end = appDimensions.contentPadding)
            )
            // The empty content description gives the arrow no spoken label of its own.
            Icon(
                painter = painterResource(id = R.drawable.ic_down_arrow),
                contentDescription = "",
                modifier = Modifier.size(appDimensions.iconSize),
                tint = filterContentColor
            )
        }

        // The spacer guarantees a gap of at least itemSpacing even when long labels leave
        // SpaceBetween no free width to distribute.
        Spacer(modifier = Modifier.width(appDimensions.itemSpacing))
        // Styled the same as the time button; keep the two modifier chains in step so the pills
        // look alike.
        TextButton(
            onClick = toggleCategoryFilter,
            modifier = Modifier
                .border(
                    AppTheme.dimensions.borderWidth,
                    filterBorderColor,
                    shape = filterShape
                )
                .background(
                    color = filterBackgroundColor,
                    shape = filterShape
                )
                .padding(horizontal = AppTheme.dimensions.contentPadding)
        ) {
            Text(
                text = selectedCategoryFilter,
                color = filterContentColor,
                style = filterTextStyle,
                modifier = Modifier.padding(end = appDimensions.contentPadding)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_down_arrow),
                contentDescription = "",
                modifier = Modifier.size(appDimensions.iconSize),
                tint = filterContentColor
            )
        }
    }
}
