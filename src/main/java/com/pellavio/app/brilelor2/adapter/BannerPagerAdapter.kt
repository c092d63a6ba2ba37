/*
 * Feeds a ViewPager of banner images. setBanners appends BannerViewData to the adapter's list, and
 * instantiateItem inflates one page per position, loads its image, reports a view count to
 * EventAnalytics and wires the click path. A click reports an event and hands the banner to the
 * listener. It then opens the banner's deep link through DeepLinkFragmentManager, or, when the
 * link is empty, opens the filter URL after HandleLinkUtils resolves it and URLUtil validates it.
 * Pages are not cached: getItemPosition returns POSITION_NONE, so every data change rebuilds them,
 * and destroyItem removes the page view again.
 */
package com.pellavio.app.brilelor2.adapter

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import imageloader.ImageBinder
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.controllers.EventAnalytics
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.model.BannerFilterViewData
import com.pellavio.app.brilelor2.model.BannerViewData
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils
import app.ui.contract.ValueReceivedListener

/**
 * verticalPosition is the pager's own row position, sent with the 1-based page index on every
 * analytics call.
 */
class BannerPagerAdapter(
    private val context: Context,
    private val itemClickListener: ValueReceivedListener<BannerViewData>,
    imageBinder: ImageBinder,
    private val controller: EventAnalytics,
    private val verticalPosition: Int
) : PagerAdapter() {
    private val mImageBinder: ImageBinder = imageBinder

    private val handleLinkUtils: HandleLinkUtils = HandleLinkUtils(context)

    /**
     * Backing list read by getCount and instantiateItem; it only grows, since setBanners appends
     * rather than replaces.
     */
    private val banners = ArrayList<BannerViewData>()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page's key object is the inflated layout itself, so identity is a plain comparison.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because the layout is added to the container by hand below, after
        // its listeners are set.
        val layout = layoutInflater.inflate(LayoutResources.template_banner, container, false)
        val data = banners[position]
        val imageView = loadBannerImage(layout, data)
        imageView.setOnClickListener {
            onBannerClicked(data, position)
        }
        // Returning false leaves the event unconsumed, so the click listener above still fires;
        // meanwhile the banner is handed to itemClickListener on each touch event.
        imageView.setOnTouchListener { v: View?, event: MotionEvent? ->
            itemClickListener.onValueReceived(data)
            false
        }
        // Analytics positions are 1-based, so page 0 is reported as 1; a missing name is sent as
        // an empty string.
        controller.trackCount(data.name ?: "", verticalPosition, position + 1)
        // Index 0 puts the new page first among the container's children; the returned layout is
        // the key later given to isViewFromObject and destroyItem.
        container.addView(layout, 0)
        return layout
    }

    private fun loadBannerImage(
        layout: View,
        data: BannerViewData
    ): ImageView {
        // Throws if the template lacks this view id; a null imageUrl leaves the ImageView unbound.
        val imageView = layout.findViewById<ImageView>(ResourceIds.imageHomeViewPager)!!
        data.imageUrl?.let {
            mImageBinder.bind(ImageRequest(it, 0), imageView)
        }
        return imageView
    }

    private fun onBannerClicked(data: BannerViewData, position: Int) {
        // The event is tracked before anything is opened, with empty strings in place of a missing
        // name or link.
        controller.trackEvent(data.name ?: "", data.deepLink ?: "", verticalPosition, position + 1)
        itemClickListener.onValueReceived(data)
        // A non-empty deep link wins; filters are only used when deepLink is null or empty.
        if (!TextUtils.isEmpty(data.deepLink))
            data.deepLink?.also { openDeepLink(it) }
        else
            handleFilters(data.filters)
    }

    private fun handleFilters(data: BannerFilterViewData?) {
        if (data == null) return
        // The raw filter URL goes through resolveUrl first, and nothing opens unless URLUtil
        // accepts the result, so a null or malformed URL is ignored.
        val url = data.url?.let { handleLinkUtils.resolveUrl(it) }
        val validUrl = if (url != null && URLUtil.isValidUrl(url)) url else null
        validUrl?.let {
            handleLinkUtils.openLink(
                it,
                data.link_type,
                screenName = "ScreenBannerAdapter"
            )
        }
    }

    private fun openDeepLink(deepLink: String) {
        // A new DeepLinkFragmentManager is built on each click, bound to the adapter's context.
        DeepLinkFragmentManager(context).setOnHandleListener(
            listener = BannerDeepLinkCallback()
        ).handleDeepLink(deepLink)
    }

    class BannerDeepLinkCallback : DeepLinkFragmentManager.OnHandleListener {
        override fun onHandled() {

        }
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // we are not using cache we are creating and deleting every time
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return banners.size
    }

    /**
     * For example, calling this twice with three banners leaves six pages; notifyDataSetChanged
     * then rebuilds all pages because of POSITION_NONE.
     */
    fun setBanners(banners: List<BannerViewData>) {
        this.banners.addAll(banners)
        notifyDataSetChanged()
    }
}
