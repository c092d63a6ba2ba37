/*
 * Turns one InAppWidget into an Android View by choosing a widget class from its view type and
 * letting that class build the view. The builder then gives every resulting view the same
 * treatment: an id, clickability, the widget's style, focusability from the component style, its
 * actions and, for focusable views, a focus listener. WidgetBuilderMeta supplies the SDK instance
 * for logging, plus the context and payload used by actions and focus handling.
 */
package com.moengage.inapp.internal.engine.builder

import android.view.View
import android.widget.RelativeLayout
import com.moengage.inapp.internal.engine.addAction
import com.moengage.inapp.internal.engine.applyViewStyle
import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget
import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget
import com.moengage.inapp.internal.engine.builder.widgets.TextWidget
import com.moengage.inapp.internal.engine.builder.widgets.VideoWidget
import com.moengage.inapp.internal.engine.updateFocusState
import com.moengage.inapp.internal.engine.updateFocusView
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import geometry.Dimension
import java.io.IOException
import model.InAppWidget
import model.WidgetBuilderMeta

internal class WidgetBuilder(private val widgetBuilderMeta: WidgetBuilderMeta) {

    private val tag = "InApp_8.7.1_WidgetBuilder"

    @Throws(
        CouldNotCreateViewException::class,
        ImageNotFoundException::class,
        VideoNotFoundException::class,
        IOException::class
    )
    fun createWidget(
        widget: InAppWidget,
        parentOrientation: Orientation,
        primaryContainer: RelativeLayout,
        toExclude: Dimension,
        inAppView: View,
        updateStartFocusView: View.() -> Unit
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createWidget() : Creating widget:$widget" }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createWidget() : toExclude: $toExclude" }

        // The when is used as a value and has no else branch, so it must name every ViewType.
        // Adding a value to the enum will not compile until a branch is added here.
        val view = when (widget.viewType) {

            ViewType.TEXT, ViewType.FEEDBACK_TEXT -> TextWidget(
                widgetBuilderMeta,
                updateStartFocusView
            ).createView(
                widget, parentOrientation, toExclude
            )

            ViewType.IMAGE -> ImageWidget(
                widgetBuilderMeta, primaryContainer
            ).createView(
                widget, parentOrientation, toExclude
            )

            ViewType.BUTTON -> ButtonWidget(
                widgetBuilderMeta,
                updateStartFocusView
            ).createView(
                widget, parentOrientation, toExclude
            )

            // The same RatingWidget class builds both RATING and CUSTOM_RATING, with the type
            // passed in to tell them apart.
            ViewType.RATING -> RatingWidget(
                widgetBuilderMeta, ViewType.RATING, inAppView
            ).createView(widget, parentOrientation, toExclude)

            ViewType.VIDEO -> VideoWidget(widgetBuilderMeta, primaryContainer).createView(
                widget,
                parentOrientation,
                toExclude
            )

            ViewType.CUSTOM_RATING -> RatingWidget(
                widgetBuilderMeta, ViewType.CUSTOM_RATING, inAppView
            ).createView(widget, parentOrientation, toExclude)

            ViewType.CLOSE_BUTTON -> CloseButtonWidget(widgetBuilderMeta).createView(
                widget,
                parentOrientation,
                toExclude
            )
        }

        /* Adding unique id to each component view */
        view.id = widget.id + 30000
        // The id is offset from the widget id: widget id 5 becomes view id 30005. Each view is
        // made clickable whether or not it has actions.
        view.isClickable = true

        // The style is applied after the view exists and before focusability is set.
        applyViewStyle(widgetBuilderMeta.sdkInstance, view, widget.viewStyle)

        /* Focusability follows the component's style */
        val focusable = widget.component.style.isFocusable
        view.isFocusable = focusable
        view.isFocusableInTouchMode = focusable

        // This must run after isFocusable is set above, because addActionToWidget reads that flag
        // to decide whether to register a focus listener.
        view.addActionToWidget(widget, inAppView)
        return view
    }

    private fun View.addActionToWidget(inAppWidget: InAppWidget, inAppView: View) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag addActionToWidget() : adding action to inAppWidget:$inAppWidget" }
        // Actions are attached to every widget view, focusable or not.
        addAction(
            widgetBuilderMeta.sdkInstance, this, inAppWidget.actions, inAppView, widgetBuilderMeta.payload
        )

        // Only focusable views get a focus change listener
        if (isFocusable.not()) return

        widgetBuilderMeta.sdkInstance.logger.log { "$tag addActionToWidget() : adding focus change listener" }
        setOnFocusChangeListener { focusedView, hasFocus ->

            try {
                widgetBuilderMeta.sdkInstance.logger.log { "$tag onFocusChange() : hasFocus: $hasFocus" }
                // updateFocusView runs only when focus is gained. updateFocusState runs on both
                // gain and loss, with hasFocus passed through.
                if (hasFocus) {
                    updateFocusView(
                        widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance, focusedView,
                        inAppView,
                        widgetBuilderMeta.payload
                    )
                }
                updateFocusState(widgetBuilderMeta.sdkInstance, focusedView, inAppWidget, hasFocus)
            } catch (e: Throwable) {
                widgetBuilderMeta.sdkInstance.logger.log(1, e) { "$tag onFocusChange() :" }
            }
        }
    }
}
