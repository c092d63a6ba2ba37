/*
 * Builds the close control as an ImageView. It uses the campaign's own image when imageSrc is set
 * and the file manager can load it, and otherwise falls back to the bundled close drawable. The
 * icon is scaled to 24dp and placed in a 42dp box with 6dp padding, all converted to pixels with
 * the screen density and truncated to whole pixels. For example, density 1.5 gives a 63px box, a
 * 36px icon and 9px padding.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.model.Dimension2
import com.moengage.inapp.R
import com.moengage.inapp.internal.engine.scaleBitmap
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.repository.InAppFileManager
import model.InAppWidget
import model.Spacing
import model.WidgetBuilderMeta

internal class CloseButtonWidget(widgetBuilderMeta: WidgetBuilderMeta) : WidgetBuilder(widgetBuilderMeta) {

    private val tag = "InApp_8.7.1_CloseButtonWidget"

    override fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: Dimension2): View {
        widgetBuilderMeta.sdkInstance.logger.d { "$tag create() : Will create close button.$widget" }

//      User can add source of image in close button, in that case this would handle that case else open default one
        val sourcePath = widget.properties.imageSrc

        // A file manager is only created when a custom image source is given, so no file lookup
        // happens otherwise.
        val fileManager = if (sourcePath != null) {
            val sdkInstance = widgetBuilderMeta.sdkInstance
            val context = widgetBuilderMeta.context
            InAppFileManager(context, sdkInstance)
        } else {
            null
        }

        // A null file manager or a null loaded bitmap both fall back to the bundled close
        // drawable.
        val closeBitmap = fileManager?.loadBitmap(
            widgetBuilderMeta.context,
            widget.properties.imageSrc,
            widgetBuilderMeta.campaignMeta.campaignId
        ) ?: BitmapFactory.decodeResource(widgetBuilderMeta.context.resources, R.drawable.moengage_inapp_close)

        // The 42dp touch area becomes the size of the layout params.
        val backgroundSize = (42 * widgetBuilderMeta.density).toInt()
        val backgroundDimension = Dimension2(backgroundSize, backgroundSize)

        val closeButtonSize = (24 * widgetBuilderMeta.density).toInt()

        val closeButton = ImageView(widgetBuilderMeta.context)

        // If no bitmap could be decoded, run is skipped and the view gets a null image instead of
        // a scaled one.
        closeButton.setImageBitmap(
            closeBitmap?.run {
                widgetBuilderMeta.sdkInstance.logger.d { "$tag create(): scaling close button." }
                scaleBitmap(this, Dimension2(closeButtonSize, closeButtonSize))
            }
        )

        val closeButtonParams = RelativeLayout.LayoutParams(backgroundDimension.width, backgroundDimension.height)

        // Set padding so that according to device resolution the size of the close button is the same in all devices.
        val padding = (6 * widgetBuilderMeta.density).toInt()
        // The same padding is used on all four sides around the icon.
        val spacing = Spacing(padding, padding, padding, padding)

        closeButton.setPadding(spacing.left, spacing.top, spacing.right, spacing.bottom)

        closeButton.layoutParams = closeButtonParams

        // The view is made clickable here, and the click handling itself is not attached in this
        // method.
        closeButton.isClickable = true
        widgetBuilderMeta.sdkInstance.logger.d { "$tag create() : widget: $widget creation completed" }
        return closeButton
    }
}
