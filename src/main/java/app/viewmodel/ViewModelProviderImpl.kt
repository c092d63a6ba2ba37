/*
 * Returns the ViewModel cached in the store under a key, or builds one with the factory and extras
 * and caches it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel.internal.ViewModelProviders
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: ExtrasMap
) {
    fun getViewModel(
        modelClass: KClass<out ViewModel>,
        key: String = ViewModelProviders.defaultKey(modelClass)
    ): ViewModel {
        val viewModel = store[key]

        // A null or wrong-type entry fails here and is replaced by a newly created instance.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel!!
        } else {
            val extras = MutableExtras(extras)
            // The store key travels to the factory in a copied extras map.
            extras[ViewModelProviders.ViewModelKey] = key
            return ViewModelCreator.createViewModel(factory, modelClass, extras).also {
                store.put(key, it)
            }
        }
    }
}
