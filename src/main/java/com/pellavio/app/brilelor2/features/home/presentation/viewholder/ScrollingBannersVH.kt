/*
 * Shows a banner carousel: a ViewPager fed by BannerPagerAdapter, with a TabLayout kept in step as
 * a page indicator. A main-thread Handler posts AutoScrollRunnable, which advances one page every
 * 4000 ms and wraps back to the first page. Tab selection writes selectedTabPosition, the field
 * the runnable reads to pick the next page. onViewAttached starts the loop and registers a
 * foreground listener that restarts it, and onViewRecycled cancels it. Once a banner is tapped,
 * isManualScroll stops auto-scroll from resuming on foreground and turns on tracking of tab
 * changes.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.adapter.BannerPagerAdapter
import com.pellavio.app.brilelor2.controllers.EventAnalytics
import com.pellavio.app.brilelor2.databinding.TemplateScrollingBannersBinding
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.home.presentation.model.ScrollableBannersViewData
import com.pellavio.app.brilelor2.model.BannerViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import app.ui.contract.ValueReceivedListener
import imageloader.ImageBinder

class ScrollingBannersVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val imageBinder: ImageBinder,
    private val controller: EventAnalytics
) :
    BaseItemViewHolder(layoutInflater, group) {

    private val binding: TemplateScrollingBannersBinding =
        TemplateScrollingBannersBinding.inflate(layoutInflater, group, false)

    /**
     * Bound to the main looper so the runnable can change the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = AutoScrollRunnable()
    /**
     * Survives rebinds and is restored in bindBanners; only TabSelectionListener updates it.
     */
    private var selectedTabPosition = 0
    private var bannersCount = 0
    private var isManualScroll = false
    /**
     * A single instance, so bindBanners can remove it before re-adding it and never registers it
     * twice on the pager.
     */
    private val pageChangeListener = TabLayout.TabLayoutOnPageChangeListener(binding.homeTab)

    override fun bind(data: TemplateData) {
        bindBanners(data as ScrollableBannersViewData)
    }

    override fun createItemView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): View {
        return binding.root
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Removing before posting keeps repeated attaches from stacking several scroll loops.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 4000)
        addForegroundListener()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Without this, a recycled holder would keep paging its old pager.
        handler.removeCallbacks(runnable)
    }

    fun bindBanners(template: ScrollableBannersViewData) {
        val cxt = binding.root.context
        // vhPosition() + 1 is this widget's 1-based slot, used for analytics.
        val adapter = BannerPagerAdapter(
            cxt,
            createBannerSelectionListener(),
            imageBinder,
            controller,
            vhPosition() + 1
        )
        adapter.setBanners(template.banners)
        binding.homeViewPager.adapter = adapter

        // Restores the previous page without animation before the tabs are rebuilt from the new
        // adapter.
        binding.homeViewPager.setCurrentItem(selectedTabPosition, false)
        binding.homeTab.setupWithViewPager(binding.homeViewPager)
        val tab = binding.homeTab.getTabAt(selectedTabPosition)
        tab?.select()
        binding.homeViewPager.removeOnPageChangeListener(pageChangeListener)
        binding.homeViewPager.addOnPageChangeListener(pageChangeListener)

        // Dropping every tab listener keeps rebinds from piling up TabSelectionListener instances;
        // the one added next moves the pager itself.
        binding.homeTab.clearOnTabSelectedListeners()
        binding.homeTab.addOnTabSelectedListener(TabSelectionListener(binding))

        // The runnable stops reposting when this is 0, and tabs are shown only for two or more
        // banners.
        bannersCount = template.banners.size
        binding.homeTab.setVisibleOrGone(bannersCount > 1)
    }

    private fun createBannerSelectionListener(): ValueReceivedListener<BannerViewData> {
        return BannerSelectionListener()
    }

    private inner class BannerSelectionListener : ValueReceivedListener<BannerViewData> {
        override fun onValueReceived(value: BannerViewData) {
            // A banner tap cancels the pending auto-advance and marks the carousel as manually
            // driven.
            handler.removeCallbacks(runnable)
            isManualScroll = true
            getBannerClickListener()
        }

    }

    /**
     * The holder's item callback when it also listens for banner values, otherwise null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getBannerClickListener(): ValueReceivedListener<BannerViewData>? {
        return callback as? ValueReceivedListener<BannerViewData>
    }

    private inner class AutoScrollRunnable : Runnable {
        override fun run() {
            // For example, with bannersCount 3, position 1 moves to page 2 and position 2 wraps to
            // page 0. Both branches repost after 4000 ms. The page change reaches the tab through
            // pageChangeListener, which updates selectedTabPosition for the next run.
            if (bannersCount > 0) {
                if (selectedTabPosition < bannersCount - 1) {
                    binding.homeViewPager.setCurrentItem(selectedTabPosition + 1, true)
                    handler.postDelayed(this, 4000)
                } else {
                    binding.homeViewPager.setCurrentItem(0, true)
                    handler.postDelayed(this, 4000)
                }
            }
        }

    }

    private inner class TabSelectionListener(private val binding: TemplateScrollingBannersBinding) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.homeViewPager.setCurrentItem(tab.position)
            selectedTabPosition = tab.position
            if (isManualScroll) {
                // Both values are 1-based: the second banner of the third widget reports
                // trackValues(3, 2).
                controller.trackValues(vhPosition() + 1, selectedTabPosition + 1)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit

    }

    private fun addForegroundListener() {
        // On return to foreground, restarts the 4000 ms delay unless a banner was tapped.
        Brilelor2.getInstance().setAppStateListener { foreground ->
            if (foreground && !isManualScroll) {
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 4000)
            }
        }
    }
}
