/*
 * Mutable payment record holding identifiers, amount, payment mode, timestamps and OTP display
 * state.
 */
package com.pellavio.app.brilelor2.model

class Payment {
    var payment_id : String? = ""
    var state : String? = null
    var payment_type : String? = null
    var amount : Float? = 0F
    var date : Double? = 0.0
    /**
     * Copied from date once at construction, so it starts at 0.0 and does not follow later changes
     * to date.
     */
    var create_date : Double? = date
    var partner_id : String? = ""
    var responsible_id : String? = null
    val fiscal_year : String = ""
    var showOtp : Boolean = false
    var otp : String =""
    var payment_mode : String? = null
    var payment_mode_indicator : String? = null
    var paymentStatus: String = ""
}
