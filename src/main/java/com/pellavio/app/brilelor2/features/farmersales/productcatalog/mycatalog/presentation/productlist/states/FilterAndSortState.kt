/*
 * One filter or sort entry; its name and selection are Compose states that update readers when
 * changed, while showDropdown is a plain field.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class FilterAndSortState(
    val type: String,
    val id: String,
    var name: MutableState<NameValue>,
    var isSelected: MutableState<Boolean> = mutableStateOf(false),
    var showDropdown: Boolean = false
)
