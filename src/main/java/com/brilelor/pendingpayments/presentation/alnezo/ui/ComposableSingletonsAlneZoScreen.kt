/*
 * Defines the allocation-done snackbar as stored composable lambdas rather than composable
 * functions. allocationSnackbarHost only forwards the host state to showAllocationDoneSnackBar.
 * allocationDoneSnackbar ignores its SnackbarData, so it always shows the same icon and message
 * whatever the data says. The modifier clips to the medium shape first and then applies
 * largeSpacing padding, and the content slot reuses allocationDoneContent.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.color33393D
import com.brilelor.core_ui.theme.colorFFE6EBF0
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.R

/** Snackbar host slot that shows the allocation-done snackbar for the given host state. */
val allocationSnackbarHost: @Composable (SnackbarHostState) -> Unit =
    { it ->
        showAllocationDoneSnackBar(it)
    }

/** Success icon followed by the "allocation done" message. */
@JvmField
val allocationDoneContent: @Composable () -> Unit =
    {
        Row(
            horizontalArrangement = Arrangement.spacedBy(getDimens().mediumSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row's spacedBy arrangement puts the mediumSpacing gap between the icon and the
            // text, so neither child needs its own padding.
            Image(
                painter = painterResource(R.drawable.ic_allocation_success),
                contentDescription = ""
            )
            // The message comes from the allocation_done string resource when composed, drawn in
            // colorFFE6EBF0 on the snackbar's color33393D background.
            Text(
                text = stringResource(R.string.allocation_done),
                style = textSemiBold14Sp(colorFFE6EBF0)
            )
        }
    }

/** Rounded, padded snackbar wrapping [allocationDoneContent]. */
@JvmField
val allocationDoneSnackbar: @Composable (SnackbarData) -> Unit =
    { it ->
        Snackbar(
            modifier = Modifier
                .clip(getMediumShape())
                .padding(getDimens().largeSpacing),
            backgroundColor = color33393D,
            content = allocationDoneContent
        )
    }
