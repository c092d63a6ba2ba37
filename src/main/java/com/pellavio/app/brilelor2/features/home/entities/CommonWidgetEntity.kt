/*
 * Describes a generic home widget whose items list nests further CommonWidgetEntity values, so one
 * widget can hold a tree of child widgets. Every field except title and priority is nullable, and
 * priority comes per instance rather than being fixed.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class CommonWidgetEntity(
    val viewType: String?,
    val dataType: String?,
    val subTitle: String?,
    val productIds: List<Long>?,
    val id: String?,
    val image: String?,
    val items: List<CommonWidgetEntity>?,
    val title: String,
    val url: String?,
    val discountValue: Int?,
    val discountType: String?,
    val productGroupId: String?,
    val navigationType: String?,
    override val priority: Int
) : HomeWidgetEntity(priority)
