/*
 * Holds an id together with its integer seenStatus code.
 */
package com.pellavio.app.brilelor2.model

data class TicketStatus(
    val id:Long,
    val seenStatus:Int
)
