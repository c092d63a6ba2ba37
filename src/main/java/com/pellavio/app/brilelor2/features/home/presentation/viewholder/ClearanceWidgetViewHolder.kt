/*
 * Binds a clearance widget row whose layout holds a nested RecyclerView. The binding is inflated
 * once and its root is returned as the item view. Each bind first strips the decorations left on
 * the nested list. It then sets a new ClearanceWidgetViewPresenter, built from the template plus
 * the injected factory registry and template mapper, and flushes the bindings.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clearance.ClearanceTemplateMapper
import com.pellavio.app.brilelor2.databinding.TemplateClearanceWidgetListBinding
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.viewpresenter.ClearanceWidgetViewPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import viewholder.ViewHolderFactoryRegistry

class ClearanceWidgetViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val viewHolderItemProvider: ViewHolderFactoryRegistry,
    private val templateHelper: ClearanceTemplateMapper
) : BaseItemViewHolder(layoutInflater, group) {
    private val binding: TemplateClearanceWidgetListBinding =
        TemplateClearanceWidgetListBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    /**
     * A non-ClearanceWidgetViewData argument fails this cast with ClassCastException.
     */
    override fun bind(data: TemplateData) {
        bindWidget(data as ClearanceWidgetViewData)
    }

    fun bindWidget(template: ClearanceWidgetViewData) {
        // Each new presenter's binding adds its spacing decoration, so an earlier bind's is removed.
        while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
        // The third constructor argument is always null here; the registry and mapper come from
        // the constructor and are reused by every bind of this holder.
        binding.presenter = ClearanceWidgetViewPresenter(
            template,
            viewHolderItemProvider,
            null,
            templateHelper
        )
        binding.executePendingBindings()
    }
}
