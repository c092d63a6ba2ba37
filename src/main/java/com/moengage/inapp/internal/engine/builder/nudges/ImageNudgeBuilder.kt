/*
 * Builds a resizable image or GIF nudge by placing the given ImageView in a FrameLayout, with a
 * controller overlay on top. The inherited helpers size the image and wire up the controller. The
 * display-size callbacks come from ResizeableNudgeBuilder. The first time the nudge ends a change
 * to FULLSCREEN with a GIF file present, the GIF is reloaded into the same ImageView with the
 * style's border and the density scale.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.loadGif
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import geometry.Dimension
import java.io.File
import model.WidgetBuilderMeta
import focus.style.ImageStyle

internal class ImageNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val imageView: ImageView,
    private val gifFile: File?,
    private val style: ImageStyle
) : ResizeableNudgeBuilder(widgetBuilderMeta) {
    private val tag = "InApp_8.7.1_ImageNudgeBuilder"

    /**
     * A one-shot flag that is true until the first fullscreen GIF reload. It is never set back to
     * true.
     */
    private var shouldReloadGif: Boolean = true

    @Throws(CouldNotCreateViewException::class)
    override fun createView(
        parentOrientation: Orientation,
        primaryContainerLayout: RelativeLayout,
        toExclude: Dimension
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : will create image view" }
        val imageLayout = FrameLayout(widgetBuilderMeta.context)
        // The image view is added first so that the controller added later draws above it in the
        // FrameLayout.
        imageLayout.addView(imageView)

        // The params must be set before the next call reads imageView.layoutParams.width and
        // height.
        setImageViewParams(getImageViewParams())
        // The image view itself is passed as the final argument, named mediaController in
        // getImageController.
        val mediaController = getImageController(
            primaryContainerLayout,
            imageLayout,
            Dimension(imageView.layoutParams.width, imageView.layoutParams.height),
            getDisplaySize(),
            imageView
        )

        imageLayout.addView(mediaController)
        // Tapping anywhere on the layout calls setControllerVisibility with true again, and it is
        // also called once right after creation.
        imageLayout.setOnClickListener {
            setControllerVisibility(mediaController, true)
        }
        setControllerVisibility(mediaController, true)
        imageLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // The weight only takes effect when the parent is a LinearLayout, where it shares
            // space with the siblings' weights.
            weight = 0.9f
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : completed" }
        return imageLayout
    }

    private fun getImageController(
        primaryContainerLayout: RelativeLayout,
        imageLayout: FrameLayout,
        imageViewDimen: Dimension,
        displaySize: DisplaySize,
        mediaController: ImageView
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getImageController(): Will create the image/gif controller" }
        // The new FrameLayout passes itself to setupController as the controller container. It
        // starts GONE, anchored to the bottom and filling the image layout.
        return FrameLayout(widgetBuilderMeta.context).apply {
            setupController(
                primaryContainerLayout,
                imageLayout,
                imageViewDimen,
                displaySize,
                this,
                mediaController
            )
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            visibility = View.GONE
            widgetBuilderMeta.sdkInstance.logger.log { "$tag getImageController(): Will create the image/gif controller" }
        }
    }

    /**
     * The superclass handling runs first. The reload happens once, only for FULLSCREEN and a
     * non-null gifFile. A second FULLSCREEN change does nothing.
     */
    override fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        super.onDisplaySizeChangeEnd(displaySize)
        widgetBuilderMeta.sdkInstance.logger.log { "$tag onDisplaySizeChangeEnd(): " }
        if (shouldReloadGif && displaySize == DisplaySize.FULLSCREEN && gifFile != null) {
            widgetBuilderMeta.sdkInstance.logger.log { "$tag onDisplaySizeChangeEnd(): reloading gif " }
            // The flag is cleared before loadGif runs, so a failing load is not retried on a later
            // FULLSCREEN change.
            shouldReloadGif = false
            loadGif(
                widgetBuilderMeta.sdkInstance,
                widgetBuilderMeta.context,
                imageView,
                gifFile,
                style.border,
                widgetBuilderMeta.densityScale
            )
        }
    }

    /**
     * This only delegates to the superclass, with no image-specific handling at the start of a
     * resize.
     */
    override fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        super.onDisplaySizeChangeStart(displaySize)
    }
}
