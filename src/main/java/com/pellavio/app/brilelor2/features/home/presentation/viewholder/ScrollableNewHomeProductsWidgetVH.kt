/*
 * Hosts the Compose NewProductsWidget inside an inflated ComposeView so it can sit in a list
 * holder. bind casts the template and hands it to bindWidget, which sets the Compose content. That
 * content wires the widget's callbacks to analytics first and navigation second. A product tap
 * opens product detail, and "view all" opens a React "CuratedList" route. Per-product views and
 * one widget-level view are reported through NewHomeWidgetsAnalytics.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.databinding.TemplateAbsSchemesBinding
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.newproductswidget.NewProductsWidget
import com.pellavio.app.brilelor2.features.home.presentation.model.NewHomeWidgetViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.react.ProductNavigator
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class ScrollableNewHomeProductsWidgetVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val newHomeWidgetsAnalytics: NewHomeWidgetsAnalytics,
) :
    BaseItemViewHolder(layoutInflater, group) {
        /**
         * Inflated with attachToParent false, and its root is what createItemView returns, so the
         * view shown and the view filled by bindWidget are the same.
         */
        private val binding: TemplateAbsSchemesBinding = TemplateAbsSchemesBinding.inflate(layoutInflater, group, false)

        override fun bind(data: TemplateData) {
            // The unchecked cast throws ClassCastException for any other TemplateData subtype, so
            // only NewHomeWidgetViewData may be routed to this holder.
            bindWidget(data as NewHomeWidgetViewData)
        }

        override fun createItemView(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?
        ): View = binding.root

        fun bindWidget(template: NewHomeWidgetViewData) {
            // setContent replaces the previous composition, so rebinding a reused holder swaps in
            // the new template's widget.
            val composeView: ComposeView = binding.composeView
            composeView.setContent {
                AppTheme {

                    // Each callback logs analytics before it tries to navigate, so a click is
                    // still recorded when no suitable activity is found. In the detail bundle,
                    // "id" carries the product's templateId and "variantId" its productId, while
                    // curatedListId and bannerName come from the widget template.
                    NewProductsWidget(
                        template,
                        navigateToProductDetails = { product, position ->
                            newHomeWidgetsAnalytics.onProductClicked(product, position)

                            val bundle = bundleOf(
                                "id" to product.templateId,
                                "variantId" to product.productId,
                                "PREVIOUS SCREEN" to "Curated List",
                                "curatedListId" to template.id,
                                "bannerName" to template.title,
                                "show_cart_widget" to true,
                                "add_to_cart_page_screen_name" to "homepage"
                            )

                            val fragmentActivity =
                                composeView.context.findActivity() as? FragmentActivity
                            fragmentActivity?.let {
                                // Reached only when the view's context resolves to a
                                // FragmentActivity; otherwise the tap does nothing beyond the
                                // analytics call.
                                ProductNavigator.openProductDetail(it, bundle)
                            }
                        },
                        navigateToProductList = {
                            newHomeWidgetsAnalytics.onProductWidgetViewAllClicked(template.title, template.subTitle)
                            val activity = composeView.context.findActivity() as? Activity
                            if (activity != null) {
                                // Needs only a plain Activity. The route parameters are built as a
                                // Bundle and then converted with bundleToMap, and the template
                                // title serves as both "title" and "screen_name".
                                ReactNavigator.openReactActivity(
                                    activity,
                                    ReactRouteInfo(
                                        "CuratedList",
                                        null,
                                        ReactNavigator.bundleToMap(
                                            bundleOf(
                                                "title" to template.title,
                                                "screen_name" to template.title,
                                                "widget_id" to template.id,
                                                "add_to_cart_page_screen_name" to "homepage",
                                            ),
                                        ),
                                    ),
                                )
                            }
                        },
                        onProductWidgetViewed = { product, position ->
                            newHomeWidgetsAnalytics.onProductViewed(product, position)
                        },
                    )
                    // The Unit key never changes, so recomposition does not re-run this; it runs
                    // when this content enters composition.
                    LaunchedEffect(Unit) {
                        // Track product widget viewed once when the widget is displayed
                        newHomeWidgetsAnalytics.onProductWidgetViewed(template.title, template.subTitle)
                    }
                }
            }
        }
    }
