/*
 * Draws the popup text for the point picked on the chart: a centred column with the date above and
 * the farmer count below, both read from selectedData.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appTheme
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountStateData

internal class SelectedValueLabel(
    private val selectedData: MutableState<FarmerCountStateData?>
) {
    /**
     * Because selectedData.value is read during composition, a change to it recomposes this label.
     */
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.padding(appTheme().popupPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val selected = selectedData.value
            // With no selection or no dateDisplay, the date line is left out entirely.
            selected?.dateDisplay?.let {
                Text(
                    text = it,
                    style = text12Sp(AppColors.colorFFF2F2F2),
                    textAlign = TextAlign.Center
                )
            }

            // farmerCountLabel receives null when nothing is selected, and a null result becomes
            // an empty string.
            val countText = farmerCountLabel(selected?.farmerCount) ?: ""

            // The count Text is emitted even when its text is empty, so the column still holds the
            // count slot when nothing is selected.
            Text(
                text = countText,
                style = textMedium16Sp(AppColors.colorFFFFFF),
                textAlign = TextAlign.Center
            )
        }
    }
}
