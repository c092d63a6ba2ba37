/*
 * Holds fixed composable lambdas for the insurance sales report screen: an empty placeholder, two
 * progress indicators for lazy list items, and a centered no-data message. Because they live in an
 * object, each lambda is created once and the same instance is reused wherever it is passed.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.neutral50Color
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2

/**
 * Composable content shared by the insurance sales report screen.
 */
object ComposableSingletonsInsuranceSalesReportScreenKt {
    /**
     * Renders nothing, for slots that must be given some composable content.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * lambda2 and lambda3 have the same body, each showing ShowProgress as a lazy list item.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        ShowProgress()
    }

    val lambda3: @Composable LazyItemScope.() -> Unit = {
        ShowProgress()
    }

    // Shown when the report has no entries
    val noDataItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.no_data_available),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textParagraphT2(neutral50Color)
        )
    }
}
