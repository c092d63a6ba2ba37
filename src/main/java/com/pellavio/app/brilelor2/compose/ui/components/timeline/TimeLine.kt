/*
 * Renders a vertical timeline: TimeLine walks the items in order and passes each one's data,
 * selection flag and index to TimeLineView, which lays out one row. Each row is a ConstraintLayout
 * with a selection circle, a header slot filled by the caller's lambda with the item's data, and,
 * after the first row, a connector line above the circle. Every row gets the same option and
 * padding objects.
 */
package com.pellavio.app.brilelor2.compose.ui.components.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun TimeLine(
    items: List<TimeLineItem>,
    modifier: Modifier = Modifier,
    timeLineOption: TimeLineOption = defaultTimeLineOption(),
    timeLinePadding: TimeLinePadding = defaultTimeLinePadding(),
    header: @Composable (key: Any?) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // Rows must be emitted in list order, since the index decides whether a connector is
        // drawn; an empty list leaves the Column empty.
        items.forEachIndexed { index, timeLineItem ->
            TimeLineView(
                key = timeLineItem.data,
                isSelected = timeLineItem.isSelected,
                groupIndex = index,
                timeLineOption = timeLineOption,
                timeLinePadding = timeLinePadding,
                header = header
            )
        }
    }
}

@Composable
private fun TimeLineView(
    key: Any?,
    isSelected: Boolean,
    groupIndex: Int,
    timeLineOption: TimeLineOption,
    timeLinePadding: TimeLinePadding,
    header: @Composable (key: Any?) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val (circle, topLine, bottomLine) = createRefs()
        RadioButton(
            selected = isSelected,
            onClick = { },
            modifier = Modifier
                .size(timeLineOption.circleSize)
                .constrainAs(circle) {
                    start.linkTo(parent.start)
                    // The circle sits below the connector, so it is pushed down by lineHeight in
                    // rows that draw one.
                    top.linkTo(topLine.bottom)
                },
            colors = RadioButtonDefaults.colors(
                selectedColor = timeLineOption.selectedColor,
                unselectedColor = timeLineOption.unselectedColor
            )
        )
        Surface(
            modifier = Modifier
                .constrainAs(bottomLine) {
                    // Tying top and bottom to the circle centers the header vertically on it,
                    // startPadding past its end.
                    top.linkTo(circle.top)
                    bottom.linkTo(circle.bottom)
                    start.linkTo(circle.end, margin = timeLinePadding.startPadding)
                },
        ) {
            header(key)
        }

        // Connector line above the circle, drawn for every item except the first.
        if (groupIndex != 0) {
            Divider(
                modifier = Modifier
                    .constrainAs(topLine) {
                        top.linkTo(parent.top)
                        start.linkTo(circle.start)
                        end.linkTo(circle.end)
                        // Both ends tied to the circle center the line on it: a 20.dp circle and a
                        // 2.dp line put it 9.dp in from the circle's start.
                        width = Dimension.value(timeLineOption.lineWidth)
                        height = Dimension.value(timeLineOption.lineHeight)
                    },
                color = if (isSelected) timeLineOption.selectedColor else timeLineOption.unselectedColor
            )
        }
    }
}
