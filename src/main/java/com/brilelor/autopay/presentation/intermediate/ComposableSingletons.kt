/*
 * Holds two shared composable lambdas. Each draws a black navigation icon with the same content
 * description, and they differ only in the drawable: a cross or a back arrow.
 */
package com.brilelor.autopay.presentation.intermediate

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import resources.R

object ComposableSingletons {

    object AutoPayInterimScreenKt {
        @JvmField
        val `lambda-1`: @Composable () -> Unit = {
            Icon(painter = painterResource(R.drawable.ic_cross_black),
                contentDescription = "back button")
        }
    }

    object AutoPayIntermediateScreenKt {
        @JvmField
        val `lambda-1`: @Composable () -> Unit = {
            Icon(painter = painterResource(R.drawable.ic_back_black),
                contentDescription = "back button")
        }
    }
}
