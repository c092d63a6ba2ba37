/*
 * Collects one initializer per ViewModel class, keyed by class, then hands all of them to
 * ViewModelProviders to make a single factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.internal.ViewModelProviders
import app.viewmodel.internal.describe
import kotlin.reflect.KClass

class InitializerBuilder() {
    private val initializers = mutableMapOf<KClass<out ViewModel>, Initializer>()

    fun addInitializer(clazz: KClass<out ViewModel>, initializer: (ExtrasMap) -> ViewModel) {
        // A second add for the same class throws IllegalArgumentException instead of replacing the
        // first.
        require(clazz !in initializers) {
            "A `initializer` with the same `clazz` has already been added: " +
                "${clazz.describe()}."
        }
        initializers[clazz] = Initializer(clazz, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        return ViewModelProviders.createInitializerFactory(initializers.values)
    }
}
