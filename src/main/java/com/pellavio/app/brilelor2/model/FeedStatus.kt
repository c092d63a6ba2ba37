/*
 * Result of a feed request: either a Retrofit response or a throwable, each keeping the metadata
 * of the originating call.
 */
package com.pellavio.app.brilelor2.model

import retrofit2.Response

sealed class FeedStatus<T> private constructor(val feedMetaData: FeedMetaData<T>) {
    class FeedSuccess<T>(
        val response: Response<T>,
        feedMetaData: FeedMetaData<T>
    ) : FeedStatus<T>(feedMetaData)

    class FeedFailure<T>(
        val throwable: Throwable,
        feedMetaData: FeedMetaData<T>
    ) : FeedStatus<T>(feedMetaData)
}
