/*
 * Shows a horizontally scrolling carousel of banners by putting a Compose `NewCarousalWidget` into
 * the `composeView` of an inflated `TemplateAbsSchemesBinding`. When a banner is clicked, the
 * holder first logs the click to analytics and then opens the banner's link. Items of type
 * "deeplink" go through `DeepLinkFragmentManager`. Every other type is resolved by
 * `HandleLinkUtils` and opened only if the result is a valid URL.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.databinding.TemplateAbsSchemesBinding
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.features.home.presentation.analytics.NewHomeWidgetsAnalytics
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.newcarousalwidget.NewCarousalWidget
import com.pellavio.app.brilelor2.features.home.presentation.model.NewHomeWidgetViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils

class ScrollableNewCarousalWidgetVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val newHomeWidgetsAnalytics: NewHomeWidgetsAnalytics
) : BaseItemViewHolder(layoutInflater, group) {
    private val binding: TemplateAbsSchemesBinding = TemplateAbsSchemesBinding.inflate(layoutInflater, group, false)
    private val handleLinkUtils = HandleLinkUtils(context)

    override fun bind(data: TemplateData) {
        // The unchecked cast means any `TemplateData` that is not a `NewHomeWidgetViewData` throws
        // `ClassCastException` here.
        bindTemplate(data as NewHomeWidgetViewData)
    }

    override fun createItemView(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        return binding.root
    }

    fun bindTemplate(template: NewHomeWidgetViewData) {
        // Each bind replaces the previous composition, so a recycled holder shows only the most
        // recent template.
        binding.composeView.setContent {
            AppTheme{
                NewCarousalWidget(
                    carousal = template.carousel,
                    onBannerClicked = { item, index ->
                        newHomeWidgetsAnalytics.onCarousalBannerClicked(item.name, index)
                        item.deeplink?.let { deeplink ->
                            if(item.deeplinkType == "deeplink"){
                                openDeepLink(deeplink)
                            }
                            else{
                                openTypedLink(deeplink, item.deeplinkType)
                            }
                        }
                    }
                )
            }
        }
    }
    private fun openTypedLink(link: String, linkType: String?) {
        // If `resolveLink` returns null, or returns text that `URLUtil` rejects, the method
        // returns quietly without any navigation.
        val path: String? = handleLinkUtils.resolveLink(link)
        // Only valid URLs are handed on
        val restored = path?.takeIf { URLUtil.isValidUrl(it) } ?: return
        handleLinkUtils.handleLink(restored, linkType, source = "ScreenBannerAdapter")
    }

    private fun openDeepLink(link: String) {
        // A new manager is built on every click, and its `onHandled` callback is empty, so nothing
        // happens after handling.
        DeepLinkFragmentManager(context)
            .setOnHandleListener(object : DeepLinkFragmentManager.OnHandleListener {
                override fun onHandled() {
                }
            })
            .handleDeepLink(link)
    }
}
