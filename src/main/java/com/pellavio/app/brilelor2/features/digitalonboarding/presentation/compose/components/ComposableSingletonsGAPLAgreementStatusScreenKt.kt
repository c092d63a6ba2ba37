/*
 * Provides the retry button content for the agreement status screen: an icon followed by a white
 * retry label, both laid out in one horizontal Row. The icon and the text come from two different
 * resource sets, so both modules must be on the classpath.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.R as KycR
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions

internal object `ComposableSingletons$GAPLAgreementStatusScreenKt` {
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Row {
            // This drawable comes from the KYC module's resources (imported as KycR), while the
            // label below uses the app's own R, so renaming either resource breaks a different
            // module.
            Image(
                painter = painterResource(id = KycR.drawable.ic_kyc_retry),
                contentDescription = ""
            )
            // The start padding from dimensions().iconTextSpacing is the only gap between icon and
            // text, because the Row adds no spacing of its own.
            Text(
                text = stringResource(id = R.string.retry),
                modifier = Modifier.padding(
                    start = dimensions().iconTextSpacing
                ),
                color = Color.White
            )
        }
    }
}
