/*
 * Maps a corner-size set onto Material 2 Shapes and offers composable readers for each size. The
 * readers take their values from the nearest Material 2 MaterialTheme, which is a separate local
 * from the Material 3 theme, so they see what toMaterialShapes passed in, or the library defaults.
 */
package com.brilelor.core_ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable

/**
 * Each corner size becomes a rounded shape at the matching Material slot.
 */
fun toMaterialShapes(dimensions: Dimensions): Shapes {
    return Shapes(
        small = RoundedCornerShape(dimensions.smallCornerSize),
        medium = RoundedCornerShape(dimensions.mediumCornerSize),
        large = RoundedCornerShape(dimensions.largeCornerSize)
    )
}

/**
 * Looked up at call time, so it reflects whichever Material 2 theme encloses the caller.
 */
@Composable
fun largeShape(): CornerBasedShape = MaterialTheme.shapes.large

@Composable
fun mediumShape(): CornerBasedShape = MaterialTheme.shapes.medium

@Composable
fun smallShape(): CornerBasedShape = MaterialTheme.shapes.small

// The same shapes under the getter names the screens call.
@Composable
fun getLargeShape(): CornerBasedShape = largeShape()

@Composable
fun getMediumShape(): CornerBasedShape = mediumShape()

@Composable
fun getSmallShape(): CornerBasedShape = smallShape()
