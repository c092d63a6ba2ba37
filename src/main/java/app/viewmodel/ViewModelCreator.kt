/*
 * Creates a ViewModel through a factory, trying the newest create signature first and falling back
 * when the factory lacks it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

object ViewModelCreator {
    @JvmStatic
    fun <T : ViewModel> createViewModel(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<T>,
        extras: ExtrasMap
    ): ViewModel {
        return try {
            factory.create (modelClass, extras)
        } catch (e: AbstractMethodError) {
            // Order: KClass with extras, then Class with extras, then Class alone.
            try {
                factory.create (modelClass.java, extras)
            } catch(e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
    }
}
