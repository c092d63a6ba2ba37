/*
 * Builds an Android Button from a widget whose style must be a ButtonStyle. The steps run in
 * order: text and font, padding, measuring, size, layout params with margins, background, then
 * text gravity. Padding is set before the button is measured, so the minimum-height check compares
 * against a measured height that already includes padding. If the style defines a focused state,
 * the finished button is passed to the supplied callback.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.inapp.layout.InAppLayoutCalculator
import app.inapp.layout.PrimaryContainerResolver
import app.model.Dimension2
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.inapp.internal.engine.applyLayoutStyle
import com.moengage.inapp.internal.engine.createBackground
import com.moengage.inapp.internal.engine.getTextColor
import com.moengage.inapp.internal.engine.setViewBackground
import com.moengage.inapp.internal.engine.toGravity
import com.moengage.inapp.internal.measureView
import com.moengage.inapp.internal.model.enums.Orientation
import focus.style.ButtonStyle
import model.InAppWidget
import model.WidgetBuilderMeta

/**
 * updateStartFocusView is called with the created button only when its style has a
 * focusedStateStyle.
 */
internal class ButtonWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit
) : WidgetBuilder(widgetBuilderMeta) {

    private val tag = "InApp_8.7.1_ButtonWidget"

    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: Dimension2): View {
        widgetBuilderMeta.sdkInstance.logger.d {
            " $tag create() : Will create button widget: $widget"
        }

        val button = Button(widgetBuilderMeta.context)

        applyWidgetProperties(button, widget.properties)

        // Get the basic widget style.
        val buttonStyle: ButtonStyle = widget.properties.style as ButtonStyle
        widgetBuilderMeta.sdkInstance.logger.d { " $tag create() : Style: $buttonStyle" }

        // <editor-fold desc="Text Styling">
        // Set default text style attributes.
        button.textSize = buttonStyle.font.size.toFloat()
        // Text colour is resolved through getTextColor for this SDK instance and style.
        button.setTextColor(getTextColor(widgetBuilderMeta.sdkInstance, buttonStyle))

        // Looks up a font resource named after the style's font in the app's own package. Android
        // returns 0 when no such resource exists.
        val backgroundRes = widgetBuilderMeta.context.resources.getIdentifier(
            buttonStyle.font.name,
            "font",
            widgetBuilderMeta.context.packageName
        )

        // When no font resource matches, the button keeps its default typeface.
        if (backgroundRes > 0) {
            button.typeface = ResourcesCompat.getFont(
                widgetBuilderMeta.context,
                backgroundRes
            )
        }

//         </editor-fold>
        val campaignDimension = InAppLayoutCalculator.computeStyledDimension(
            widgetBuilderMeta.viewCreationMeta.screenDimensions,
            widget.properties.style
        )

        // The styled dimension is derived from the screen dimensions and the widget style, and it
        // is adjusted below before use.
        widgetBuilderMeta.sdkInstance.logger.d { " $tag create() : Campaign Dimension: $campaignDimension" }
        // <editor-fold desc="Padding Computation">
        val padding = InAppLayoutCalculator.computePaddingSpacing(
            buttonStyle.padding,
            widgetBuilderMeta.viewCreationMeta.screenDimensions
        )
        widgetBuilderMeta.sdkInstance.logger.d { " $tag create() : Padding: $padding" }

        // Set the padding.
        button.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        // </editor-fold>

        // <editor-fold desc="Dimension computation">
        val buttonDimension = measureView(button)
        // This measured size reflects the text and padding already applied.
        widgetBuilderMeta.sdkInstance.logger.d { " $tag create() : Calculated Dimensions: $buttonDimension" }

        // If the height is less than the min height required, set min height.
        val minHeight = CoreUtils.dpToPx(widgetBuilderMeta.context, buttonStyle.minHeight)
        widgetBuilderMeta.sdkInstance.logger.d { " $tag create() : Minimum height for widget: $minHeight" }

        // Only the height can be raised here. For example, a minHeight of 40dp at density 2 gives
        // 80px. If the button measured 60px tall, the height becomes 80px; otherwise the styled
        // height stays.
        if (minHeight > buttonDimension.height) {
            campaignDimension.height = minHeight
        }

        // Non-intrusive campaigns subtract the width reserved by the caller. For example, 300
        // minus a toExclude width of 48 gives 252.
        if (widgetBuilderMeta.campaignMeta.inAppType == "NON_INTRUSIVE") {
            campaignDimension.width -= toExclude.width
        }

        widgetBuilderMeta.sdkInstance.logger.d { " $tag create() : Final Dimensions: $campaignDimension" }
        // </editor-fold>
        // <editor-fold desc="Layout specific">
        val containerStyle = PrimaryContainerResolver
            .getPrimaryContainerStyle(widgetBuilderMeta.campaignMeta)

        // Without a display size the button uses the computed width. With one, it stretches to the
        // parent's width and keeps the computed height.
        val layoutParams = if (containerStyle.displaySize == null) {
            LinearLayout.LayoutParams(campaignDimension.width, campaignDimension.height)
        } else {
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                campaignDimension.height
            )
        }

        // Applies the style's layout rules for the parent orientation before the margins are set
        // on the same params.
        applyLayoutStyle(layoutParams, parentOrientation, buttonStyle)

        // The margin is converted to pixels against the screen dimensions, like the padding.
        val margin = InAppLayoutCalculator.computeMarginSpacing(
            widgetBuilderMeta.viewCreationMeta.screenDimensions,
            buttonStyle.margin
        )

        // Set the margins.
        layoutParams.setMargins(
            margin.left,
            margin.top,
            margin.right,
            margin.bottom
        )

        button.layoutParams = layoutParams
        // </editor-fold>

        // <editor-fold desc="Background">
        val background = createBackground(
            widgetBuilderMeta.sdkInstance, widgetBuilderMeta.density, buttonStyle
        )

        // The background is built from the style at the current density.
        button.setViewBackground(background)
        // </editor-fold>
        // <editor-fold desc="Gravity">
        val alignment = toGravity(buttonStyle.textAlignment)
        // Text is always centred, and the style's alignment, when it maps to a gravity, is OR-ed
        // on top of CENTER.
        button.gravity = if (alignment != null) {
            Gravity.CENTER or alignment
        } else {
            Gravity.CENTER
        }
        // </editor-fold>

        if (buttonStyle.focusedStateStyle != null) updateStartFocusView(button)

        // The button is returned without being added to any parent.
        return button
    }
}
