/*
 * Compose and navigation helpers: a full-screen loading overlay, a builder that adds modifiers
 * only when a condition holds, and builders for boolean and string navigation arguments that set a
 * default only when one is passed.
 */
package com.brilelor.autopay.presentation.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.brilelor.autopay.presentation.utils.resources.progressIndicatorColor

@Composable
fun ShowProgress(
    showProgress: Boolean = true,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    // When false, nothing is composed, so the overlay neither shows nor blocks input.
    if (showProgress) {
        Box(
            // Swallows clicks so the content underneath can't be used while loading.
            modifier = modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = progressIndicatorColor)
        }
    }
}

/**
 * Keeps modifier chains fluent. For example, Modifier.applyIf(selected) { background(c) } adds the
 * background only when selected is true and otherwise returns the chain unchanged.
 */
fun Modifier.applyIf(condition: Boolean, runBlock: Modifier.() -> Modifier): Modifier =
    if (condition) this.runBlock() else this

fun booleanNavArgument(
    name: String,
    isNullable: Boolean = false,
    default: Boolean? = null,
): NamedNavArgument =
    navArgument(name = name) {
        type = NavType.BoolType
        nullable = isNullable
        // A null default leaves defaultValue unset, so the argument gets no default at all rather
        // than a null one.
        default?.let { defaultValue = it }
    }

fun stringNavArgument(
    name: String,
    isNullable: Boolean = false,
    default: String? = null,
): NamedNavArgument =
    navArgument(name = name) {
        type = NavType.StringType
        nullable = isNullable
        default?.let { defaultValue = it }
    }
