/*
 * Shows one Farmer row in a list, with a Compose tag and an overflow popup menu. createItemView
 * sets the tag's Compose content once per holder. Each bind sets a new presenter and a new click
 * listener, and both capture the farmer being bound. A tap on the popup button builds a fresh
 * PopupMenu and shows either the include entry or the exclude entry, depending on the farmer's
 * promotion flag. Picking either entry reports the farmer through the shared FarmerListener
 * callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.pellavio.app.brilelor2.MenuResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.databinding.TemplateFarmerBinding
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.view.composables.renderFinancedTag
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerItemPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.FarmerListener

class FarmerViewHolder(layoutInflater : LayoutInflater, group: ViewGroup) : BaseItemViewHolder(layoutInflater,group) {

    private val binding = TemplateFarmerBinding.inflate(layoutInflater,group,false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        // The tag content is set here, not in bind, so it is built once per holder and does not
        // depend on which farmer is bound.
        binding.farmerTag.setContent {
            AppTheme {
                renderFinancedTag()
            }
        }
        return binding.root
    }

    override fun bind(data: TemplateData) {
        bindFarmer(data as Farmer)
    }

    fun bindFarmer(template: Farmer) {
        val presenter = FarmerItemPresenter(
            template,
            callback as FarmerListener?
        )

        binding.run {
            // The listener is replaced on every bind, so a recycled row opens the menu for its
            // current farmer and not the one it showed before.
            popUp.setOnClickListener{ view ->
                showFarmerMenu(view, template)
            }
            setPresenter(presenter)
            executePendingBindings()
        }
    }

    private fun showFarmerMenu(view: View, farmer: Farmer) {
        val context = this.context
        val popupMenu = PopupMenu(context, view)

        val menuRes = MenuResources.menu_farmer
        popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)

        // findItem returns null when the inflated menu has no item with that id, so the visibility
        // step below is guarded.
        val includeItem = popupMenu.menu.findItem(ResourceIds.included)
        val excludeItem = popupMenu.menu.findItem(ResourceIds.excluded)

        // If either item is missing, neither visibility is changed and the menu keeps its inflated
        // defaults.
        if (includeItem != null && excludeItem != null) {
            // A null flag counts as true, so only the exclude entry is visible; for example, false
            // shows include and hides exclude.
            includeItem.isVisible = !(farmer.isFarmerPromotionAllowed ?: true)
            excludeItem.isVisible = farmer.isFarmerPromotionAllowed ?: true
        }

        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            handleMenuItemClick(farmer, menuItem)
        }

        // Showing icons depends on reflection that can throw; finally still shows the menu, just
        // without forced icons.
        try {
            forceShowMenuIcons(popupMenu)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            popupMenu.show()
        }
    }

    // PopupMenu hides item icons by default; enable them through its internal popup helper.
    private fun forceShowMenuIcons(popupMenu: PopupMenu) {
        // getDeclaredField and getDeclaredMethod throw if the name is absent; showFarmerMenu
        // catches the exception.
        val fields = PopupMenu::class.java.getDeclaredField("mPopup")
        fields.isAccessible = true
        val menuPopupHelper = fields.get(popupMenu)
        val menuPopupHelperClass = menuPopupHelper.javaClass
        val methodSetForceIcons = menuPopupHelperClass.getDeclaredMethod(
            "setForceShowIcon",
            Boolean::class.java
        )
        methodSetForceIcons.invoke(menuPopupHelper, true)
    }

    private fun handleMenuItemClick(
        farmer: Farmer,
        menuItem: MenuItem
    ): Boolean {
        // Both entries send the same onFarmerClicked call and return true to consume the click;
        // any other id returns false.
        return when (menuItem.itemId) {
            ResourceIds.included -> {
                (callback as FarmerListener?)?.onFarmerClicked(farmer)
                true
            }
            ResourceIds.excluded -> {
                (callback as FarmerListener?)?.onFarmerClicked(farmer)
                true
            }
            else -> false
        }
    }
}
