/*
 * Rounded corner shapes for the theme: buildShapes makes the Material small, medium and large
 * shapes from a Dimens, and the composable getters read the current MaterialTheme shapes.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable

/**
 * Built here from appDimensions() rather than read from MaterialTheme, so no Shapes set controls
 * it.
 */
@Composable
fun veryLargeShape() =
    RoundedCornerShape(appDimensions().veryLargeShapeSize())

@Composable
fun largeShape() =
    MaterialTheme.shapes.large

@Composable
fun mediumShape() =
    MaterialTheme.shapes.medium

@Composable
fun smallShape() =
    MaterialTheme.shapes.small


fun buildShapes(dimensions: Dimens): Shapes = Shapes(
    small = RoundedCornerShape(dimensions.radius5()),
    medium = RoundedCornerShape(dimensions.radius12()),
    large = RoundedCornerShape(dimensions.radius32())
)
