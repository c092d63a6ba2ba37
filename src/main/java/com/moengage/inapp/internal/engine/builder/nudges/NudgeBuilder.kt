/*
 * Sets the size, gravity and margins of a nudge's primary container, and converts the container
 * margin into pixel spacing for the campaign's placement. setPrimaryContainerDimensions calls
 * transformMarginForInAppPosition before it touches any layout params. As a result, an unsupported
 * placement throws CouldNotCreateViewException and the container is left as it was. For
 * full-screen nudges the caller's campaignDimensions object is overwritten with the computed inner
 * size, so later code that reads it sees the full-screen values.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.inapp.layout.InAppLayoutCalculator
import app.model.Dimension2
import com.moengage.inapp.internal.engine.applyLayoutParams
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.model.enums.InAppPosition
import focus.style.ContainerStyle
import model.Margin
import model.Spacing
import model.WidgetBuilderMeta

internal open class NudgeBuilder(val widgetBuilderMeta: WidgetBuilderMeta) {

    private val tag = "InApp_8.7.1_NudgeBuilder"

    /**
     * This method sets the primary container dimensions and set layout style to the
     * given container layout in params.
     *
     *  @param containerLayout   Container layout on which the layout params are set.
     *  @param containerStyle    Style of the container.
     *  @param campaignDimensions Requested height and width of the container, updated for full screen.
     *
     */
    @Throws(CouldNotCreateViewException::class)
    fun setPrimaryContainerDimensions(
        containerLayout: RelativeLayout,
        containerStyle: ContainerStyle,
        campaignDimensions: Dimension2
    ) {
        widgetBuilderMeta.sdkInstance.logger.d {
            "$tag setPrimaryContainerDimensions() : will set primary container dimensions for nudges."
        }
        // Full-screen containers take their width from the computed inner dimension and match the
        // parent's height. Every other display size keeps the requested width and wraps its
        // content vertically.
        val containerLayoutParams = when (containerStyle.displaySize) {
            DisplaySize.FULLSCREEN -> {
                val fullScreenDimension = InAppLayoutCalculator
                    .computeInnerDimension(widgetBuilderMeta.viewCreationMeta, containerStyle)
                widgetBuilderMeta.sdkInstance.logger.d {
                    "$tag setPrimaryContainerDimensions() : fullScreen dimension: $fullScreenDimension"
                }
                // These writes change the caller's Dimension2 in place.
                campaignDimensions.width = fullScreenDimension.width
                campaignDimensions.height = fullScreenDimension.height
                FrameLayout.LayoutParams(campaignDimensions.width, FrameLayout.LayoutParams.MATCH_PARENT)
            }
            else -> FrameLayout.LayoutParams(campaignDimensions.width, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
        // This conversion happens before any params are applied, so an unsupported placement fails
        // before the container changes.
        val margin =
            transformMarginForInAppPosition(containerStyle.margin, widgetBuilderMeta.campaignMeta.placement)
        // Gravity from the placement is applied first, so the full-screen branch below can OR in
        // TOP without losing the bits set here.
        applyLayoutParams(widgetBuilderMeta.sdkInstance, containerLayoutParams, widgetBuilderMeta.campaignMeta.placement)
        // Full-screen and minimised containers add the view creation top offset to the top margin.
        // Other display sizes use the converted margin unchanged.
        when (containerStyle.displaySize) {
            DisplaySize.FULLSCREEN -> {
                // OR-ing keeps the horizontal gravity set by applyLayoutParams and pins the
                // container to the top edge.
                containerLayoutParams.gravity = containerLayoutParams.gravity or Gravity.TOP
                containerLayoutParams.setMargins(
                    margin.left,
                    margin.top + widgetBuilderMeta.viewCreationMeta.topOffset,
                    margin.right,
                    margin.bottom
                )
            }
            DisplaySize.MINIMISED -> {
                containerLayoutParams.setMargins(
                    margin.left,
                    margin.top + widgetBuilderMeta.viewCreationMeta.topOffset,
                    margin.right,
                    margin.bottom
                )
            }
            else -> containerLayoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        }
        // The params are attached to the container only after size, gravity and margins are final.
        containerLayout.layoutParams = containerLayoutParams

        widgetBuilderMeta.sdkInstance.logger.d {
            "$tag setPrimaryContainerDimensions() : "
        }
    }

    /**
     * Converts the margin to spacing for the given In-App position, adding the top or bottom offset.
     *
     * @param margin Margin of the container
     * @param position Position for InApp
     * @return Spacing
     * @throws CouldNotCreateViewException if the position is not supported
     */
    @Throws(CouldNotCreateViewException::class)
    fun transformMarginForInAppPosition(margin: Margin, position: InAppPosition): Spacing {
        // Resolves the style margin into pixel spacing relative to the screen dimensions.
        val defaultMargin = InAppLayoutCalculator.computeMarginSpacing(
            widgetBuilderMeta.viewCreationMeta.screenDimensions,
            margin
        )
        widgetBuilderMeta.sdkInstance.logger.d { "$tag transformMarginForInAppPosition() : Position: $position" }
        widgetBuilderMeta.sdkInstance.logger.d {
            "$tag transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: ${widgetBuilderMeta}.viewCreationMeta"
        }

        // TOP adds topOffset to the top margin. BOTTOM, BOTTOM_LEFT and BOTTOM_RIGHT add
        // bottomOffset to the bottom margin. Any other position throws. For example, a top margin
        // of 16 with a topOffset of 24 becomes 40.
        return when (position) {
            InAppPosition.TOP -> Spacing(
                defaultMargin.left,
                defaultMargin.right,
                defaultMargin.top + widgetBuilderMeta.viewCreationMeta.topOffset,
                defaultMargin.bottom
            )
            InAppPosition.BOTTOM, InAppPosition.BOTTOM_LEFT, InAppPosition.BOTTOM_RIGHT -> Spacing(
                defaultMargin.left,
                defaultMargin.right,
                defaultMargin.top,
                defaultMargin.bottom + widgetBuilderMeta.viewCreationMeta.bottomOffset
            )
            else -> throw CouldNotCreateViewException("Unsupported InApp position: $position")
        }
    }
}
