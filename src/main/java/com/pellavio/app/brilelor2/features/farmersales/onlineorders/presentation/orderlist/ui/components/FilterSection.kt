/*
 * Draws a full-width white row of filter controls with two text buttons pushed to opposite edges.
 * The left button shows the current time filter label with a calendar icon, and the right one
 * shows the current status filter label with a filter icon. Both labels arrive as string resource
 * ids, and a tap only calls the matching toggle callback, so the caller holds the selection and
 * decides what a toggle opens.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.subTitleTextStyle2

/**
 * selectedTimeFilter and selectedStatusFilter must be valid string resource ids, because each is
 * passed straight to stringResource.
 */
@Composable
internal fun FilterSection(
    selectedTimeFilter: Int,
    selectedStatusFilter: Int,
    toggleStatusFilter: () -> Unit,
    toggleTimeFilter: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(vertical = dimens().medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tap does not change the label here: it changes only when the caller recomposes this
        // with a different resource id.
        TextButton(onClick = toggleTimeFilter) {
            Text(
                text = stringResource(selectedTimeFilter),
                modifier = Modifier.padding(end = dimens().medium),
                style = subTitleTextStyle2()
            )
            Icon(
                painter = painterResource(id = DrawableIds.ic_calendar),
                contentDescription = ""
            )
        }
        // The spacer keeps a gap of at least dimens().medium between the buttons when long labels
        // leave SpaceBetween no free space to spread.
        Spacer(modifier = Modifier.width(dimens().medium))
        TextButton(onClick = toggleStatusFilter) {
            Text(
                text = stringResource(selectedStatusFilter),
                modifier = Modifier.padding(end = dimens().medium),
                style = subTitleTextStyle2()
            )
            Icon(
                painter = painterResource(id = DrawableIds.ic_filter_order),
                contentDescription = ""
            )
        }
    }
}
