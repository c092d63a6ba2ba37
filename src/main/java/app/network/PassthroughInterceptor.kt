/*
 * OkHttp interceptor, built only through its Builder, that hands each request to the next step of
 * the chain unchanged and returns that step's response.
 */
package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that forwards every request unchanged.
 */
class PassthroughInterceptor private constructor(builder: Builder) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }

    class Builder(private val context: Context) {
        fun build(): PassthroughInterceptor {
            return PassthroughInterceptor(this)
        }
    }
}
