/*
 * Renders a titled widget as a horizontally scrolling strip of child templates and routes clicks
 * on it to the hosting listener or to new screens. bindTemplate colors the frame, fills the
 * header, builds a new TemplateListAdapter from the child items and wires the see-all click. The
 * adapter gets three callbacks keyed by view template type, which turn clicks inside child cards
 * into listener calls. Two fields carry state between calls: viewItem holds the last bound widget,
 * and shouldCaptureImpression is armed by attach or recycle and used up by the next detach. Detach
 * must not come before the first bind, because impression tracking needs the layout manager set
 * during binding.
 */
package com.pellavio.app.brilelor2.viewholders

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.CounterContract
import app.ui.contract.CuratedListContract
import app.ui.contract.RefreshContract
import app.ui.contract.WidgetContract
import com.google.gson.Gson
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.controllers.WidgetItemTracker
import com.pellavio.app.brilelor2.databinding.ViewHorizontalScrollableItemBinding
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.model.ProductListViewedAnalyticsData
import com.pellavio.app.brilelor2.model.CuratedListViewParams
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import io.ak1.pix.helpers.PixColors
import viewholder.ViewHolderFactoryRegistry

class HorizontalListViewItemVH(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    private val controller: WidgetItemTracker,
    private val provider: ViewHolderFactoryRegistry
) : BaseItemViewHolder(layoutInflater, container) {

    /**
     * Inflated lazily from the constructor's inflater and container without attaching to the
     * parent, and createItemView ignores its own arguments and returns this root.
     */
    private val binding: ViewHorizontalScrollableItemBinding by lazy {
        ViewHorizontalScrollableItemBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Assigned only at the end of bindTemplate, so before the first bind the detach report and the
     * view-more callback do nothing.
     */
    private var viewItem: CommonWidgetViewData? = null

    // Set when the view is attached or recycled; the impression is reported once on detach.
    private var shouldCaptureImpression = false

    override fun bind(item: TemplateData) {
        // Any TemplateData that is not a CommonWidgetViewData makes this cast throw
        // ClassCastException.
        bindTemplate(item as CommonWidgetViewData)
    }

    override fun createItemView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        return binding.root
    }

    override fun onViewAttached() {
        super.onViewAttached()
        shouldCaptureImpression = true
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Reports at most once per attach or recycle. The flag is cleared below, so a second
        // detach without re-arming reports nothing.
        if (shouldCaptureImpression) {
            // The listener gets a 1-based position, so adapter position 0 is reported as 1.
            viewItem?.let { item ->
                getListener()?.onCuratedListViewed(
                    CuratedListViewParams(
                        item.productGroupId, item.title, item.id,
                        item.viewType, (item.dataType), (vhPosition() + 1)
                    )
                )
            }
            // Child impressions are sent even when viewItem is null, but this needs the layout
            // manager set by a previous bind.
            trackVisibleItemImpressions(binding.recyclerView)
            shouldCaptureImpression = false
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        shouldCaptureImpression = true
    }

    fun bindTemplate(templateData: CommonWidgetViewData) {
        val pair = templateData.backgroundColor
        // The case is chosen by dataType. For "product_group" with a color, both the frame and the
        // list are tinted. For "product" with a color, the frame is white and the list is tinted.
        // A missing color makes both white, even for a known type.
        when {
            templateData.dataType == "product_group" && pair != null -> {
                binding.recyclerView.setBackgroundColor(resolveColor(binding, pair))
                binding.root.setBackgroundColor(resolveColor(binding, pair))
            }

            templateData.dataType == "product" && pair != null -> {
                binding.root.setBackgroundColor(resolveColor(binding, ColorResIds.white))
                binding.recyclerView.setBackgroundColor(resolveColor(binding, pair))
            }

            else -> {
                binding.recyclerView.setBackgroundColor(resolveColor(binding, ColorResIds.white))
                binding.root.setBackgroundColor(resolveColor(binding, ColorResIds.white))
            }
        }
        binding.headerItem.title.text = templateData.title
        bindSubTitle(templateData)
        bindItemsAdapter(templateData)
        bindSeeAllClick(templateData)
        // Stored after the adapter and click listener are built, so later callbacks read the
        // latest widget.
        viewItem = templateData
    }

    private fun bindSubTitle(viewItem: CommonWidgetViewData) {
        // When subTitle is null the old text stays but is hidden, so a recycled holder never shows
        // stale text.
        if (viewItem.subTitle != null) binding.headerItem.subTitle.text = viewItem.subTitle
        binding.headerItem.subTitle.setVisibleOrGone(viewItem.subTitle != null)
    }

    private fun bindItemsAdapter(viewItem: CommonWidgetViewData) {
        // inheritParentFields runs before filtering, so dropped children are still changed. A
        // child with a null viewType or an unmapped type is skipped: 5 children with one null
        // viewType give 4 templates.
        val templates = viewItem.items.mapNotNull {
            inheritParentFields(it, viewItem)
            val viewType = it.viewType ?: return@mapNotNull null
            val viewTemplateType =
                ViewTemplateTypeMapper.toViewTemplateType(viewType) ?: return@mapNotNull null
            Template(viewType, it, viewTemplateType)
        }

        // A fresh adapter is built on every bind, so nothing from the previous widget's list
        // carries over.
        val adapter = TemplateListAdapter(
            provider, "",
            createCategoryCallback(viewItem),
            createProductCallback(),
            createViewMoreCallback()
        )

        setupRecyclerView(adapter)
        adapter.appendItems(templates)
    }

    /**
     * Changes the child objects in place. source and curatedListId are always overwritten, even
     * with null, while productGroupId is replaced only when the parent has one.
     */
    private fun inheritParentFields(item: CommonWidgetViewData, parent: CommonWidgetViewData) {
        item.source = parent.title
        item.curatedListId = parent.id
        parent.productGroupId?.let { item.productGroupId = it }
    }

    private fun setupRecyclerView(adapter: TemplateListAdapter): RecyclerView =
        binding.recyclerView.apply {
            // A new horizontal, non-reversed layout manager is set each bind;
            // trackVisibleItemImpressions depends on it being a LinearLayoutManager.
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            // The previous bind's listener is dropped, so a rebound holder keeps one listener.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Impressions fire only when a scroll settles, not on each scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackVisibleItemImpressions(recyclerView)
                    }
                }
            })
        }

    private fun createProductCallback() = VHCallbackType(
        viewType = ViewTemplateType.PRODUCT_VIEW,
        callback = object : CounterContract {
            // The position is counted after dynamic widgets. With vhPosition 5 and an offset of 2
            // it gives 4; with no listener the offset is 0 and it gives 6.
            override fun getCounterValue(): Int =
                vhPosition() - (getListener()?.dynamicWidgetsOffset ?: 0) + 1

            override fun onCounterUpdate(
                productGroupId: String?,
                value: Int,
                title: String
            ) {
                getListener()?.onCuratedItemClicked(productGroupId, value, title)
            }
        }
    )

    private fun createViewMoreCallback(): VHCallbackType {
        return VHCallbackType(
            viewType = ViewTemplateType.PRODUCT_VIEW_MORE,
            callback = object : RefreshContract {
                override fun onRefresh() {
                    // Reads the current viewItem rather than a captured one and navigates from the
                    // root view. Unlike see-all, this path skips the controller tracking.
                    viewItem?.let { card -> handleNavigation(card, binding.root) }
                }
            }
        )
    }

    /**
     * Captures this bind's parent widget. renderWidget mixes the parent's items and title with the
     * child's productGroupId, and the id falls back to curatedListId, which inheritParentFields
     * set to the parent id.
     */
    private fun createCategoryCallback(viewItem: CommonWidgetViewData) = VHCallbackType(
        viewType = ViewTemplateType.PRODUCT_CATEGORY_VIEW,
        callback = object : WidgetContract {
            override fun renderWidget(item: CommonWidgetViewData) {
                getListener()?.onViewAllClicked(
                    viewItem.items,
                    item.productGroupId,
                    viewItem.title,
                    item.id ?: item.curatedListId,
                    item.curatedListId,
                    vhPosition() + 1
                )
            }

            override fun onWidgetAction(title: String?, curatedListName: String, productId: String?, count: Int) {
                getListener()?.onSubListClicked(title, curatedListName, productId, count)
            }
        }
    )

    private fun bindSeeAllClick(viewItem: CommonWidgetViewData) {
        // Replaced on each bind, so the click always uses the widget from the latest bind.
        binding.headerItem.seeAll.setOnClickListener {
            onSeeAllClicked(viewItem, it)
        }
    }

    private fun onSeeAllClicked(item: CommonWidgetViewData, view: View) {
        // The click is tracked first, then navigation runs on the same item.
        controller.trackWidgetItem(item)
        handleNavigation(item, view)
    }

    private fun handleNavigation(item: CommonWidgetViewData, view: View) {
        // Lowercasing lets "Product_Group" match. A null navigationType falls to the URL branch.
        when (item.navigationType?.lowercase()) {
            "product_group" -> {
                // Uses the first child's id. An empty list or a null first id gives "0".
                val productId = item.items.takeIf(List<CommonWidgetViewData>::isNotEmpty)?.get(0)?.id ?: "0"
                getListener()?.onViewAllClicked(
                    item.items,
                    productId,
                    item.title,
                    item.id ?: item.curatedListId,
                    item.productGroupId,
                    vhPosition() + 1
                )
            }

            "discount" -> openClearanceSaleList(view)
            "product" -> openCuratedList(view, item)

            else -> item.url?.takeIf(String::isNotEmpty)?.let {
                // Runs only for a non-null, non-empty url; otherwise the click does nothing.
                openDeepLink(binding.root.context, item.url)
            }
        }
    }

    private fun openClearanceSaleList(view: View?) {
        // A null view opens nothing.
        view ?: return
        // If the context does not resolve to an Activity, the screen is not opened.
        val bundle = bundleOf(
            "add_to_cart_page_screen_name" to "Clearance Sale"
        )
        (view.context.findActivity() as? Activity)?.let {
            ReactNavigator.openReactActivity(
                it, ReactRouteInfo(
                    "ClearanceSaleList",
                    null, ReactNavigator.bundleToMap(bundle)
                )
            )
        }
    }

    private fun openDeepLink(context: Context, deeplink: String?) {
        // A new manager is made per click, and the no-op listener means nothing reacts when
        // handling completes.
        DeepLinkFragmentManager(context)
            .withOnHandleListener(NoOpDeepLinkListener())
            .handleDeepLink(deeplink.orEmpty())
    }

    private fun openCuratedList(
        view: View,
        item: CommonWidgetViewData
    ) {
        // The analytics payload is sent as a Gson JSON string inside the bundle. It uses the same
        // offset-adjusted 1-based position as the product counter.
        val productListViewedAnalyticsData = Gson().toJson(
            ProductListViewedAnalyticsData(
                productGroupId = item.productGroupId,
                title = item.title,
                screenName = item.title,
                productListViewType = "Product",
                position = vhPosition() - (getListener()?.dynamicWidgetsOffset ?: 0) + 1,
                curatedListId = item.id,
                previousStep = "Curated List",
            )
        )
        // item.id is passed under both "curatedListId" and "list_id", and title fills the title,
        // screen and banner keys.
        val bundle = bundleOf(
            "product_list_viewed_analytics_data" to productListViewedAnalyticsData,
            "product_group_id" to item.productGroupId,
            "curatedListId" to item.id,
            "title" to item.title,
            "screen_name" to item.title,
            "product_list_view_type" to "Product",
            "position" to vhPosition() - (getListener()?.dynamicWidgetsOffset
                ?: 0) + 1,
            "list_id" to item.id,
            "PREVIOUS SCREEN" to "Curated List",
            "bannerName" to item.title,
            "show_cart_widget" to true,
            "add_to_cart_page_screen_name" to "homepage"
        )
        (view.context.findActivity() as? Activity)?.let {
            ReactNavigator.openReactActivity(
                it,
                ReactRouteInfo("CuratedList", null, ReactNavigator.bundleToMap(bundle))
            )
        }
    }

    // Reports an impression for every child currently visible in the horizontal list.
    private fun trackVisibleItemImpressions(recyclerView: RecyclerView) {
        // This cast throws if bind never set a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        // Walks the inclusive range of visible adapter positions and skips holders that are not
        // GenericViewHolder.
        for (position in start..end) {
            (recyclerView.findViewHolderForAdapterPosition(position) as? GenericViewHolder)?.onImpression()
        }
    }

    /**
     * Resolves the color resource id through the root view's context.
     */
    private fun resolveColor(binding: ViewHorizontalScrollableItemBinding, colorResId: Int) =
        PixColors.getColor(binding.root.context, colorResId)

    /**
     * Null when no callback is set. A non-null callback of another type makes this cast throw
     * ClassCastException.
     */
    private fun getListener() = callback as CuratedListContract?

    class NoOpDeepLinkListener : DeepLinkFragmentManager.OnHandleListener {
        // Deep-link completion is ignored on purpose, so openDeepLink needs no follow-up.
        override fun onHandled() {
        }
    }
}
