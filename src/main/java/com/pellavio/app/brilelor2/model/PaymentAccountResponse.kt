/*
 * Wraps the account details stored under the JSON key data, which may be null.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class PaymentAccountResponse(@SerializedName("data") var data: PaymentAccount?)
