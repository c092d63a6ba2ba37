package com.pellavio.app.brilelor2.compose.core.showcase

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.gestures.detectTapGestures
import kotlin.math.max
import kotlin.math.roundToInt
import com.pellavio.app.brilelor2.AppStringResources

/**
 * Look of one tutorial step: the dimmed backdrop (colour and alpha), the outline drawn round the
 * highlighted view and its shape, and whether the step offers a Skip action.
 */
data class ShowcaseStyle(
    val backgroundColor: Color = Color.Black,
    val backgroundAlpha: Float = 0.9f,
    val targetColor: Color = Color.White,
    val targetStyle: TargetStyle = TargetStyle.CIRCLE,
    val showSkip: Boolean = true,
) {
    enum class TargetStyle { CIRCLE, RECTANGLE }

    companion object {
        val Default = ShowcaseStyle()
    }
}

/**
 * One registered step: where its view sits, how it is drawn, and the explanation shown beside it.
 */
class IntroShowCaseTarget(
    val index: Int,
    val coordinates: LayoutCoordinates,
    val style: ShowcaseStyle,
    val content: @Composable BoxScope.() -> Unit,
)

/**
 * The steps registered so far and the one on screen. [currentTarget] is null before the views are
 * laid out and once the tutorial has ended.
 */
class IntroShowCaseState internal constructor(initialIndex: Int) {
    internal val targets = mutableStateMapOf<Int, IntroShowCaseTarget>()

    var currentTargetIndex by mutableStateOf(initialIndex)
        internal set

    val currentTarget: IntroShowCaseTarget?
        get() = targets[currentTargetIndex]
}

@Composable
fun rememberIntroShowCaseState(initialIndex: Int = 0): IntroShowCaseState =
    remember { IntroShowCaseState(initialIndex) }

/**
 * Receiver of the scaffold's content: views mark themselves as tutorial steps through
 * [introShowCaseTarget].
 */
class IntroShowCaseScope internal constructor(private val state: IntroShowCaseState) {
    /**
     * Registers the modified view as step [index] (steps run from 0 upwards), with [content] as
     * its explanation.
     */
    fun Modifier.introShowCaseTarget(
        index: Int,
        style: ShowcaseStyle = ShowcaseStyle.Default,
        content: @Composable BoxScope.() -> Unit,
    ): Modifier = onGloballyPositioned { coordinates ->
        state.targets[index] = IntroShowCaseTarget(index, coordinates, style, content)
    }
}

/**
 * Draws [content] and, while [showIntroShowCase] is true, a tutorial over it that highlights the
 * registered steps one after another. A tap anywhere moves to the next step; after the last one
 * [onShowCaseCompleted] runs, and a step's Skip action ends the tutorial through [onSkip].
 */
@Composable
fun IntroShowCaseScaffold(
    showIntroShowCase: Boolean,
    onShowCaseCompleted: () -> Unit,
    onSkip: () -> Unit = {},
    showCaseState: IntroShowCaseState = rememberIntroShowCaseState(),
    content: @Composable IntroShowCaseScope.() -> Unit,
) {
    val scope = remember(showCaseState) { IntroShowCaseScope(showCaseState) }
    Box {
        scope.content()
        if (showIntroShowCase) {
            showCaseState.currentTarget?.let { target ->
                ShowCaseOverlay(
                    target = target,
                    onNext = {
                        // Steps whose views are not on screen (never laid out) are passed over.
                        val next = showCaseState.targets.keys
                            .filter { it > showCaseState.currentTargetIndex }
                            .minOrNull()
                        showCaseState.currentTargetIndex = next ?: (showCaseState.currentTargetIndex + 1)
                        if (next == null) onShowCaseCompleted()
                    },
                    onSkip = {
                        // Past every registered step, so no step shows again.
                        showCaseState.currentTargetIndex = (showCaseState.targets.keys.maxOrNull() ?: 0) + 1
                        onSkip()
                    }
                )
            }
        }
    }
}

@Composable
private fun BoxScope.ShowCaseOverlay(
    target: IntroShowCaseTarget,
    onNext: () -> Unit,
    onSkip: () -> Unit,
) {
    val style = target.style
    var overlayOrigin by remember { mutableStateOf(Offset.Zero) }
    var overlayHeight by remember { mutableStateOf(0) }
    // A step whose view has left the screen keeps its explanation but highlights nothing.
    val targetBounds: Rect = if (target.coordinates.isAttached) {
        target.coordinates.boundsInRoot().translate(-overlayOrigin)
    } else {
        Rect.Zero
    }

    Box(
        modifier = Modifier
            .matchParentSize()
            .onGloballyPositioned {
                overlayOrigin = it.positionInRoot()
                overlayHeight = it.size.height
            }
            .pointerInput(target.index) { detectTapGestures { onNext() } }
    ) {
        // Offscreen compositing lets the Clear blend punch the highlighted view out of the backdrop.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        ) {
            drawRect(style.backgroundColor, alpha = style.backgroundAlpha)
            when (style.targetStyle) {
                ShowcaseStyle.TargetStyle.RECTANGLE -> {
                    val radius = CornerRadius(8.dp.toPx())
                    drawRoundRect(Color.Transparent, targetBounds.topLeft, targetBounds.size, radius, blendMode = BlendMode.Clear)
                    drawRoundRect(style.targetColor, targetBounds.topLeft, targetBounds.size, radius, style = Stroke(2.dp.toPx()))
                }

                ShowcaseStyle.TargetStyle.CIRCLE -> {
                    val radius = max(targetBounds.width, targetBounds.height) / 2f
                    drawCircle(Color.Transparent, radius, targetBounds.center, blendMode = BlendMode.Clear)
                    drawCircle(style.targetColor, radius, targetBounds.center, style = Stroke(2.dp.toPx()))
                }
            }
        }
        // The explanation goes just below the view when it sits in the upper half, else at the top.
        val below = targetBounds.center.y < overlayHeight / 2f
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, if (below) targetBounds.bottom.roundToInt() else 0) }
                .padding(16.dp),
        ) {
            target.content(this)
        }
        if (style.showSkip) {
            TextButton(
                onClick = onSkip,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
            ) {
                Text(text = stringResource(AppStringResources.skip), color = style.targetColor)
            }
        }
    }
}
