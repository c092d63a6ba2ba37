/*
 * Wraps a decoded payload of any type T under one data field.
 */
package com.pellavio.app.brilelor2.features.productlist.model

data class NetworkDataResponse<T>(val data: T)
