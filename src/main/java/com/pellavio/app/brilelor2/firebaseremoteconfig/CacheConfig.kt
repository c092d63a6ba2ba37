/*
 * Holds one shared cache lifetime in seconds, used both as the Remote Config fetch interval and as
 * an analytics value.
 */
package com.pellavio.app.brilelor2.firebaseremoteconfig

abstract class CacheConfig {
    companion object {
        val cacheExpirationTime:Long
        get() = CACHE_EXPIRATION_TIME
        private const val CACHE_EXPIRATION_TIME = 3600L // 1 hour
    }
}
