/*
 * Lays out ordering progress as a row of slab bars, one column per list entry, each a
 * SlabProgressItem above its discount text and sized by totalSlabWidth. The bars share one
 * remembered animation index: each gets the current value and a callback that raises it, so a
 * change from any bar recomposes all of them with the new index.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components.orderinginfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.booking.viewdata.SlabProgressViewData
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textSemiBold10Sp
import com.solrotec.presentation.common.ui.components.SlabProgressItem

@Composable
fun TodProgressInfoBars(
    orderingProgressList:List<SlabProgressViewData>,
){

    // Index of the bar whose progress animation is currently running
    var currentAnimationIndex by remember {
        // Starts at the first bar; remember has no key, so the value survives recomposition even
        // when orderingProgressList changes, and nothing here resets it.
        mutableStateOf(0)
    }

    Row(
        modifier = Modifier
    ) {

        // Each column takes a share of the width left after the spacers in proportion to
        // totalSlabWidth, e.g. widths 1 and 3 give the first column a quarter; Compose rejects a
        // weight that is not positive.
        orderingProgressList.mapIndexed { index, progress ->
            Column(
                modifier = Modifier.weight(progress.totalSlabWidth),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Each call of updateAnimationIndex adds one to the shared index, which every bar
                // then receives.
                SlabProgressItem(
                    index,
                    orderingProgressList.lastIndex,
                    progress.slabProgress,
                    color = AppColors.getColorSecondaryPurple(),
                    currentAnimationIndex = currentAnimationIndex,
                    updateAnimationIndex = {
                        currentAnimationIndex++
                    },
                )

                Spacer(modifier = Modifier.height(getDimens().itemSpacing))

                Text(
                    text = progress.discountValue,
                    style = textSemiBold10Sp(
                        AppColors.getNeutral80Color(),
                        getTextDimens().labelTextSize
                    )
                )

            }

            // Added after every column, the last included, so the row ends with a trailing gap.
            Spacer(modifier = Modifier.width(getDimens().itemSpacing))
        }
    }
}
