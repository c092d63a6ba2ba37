/*
 * Generic wrapper whose only field, data, holds a payload of type T.
 */
package com.pellavio.app.brilelor2.model

data class ApiResponse<T>(
    val data: T,
)
