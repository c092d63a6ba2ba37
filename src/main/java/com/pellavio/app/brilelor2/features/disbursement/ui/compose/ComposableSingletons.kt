/*
 * Holds four fixed item bodies for a lazy list: a 24dp top gap, a header row with the lender
 * payment icon and title, a progress item and a centred no-data message. Each is a composable
 * lambda with a LazyItemScope receiver. Because they are vals of an object, each lambda is built
 * once and the same instance is reused wherever it is passed.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1

// Shared list item contents of the lender disbursement details screen.
object `ComposableSingletons$LenderDisbursementDetailsScreenKt` {
    /**
     * Emits only a 24dp vertical gap, with no content of its own.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(24.dp)
    }

    /**
     * Start arrangement keeps the icon and title at the left edge. Vertical centring lines the
     * one-line title up with the middle of the 60dp icon.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is forced to 60dp whatever the drawable's own size is.
            Image(
                painter = painterResource(R.drawable.ic_lender_payment),
                contentDescription = "",
                modifier = Modifier.size(60.dp)
            )
            // Leaves a 16dp gap between the icon and the title.
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(R.string.payment_by_lender),
                style = textSubHeadingS1()
            )
        }
    }

    /**
     * Calls only ShowProgress, with no layout of its own around it.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        ShowProgress()
    }

    /**
     * The text must fill the full width so that TextAlign.Center centres it across the whole row,
     * not inside its own width.
     */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.no_data),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textMedium16Sp()
        )
    }
}
