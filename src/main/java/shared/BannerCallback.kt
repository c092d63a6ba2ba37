package shared

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData

/**
 * What the home banners and product widgets ask of the home screen.
 */
interface BannerCallback : ItemCallback {
    fun getDynamicWidgetsOffset(): Int

    fun onViewAllClicked(categories: List<CommonWidgetViewData>, selectedTabId: String?, screenTitle: String, curatedListId: String?, productGroupId: String?, position: Int)
}
