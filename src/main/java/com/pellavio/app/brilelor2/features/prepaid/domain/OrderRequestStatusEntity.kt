/*
 * A closed set of order request states, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.pellavio.app.brilelor2.features.prepaid.domain

sealed class OrderRequestStatusEntity {
    object Processing : OrderRequestStatusEntity()
    object Processed : OrderRequestStatusEntity()
    object Failed : OrderRequestStatusEntity()
    object Cancelled : OrderRequestStatusEntity()
}
