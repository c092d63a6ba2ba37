/*
 * An IOException that carries the OkHttp request involved and an optional message.
 */
package com.brilelor.androidbase.network.intercepters

import java.io.IOException
import okhttp3.Request

data class ApiException(val request: Request, override val message: String?) : IOException()
