/*
 * Shows a scrollable scheme widget in a list row by setting Compose content on a ComposeView from
 * an inflated XML binding, whose root createItemView returns. bind casts the template data to
 * scheme view data and forwards the widget's six view and click events to the callback cast as a
 * listener.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import widgetlisteners.SchemesListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.databinding.TemplateAbsSchemesBinding
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.SchemeWidget
import com.pellavio.app.brilelor2.features.home.presentation.model.ScrollableSchemeViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class ScrollableAbsSchemesVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
) : BaseItemViewHolder(layoutInflater, group) {

    /**
     * The parent is passed without attaching, so the root's layout params from the XML are applied.
     */
    private val binding = TemplateAbsSchemesBinding.inflate(layoutInflater, group, false)

    private val listener: SchemesListener?
        get() = callback as SchemesListener?

    override fun bind(data: TemplateData) {
        bindScheme(data as ScrollableSchemeViewData)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    fun bindScheme(template: ScrollableSchemeViewData) {
        binding.composeView.setContent {
            AppTheme {
                // Arguments are passed by position, so their order must match the SchemeWidget
                // parameter list.
                SchemeWidget(
                    template.schemes,
                    template.isLargeCard,
                    template.showAnimation,
                    { listener?.onSchemeViewed(it) },
                    { name, status -> listener?.onSchemeStatusViewed(name, status) },
                    { listener?.onSchemesWidgetViewed() },
                    { id, type -> listener?.onSchemeDetailsClicked(id, type) },
                    { id, name, type -> listener?.onSchemeClicked(id, name, type) },
                    { listener?.onViewAllSchemesClicked() }
                )
            }
        }
    }
}
