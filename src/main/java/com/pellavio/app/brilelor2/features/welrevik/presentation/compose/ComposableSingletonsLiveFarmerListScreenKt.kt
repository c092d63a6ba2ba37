/*
 * Stores two composable lambdas for the live farmer list screen. The first fills a lazy list item
 * slot and shows ShowProgress. The second fills a Row-based button slot and shows a white semibold
 * 14sp label. Each lambda is built once when the object initialises and is read through its field
 * or its getter.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

@Suppress("ktlint")
internal object ComposableSingletonsLiveFarmerListScreenKt {
    // Progress item shown in the list while more farmers load
    @JvmField
    var progressItem: @Composable LazyItemScope.() -> Unit = {
        ShowProgress()
    }

    /**
     * The RowScope receiver lets this lambda be passed directly as the content of a Row-based slot
     * such as a Material Button, and the Text sets no padding of its own.
     */
    @JvmField
    var viewTransactionsButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.view_transactions),
            style = textSemiBold14Sp(colorWhite)
        )
    }

    fun getProgressItem(): @Composable LazyItemScope.() -> Unit {
        return progressItem
    }

    fun getViewTransactionsButtonContent(): @Composable RowScope.() -> Unit {
        return viewTransactionsButtonContent
    }
}
