/*
 * Draws a vertical progress list of timeline steps. VerticalStepper works out each step's state by
 * comparing its index with currentStep and passes that to StepItem. StepItem lays out an indicator
 * column, holding a check icon or numbered circle plus a connecting line, next to a content column
 * with the step's texts and, for the active step only, its cta button. Every step gets the same
 * onButtonClick callback, but only the active step shows a button that calls it.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.FillSpace
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.color0E7A41
import com.pellavio.app.brilelor2.compose.ui.theme.color171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.colorCED8E0
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.Timeline

/**
 * isActive and isCompleted are separate flags, so the caller chooses how they combine;
 * VerticalStepper never sets both to true.
 */
@Composable
fun StepItem(
    step: Timeline,
    isEditable: Boolean,
    isActive: Boolean,
    isCompleted: Boolean,
    showLine: Boolean,
    stepCount: String,
    lineColor: Color,
    onButtonClick: () -> Unit,
) {
    // IntrinsicSize.Min gives the row a fixed height taken from its content, so the weighted line
    // below has a bounded space to stretch into and reaches the bottom of the step's text.
    Row(modifier = Modifier
        .height(IntrinsicSize.Min)
        .fillMaxWidth()) {
        // Only the active step gets the darker color; completed and upcoming steps both use the
        // muted color for the circle and the title.
        val circleColor = if (isActive) color171B1F else color5A6066

        // Step indicator circle
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The check icon has the same size as the circle, so the line under it stays aligned
            // either way.
            if (isCompleted) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_baseline_check_circle),
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconSize),
                    tint = primary100Color
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(dimens.iconSize)
                        .border(dimens.borderWidth, circleColor, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stepCount,
                        color = circleColor
                    )
                }
            }

            // Vertical line for steps (only displayed between steps)
            if (showLine) {
                // weight(1f) fills the rest of the indicator column's height, from below the icon
                // to the bottom of the row.
                VerticalLine(modifier = Modifier.weight(1f), lineColor)
            }
        }

        Spacer(modifier = Modifier.padding(start = dimens.defaultPadding))

        // Step content
        Column(modifier = Modifier.padding(bottom = dimens.sectionSpacing),horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = step.main,
                    style = textSemiBold16Sp(circleColor),
                )
                // FillSpace pushes the pencil and label to the end of the row; VerticalStepper
                // always passes false here.
                if (isEditable) {
                    FillSpace()
                    Image(painterResource(DrawableIds.ic_edit_pencil),
                        contentDescription = "", modifier = Modifier.padding(end = dimens.iconSpacing))
                    Text(
                        text = stringResource(id = AppStringResources.edit),
                        textDecoration = TextDecoration.Underline,
                        style = textSemiBold16Sp(color0E7A41)
                    )
                }
            }


            Text(
                text = step.sub,
                style = text14Sp(color5A6066),
            )
            Spacer(modifier = Modifier.padding(top = dimens.elementSpacing))
            // Button if it's the active step
            if (isActive) {
                SolidButton(step.cta, { onButtonClick() })
            }
        }
    }

}


/**
 * For currentStep = 2 with 4 steps, indices 0 and 1 are completed, 2 is active and shows its
 * button, and 3 is upcoming. A negative currentStep marks no step active or completed; a value at
 * or above steps.size marks all steps completed and shows no button.
 */
@Composable
fun VerticalStepper(steps: List<Timeline>, currentStep: Int, onButtonClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(dimens.defaultPadding)) {
        steps.forEachIndexed { index, step ->
            val isActive = index == currentStep
            val isCompleted = index < currentStep
            // With 3 steps, indices 0 and 1 get a line and index 2 does not; an empty list draws
            // nothing.
            val showLine = index < steps.size - 1 // Don't show a line after the last step

            // Determine line color based on whether the step is completed
            val lineColor = if (index < currentStep) {
                primary100Color // Completed step
            } else {
                colorCED8E0   // Default line color for next steps
            }

            StepItem(
                step = step,
                isEditable = false,
                isActive = isActive,
                isCompleted = isCompleted,
                showLine = showLine,
                stepCount = (index + 1).toString(),
                lineColor = lineColor,
                onButtonClick = onButtonClick
            )
        }
    }
}
