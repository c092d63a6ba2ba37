/*
 * Payment state with balance and cashback; only cashback_amount can be reassigned after
 * construction.
 */
package com.pellavio.app.brilelor2.model

data class PaymentAuth(val state : String? = null,
                       val balance : Float? = null,
                       var cashback_amount: Float? = null)
