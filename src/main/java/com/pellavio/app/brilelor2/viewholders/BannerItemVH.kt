/*
 * Shows one banner widget: an image (or nothing), a title and an optional subtitle, and makes a
 * click open a destination and log a click event. bindTemplate fills the lazily inflated layout,
 * stores the template in viewItem and replaces the click listener. A click goes through
 * handleNavigation, which picks one of four destinations, and then through controller.trackEvent.
 * Impressions work through shouldCaptureImpression: onViewAttached or onViewRecycled arms it, and
 * the first onViewDetached after a bind reports one trackCount and clears it.
 */
package com.pellavio.app.brilelor2.viewholders

import imageloader.ImageBinder
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.controllers.EventAnalytics
import com.pellavio.app.brilelor2.databinding.ItemBannerBinding
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.extensions.joinNonEmpty
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.model.ProductListViewedAnalyticsData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import shared.BannerCallback

class BannerItemVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val controller: EventAnalytics,
    private val imageBinder: ImageBinder,
) :
    BaseItemViewHolder(layoutInflater, group) {
    /**
     * Inflated on first access, whether that comes from createItemView or bindTemplate. Both then
     * work on the same view tree.
     */
    private val binding by lazy { ItemBannerBinding.inflate(layoutInflater, group, false) }
    /**
     * Last bound template, which onViewDetached reads. While it is still null, a detach reports no
     * impression.
     */
    private var viewItem: CommonWidgetViewData? = null

     /**
      * Limits impression reports to at most one per attach or recycle, because onViewDetached
      * clears it after reporting.
      */
     private var shouldCaptureImpression: Boolean = false

    private fun loadImage(url: String) {

            // placeholder_banner is shown until the image at url loads.
            val request = ImageRequest(
                url,
                DrawableIds.placeholder_banner
            )

            imageBinder.load(request, binding.productImage)

    }

    private fun openDeepLink(context: Context, url: String) {
        // A new manager is built for each click with the clicked view's context, and its onHandled
        // callback does nothing.
        DeepLinkFragmentManager(context).setOnHandleListener(object :
            DeepLinkFragmentManager.OnHandleListener {
            override fun onHandled() {
            }

        }).handleDeepLink(url)

    }

    private fun openClearanceSale(view: View) {
        // If the context does not resolve to an Activity, the safe cast gives null and nothing
        // opens.
        val activity = view.context.findActivity() as? Activity

        activity?.let {
            ReactNavigator.openReactActivity(
                it, ReactRouteInfo("ClearanceSaleList")
            )
        }
    }

    private fun openCuratedList(view: View, data: CommonWidgetViewData) {
        // The ids of all items are joined by joinNonEmpty into the "ids" entry passed to the
        // screen.
        val ids = data.items.map { it.id }.joinNonEmpty()

        // Position is 1-based, minus the callback's dynamic widgets offset. For example, holder 5
        // with offset 2 gives 4. With no BannerCallback the offset is 0.
        val bundle = bundleOf(
            "product_list_viewed_analytics_data" to ProductListViewedAnalyticsData(
                data.productGroupId,
                data.title,
                data.title,
                "Product",
                vhPosition() - ((callback as BannerCallback?)?.getDynamicWidgetsOffset()
                    ?: 0) + 1,
                data.id,
                "Curated List",
                data.title
            ),
            "product_group_id" to data.productGroupId,
            "curatedListId" to data.id,
            "ids" to ids,
            "title" to data.title,
            "screen_name" to data.title,
            "product_list_view_type" to "Banner",
            "position" to vhPosition() - ((callback as BannerCallback?)?.getDynamicWidgetsOffset()
                ?: 0) + 1,
            "list_id" to data.id,
            "PREVIOUS SCREEN" to "Banner",
            "bannerName" to data.title,
            "show_cart_widget" to true,
            "add_to_cart_page_screen_name" to "banner"

        )

        // As in openClearanceSale, nothing opens when no Activity can be found.
        val activity = view.context.findActivity() as? Activity
        activity?.let {
            ReactNavigator.openReactActivity(
                it,
                ReactRouteInfo("CuratedList", null, ReactNavigator.bundleToMap(bundle))
            )
        }
    }

    /**
     * A url that is not empty always wins. Otherwise navigationType is compared without regard to
     * case, for example "DISCOUNT" opens the clearance sale. Any other type, or a null one, does
     * nothing.
     */
    private fun handleNavigation(data: CommonWidgetViewData, view: View) {
        if (!data.url.isNullOrEmpty())
            openDeepLink(view.context, data.url)
        else if (data.navigationType.equals("discount", true))
            openClearanceSale(view)
        else if (data.navigationType.equals("product", true))
            openCuratedList(view, data)
        else if (data.navigationType.equals("product_group", true)) {

            // With no items this is null, so "0" is sent as the first id. The position sent here
            // is vhPosition() + 1 with no offset subtracted.
            val firstItem = data.items.takeIf { it.isNotEmpty() }?.get(0)

            (callback as BannerCallback?)?.onViewAllClicked(
                data.items,
                firstItem?.id ?: "0",
                data.subTitle ?: data.title,
                data.id,
                data.productGroupId,
                vhPosition() + 1
            )
        }
    }

    /**
     * A non-null url is returned as it is, even when empty, although handleNavigation treats an
     * empty url as absent. With dataType "product" the widget id is used, for example id 42 gives
     * "42". Otherwise the joined item ids are used.
     */
    private fun resolveUrl(data: CommonWidgetViewData): String {
        return data.url ?: when {
            data.dataType.equals("product", true) -> data.id.toString()
            else -> data.items
                .map { it.id }.joinNonEmpty()
        }
    }

    override fun bind(data: TemplateData) {
        // The cast throws ClassCastException for any other TemplateData.
        bindTemplate(data as CommonWidgetViewData)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Arms the impression again for this attach.
        shouldCaptureImpression = true
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Reports the title, the 1-based adapter position and a count of 1, then disarms until the
        // next attach or recycle.
        if (shouldCaptureImpression) {
            viewItem?.let {
                controller.trackCount(
                    it.title,
                    vhPosition() + 1,
                    1
                )
                shouldCaptureImpression = false
            }
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Re-arms the impression so that the holder's next use can report again.
        shouldCaptureImpression = true
    }

    fun bindTemplate(template:CommonWidgetViewData) {
        // A null image clears the drawable, so a reused view does not keep the previous banner
        // picture.
        template.image?.let {
            loadImage(it)
        } ?: binding.productImage.setImageDrawable(null)
        binding.title.text = template.title
        // The text is only set when non-null. A null subtitle leaves the old text in place, but
        // the view is hidden just below.
        template.subTitle?.let {
            binding.subTitle.text = it
        }
        binding.subTitle.setVisibleOrGone(template.subTitle != null)


        // Each bind replaces the listener, so a click always uses the latest template. Navigation
        // starts before the event is tracked.
        binding.root.setOnClickListener { view ->
            handleNavigation(template, view)

            controller.trackEvent(
                template.title,
                resolveUrl(template),
                vhPosition() + 1,
                1,
                template.id,
                template.productGroupId
            )
        }

        // Set last, so an impression refers to the template that has been fully bound.
        viewItem = template
    }
}
