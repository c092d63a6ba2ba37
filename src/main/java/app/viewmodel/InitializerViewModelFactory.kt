/*
 * Factory that passes each create call to ViewModelProviders, with the class converted to KClass,
 * the extras and its fixed initializers.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.internal.ViewModelProviders

class InitializerViewModelFactory(
    private vararg val initializers: Initializer
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: ExtrasMap): T {
        return ViewModelProviders.createViewModelFromInitializers(modelClass.kotlin, extras, *initializers)
    }
}
