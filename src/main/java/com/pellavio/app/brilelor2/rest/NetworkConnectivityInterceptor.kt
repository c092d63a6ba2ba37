/*
 * Fails each OkHttp call early with NoConnectivityException when AppUtils reports no network, and
 * otherwise passes the request on unchanged.
 */
package com.pellavio.app.brilelor2.rest

import android.content.Context
import com.pellavio.app.brilelor2.utilities.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NetworkConnectivityInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!AppUtils.isNetworkAvailable(context)) {
            throw NoConnectivityException(context)
        }

        return chain.proceed(chain.request())
    }

}
