/*
 * Plain timeline entry: a payload plus a selection flag, with compact toString.
 */
package com.pellavio.app.brilelor2.compose.ui.components.timeline

data class TimeLineItemData(override val data: Any?, override val isSelected: Boolean) : TimeLineItem {
    override fun toString(): String = "Item(data=$data, isSelected=$isSelected)"
}
