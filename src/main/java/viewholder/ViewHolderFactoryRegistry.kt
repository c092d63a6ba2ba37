/*
 * Looks up the factory registered for a view template type and asks it for a view holder, throwing
 * IllegalAccessException with the type's name when no factory is registered or the factory returns
 * null.
 */
package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import viewholderfactory.ViewHolderFactory

class ViewHolderFactoryRegistry(private val map: Map<ViewTemplateType, ViewHolderFactory>) {
    fun createViewHolder(
        viewType: ViewTemplateType, layoutInflater: LayoutInflater, parent: ViewGroup?
    ): BaseItemViewHolder {
        val factory = map[viewType]
            ?: throw IllegalAccessException(viewType.name)
        return factory.create(layoutInflater, parent)
            ?: throw IllegalAccessException(viewType.name)
    }
}
