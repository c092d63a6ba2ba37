/*
 * Shows a grid of categories through a Compose `NewCategoryWidget`. Clicking a cell logs the click
 * to analytics and builds a `CuratedProductTabsInfo` that lists every category as a tab, with the
 * clicked one marked as selected. That tab info is turned into JSON with Gson and placed in a
 * bundle with the widget id and title. The bundle then opens the React "CuratedList" route on the
 * hosting Activity.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.databinding.TemplateAbsSchemesBinding
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.newcategorywidget.NewCategoryWidget
import com.pellavio.app.brilelor2.features.home.presentation.model.NewHomeWidgetViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.newhomewidget.HomeCategoryWidgetItemViewData
import com.pellavio.app.brilelor2.features.productlist.model.CuratedProductTab
import com.pellavio.app.brilelor2.features.productlist.model.CuratedProductTabsInfo
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class ScrollableNewCategoriesWidgetVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val newHomeWidgetsAnalytics: NewHomeWidgetsAnalytics,
) : BaseItemViewHolder(layoutInflater, group) {
    private val binding: TemplateAbsSchemesBinding = TemplateAbsSchemesBinding.inflate(layoutInflater, group, false)

    override fun bind(data: TemplateData) {
        // The unchecked cast means any other `TemplateData` subtype throws `ClassCastException`.
        bindTemplate(data as NewHomeWidgetViewData)
    }

    override fun createItemView(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        return binding.root
    }

    fun bindTemplate(template: NewHomeWidgetViewData) {
        binding.composeView.setContent {
            AppTheme {
                NewCategoryWidget(
                    categories = template.categories,
                    onClick = { item, index ->
                        newHomeWidgetsAnalytics.onGridClicked(template.title, item?.categoryName ?: "All Categories", index)

                        val tabInfo = buildTabsInfo(template.categories.items, item?.categoryId, template.title)
                        val bundle = bundleOf(
                            "curated_list_meta_data" to Gson().toJson(tabInfo),
                            "widget_id" to template.id,
                            "bannerName" to template.title,
                            "screen_name" to template.title,
                            "add_to_cart_page_screen_name" to "homepage"
                        )
                        (binding.composeView.context.findActivity() as? Activity)?.let {
                            ReactNavigator.openReactActivity(
                                activity = it,
                                reactRouteInfo = ReactRouteInfo(
                                    name = "CuratedList",
                                    deeplink = null,
                                    params = ReactNavigator.bundleToMap(bundle)
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Maps each item to a tab in its original order, with an empty product list. For example,
     * items A (id "1") and B (id "2") with selected id "2" give two tabs, with "2" selected. A
     * null title becomes an empty string.
     */
    private fun buildTabsInfo(
        items: List<HomeCategoryWidgetItemViewData>,
        selectedCategoryId: String?,
        title: String?
    ): CuratedProductTabsInfo {
        val tabs: List<CuratedProductTab> = items.map {
            CuratedProductTab(
                id = it.categoryId,
                title = it.categoryName,
                productIds = emptyList()
            )
        }
        return CuratedProductTabsInfo(tabs, selectedCategoryId, title.orEmpty())
    }
}
