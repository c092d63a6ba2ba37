/*
 * Pairs a Retrofit call with the name of the screen that issued it.
 */
package com.pellavio.app.brilelor2.model

import retrofit2.Call

class FeedMetaData<T>(
    val call: Call<T>,
    val screenName: String
)
