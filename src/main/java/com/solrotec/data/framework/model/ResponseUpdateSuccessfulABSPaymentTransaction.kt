package com.solrotec.data.framework.model

import com.squareup.moshi.JsonClass

/**
 * The body of a successful ABS payment-transaction update: an object whose contents are not read.
 */
@JsonClass(generateAdapter = true)
class ResponseUpdateSuccessfulABSPaymentTransaction
