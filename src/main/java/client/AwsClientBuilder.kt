package client

import okhttp3.OkHttpClient

/**
 * Client for uploads to pre-signed storage URLs. The URL carries its own signature, so no bearer
 * token is added.
 */
class AwsClientBuilder {
    fun build(okHttpClient: OkHttpClient): OkHttpClient = okHttpClient.newBuilder().build()
}
