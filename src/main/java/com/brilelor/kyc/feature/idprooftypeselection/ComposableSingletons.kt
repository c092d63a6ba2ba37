/*
 * Holds the label content for the close button on the ID proof type selection screen as one
 * reusable composable lambda.
 */
package com.brilelor.kyc.feature.idprooftypeselection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.ui.theme.buttonTextColor

/**
 * The lambda has a RowScope receiver, matching the content slot of Material buttons, and colours
 * its text with the button text colour.
 */
internal object `ComposableSingletons$IdProofTypeSelectionScreenKt` {

    // Label of the outlined "close" button
    var closeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(KycStringIds.close),
            color = buttonTextColor
        )
    }
}
