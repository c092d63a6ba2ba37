package com.pellavio.app.brilelor2.compose.ui.components.timeline

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * One entry of a TimeLine: the value handed to the header slot, and whether its marker is filled.
 */
interface TimeLineItem {
    val data: Any?
    val isSelected: Boolean
}

/**
 * Look of the timeline markers: the radio circle's size and colours, and the size of the connector
 * line drawn above every item but the first.
 */
data class TimeLineOption(
    val circleSize: Dp,
    val selectedColor: Color,
    val unselectedColor: Color,
    val lineWidth: Dp,
    val lineHeight: Dp,
)

/**
 * Gap between a marker and its header.
 */
data class TimeLinePadding(
    val startPadding: Dp,
)

fun defaultTimeLineOption() = TimeLineOption(
    circleSize = 20.dp,
    selectedColor = AppColors.colorPrimary,
    unselectedColor = AppColors.neutral30,
    lineWidth = 2.dp,
    lineHeight = 24.dp,
)

fun defaultTimeLinePadding() = TimeLinePadding(startPadding = 12.dp)
