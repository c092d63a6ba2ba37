/*
 * Pairs a ViewModel class with the lambda that creates it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class Initializer(val clazz: KClass<out ViewModel>, val initializer: (ExtrasMap) -> ViewModel)
