/*
 * Shows one recommended product card: bindTemplate fills the image, name, optional description and
 * discount tag from a CommonWidgetViewData and wires the click. A click first navigates, to native
 * product detail or a React curated-list route depending on navigationType, then reports the
 * widget to WidgetAnalytics. The last bound item is kept so that the attach, detach and recycle
 * callbacks can report one impression per attach through the CounterContract callback.
 */
package com.pellavio.app.brilelor2.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.contract.CounterContract
import imagemodel.ImageRequest
import imageloader.ImageBinder
import com.google.gson.Gson
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.controllers.WidgetAnalytics
import com.pellavio.app.brilelor2.databinding.ItemRecommendProductBinding
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.extensions.setVisibleOrGone
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.model.ProductListViewedAnalyticsData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.react.ProductNavigator
import com.pellavio.app.brilelor2.react.ReactLayerActivity
import com.pellavio.app.brilelor2.react.ReactNavigator
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class  ProductItemVH(layoutInflater: LayoutInflater, group: ViewGroup?,private val controller: WidgetAnalytics, private val imageBinder: ImageBinder) :
    BaseItemViewHolder(layoutInflater, group) {

    /**
     * Inflated on first access, by createItemView or bindTemplate, whichever runs first; both then
     * work on the same view tree.
     */
    private val binding by lazy {
        ItemRecommendProductBinding.inflate(
            layoutInflater,
            group,
            false
        )
    }
    /**
     * Set on attach and recycle and cleared once an impression is reported, so a second detach
     * without a new attach reports nothing.
     */
    private var shouldCaptureImpression = false
    private var viewItem : CommonWidgetViewData? = null
    fun bindTemplate(template: CommonWidgetViewData){
        template.image?.let {
            loadProductImage(it)
        } ?: binding.productImage.setImageDrawable(null)
        binding.productName.text = template.title
        binding.productDescription.text = template.subTitle
        // A null or empty subtitle, such as "", hides the description with GONE, so no empty line
        // is reserved.
        binding.productDescription.setVisibleOrGone(!template.subTitle.isNullOrEmpty())
        binding.root.setOnClickListener { view ->
            handleItemClick(template, view)
        }
        bindDiscountTag(template)
        // Stored last so that onViewDetached reports the item currently bound.
        viewItem = template
    }

    private fun loadProductImage(imageUrl: String){
        val imageRequest = ImageRequest(imageUrl)
        imageBinder.bind(imageRequest, binding.productImage)
    }

    private fun bindDiscountTag(data: CommonWidgetViewData) {
        // The tag shows only when both value and type are present; if either is null it is hidden.
        if (data.discountValue == null || data.discountType == null) {
            binding.discountTag.visibility = View.GONE
        } else {
            binding.discountTag.visibility = View.VISIBLE
            binding.discountTag.text = formatDiscountText(binding.root.context, data.discountType, data.discountValue.toInt())
        }
    }

    /**
     * Any type other than "percentage", null included, is treated as an amount: value 15 becomes
     * "15%" for percentage, otherwise the rupee string followed by 15, inserted into
     * upto_discount.
     */
    private fun formatDiscountText(context: Context, type: String?, value: Int): String {
        return if (type == "percentage") {
            context.getString(AppStringResources.upto_discount, "$value%")
        } else {
            context.getString(AppStringResources.upto_discount, "${context.getString(AppStringResources.rupeeHindi)}$value")
        }
    }

    private fun handleItemClick(data: CommonWidgetViewData, view : View) {
        // Tracking runs only after navigation returns, so a failing cast inside navigation also
        // skips the tracking call.
        navigateToTarget(data, view)
        notifyHomeController(data)
    }

    private fun navigateToTarget(data: CommonWidgetViewData, view: View) {
        // Matching ignores case, so "Product" opens product detail; a null or unknown type falls
        // through to the curated list.
        when (data.navigationType?.lowercase()) {
            "product" -> openProductScreen(view, data.id, data.productGroupId, data.curatedListId, data.title)
            "discount" -> onDiscountClicked(view, data.id)
            else -> openCuratedListScreen(view, data)
        }
    }

    private fun openProductScreen(view: View, id: String?, productGroupId: String?, curatedListId:String?, title: String?) {
        val bundle = bundleOf(
            "id" to id,
            "PREVIOUS SCREEN" to "Curated List",
            "curatedListId" to curatedListId,
            "product_group_id" to productGroupId,
            "bannerName" to title,
            "show_cart_widget" to true,
            "add_to_cart_page_screen_name" to "homepage"
        )
        // Requires the view's context to resolve to a FragmentActivity; otherwise the cast throws.
        val activity = view.context.findActivity() as FragmentActivity
        ProductNavigator.openProductDetail(activity, bundle)
    }

    private fun openCuratedListScreen(view: View, data: CommonWidgetViewData) {
        val gson = Gson()
        // A null callback gives a null contract and null positions below; a non-null callback that
        // is not a CounterContract makes the cast throw.
        val contract = callback as CounterContract?
        val productListViewedAnalyticsData = ProductListViewedAnalyticsData(
            productListId = data.id,
            screenName = data.title,
            title = data.title,
            productListViewType = "Product",
            position = contract?.getCounterValue(),
            previousStep = "Curated List",
            curatedListId = data.id,
            productGroupId = data.productGroupId
        )
        // The analytics object goes in as a JSON string, and the same ids and title are also
        // copied into separate keys for the React screen.
        val bundle = bundleOf(
            "product_list_viewed_analytics_data" to gson.toJson(productListViewedAnalyticsData),
        "product_group_id" to data.productGroupId,
        "curatedListId" to data.id,
        "title" to data.title,
        "screen_name" to data.title,
        "product_list_view_type" to "Product",
        "position" to contract?.getCounterValue(),
        "list_id" to data.id,
        "bannerName" to data.title,
        "show_cart_widget" to true,
        "add_to_cart_page_screen_name" to "homepage"
        )
        val activity = view.context.findActivity()
        // Outside a ReactLayerActivity the click opens nothing, though handleItemClick still
        // tracks it.
        if(activity is ReactLayerActivity)
            activity.openReactRoute(ReactRouteInfo("CuratedList", null, ReactNavigator.bundleToMap(bundle)))

    }

    private fun onDiscountClicked(view: View, id: String?) {}


    private fun notifyHomeController(data: CommonWidgetViewData) {
        // Every click is reported under the "Home" source together with the bound item.
        controller.trackWidget("Home", data)
    }

    override fun bind(data: TemplateData) {
        bindTemplate(data as CommonWidgetViewData)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun onViewAttached() {
        super.onViewAttached()
        shouldCaptureImpression = true
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Reports one impression per attach, only once an item has been bound
        if (shouldCaptureImpression) {
            // Position is sent one-based, so holder position 0 is reported as 1; the flag stays
            // set if no item was ever bound.
            viewItem?.let {
                val contract = callback as CounterContract?
                contract?.onCounterUpdate(it.id, vhPosition() + 1, it.title)
                shouldCaptureImpression = false
            }
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Re-arms capture so the holder can report again after it is reused for another item.
        shouldCaptureImpression = true
    }
}
