package com.pellavio.app.brilelor2.fragments

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.components.PriorityDC
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

/**
 * Priority DC badge of the home screen. Width and height are read from dimens on every
 * recomposition, so this lambda keeps no size of its own.
 */
internal val HomeFragmentPriorityLambda: @Composable () -> Unit = {
    PriorityDC(
        Modifier.size(
            width = dimens().priorityDcWidth,
            height = dimens().priorityDcHeight,
        )
    )
}
