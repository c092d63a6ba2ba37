/*
 * Fetches and activates Firebase Remote Config, publishes whether the fetch succeeded through
 * LiveData, and reports each attempt to RemoteConfigAnalytics. The constructor sets the minimum
 * fetch interval to the shared cache lifetime. Each fetch gets a random trace id and a wall-clock
 * start time, which are used to tie together and time the reported event.
 */
package com.pellavio.app.brilelor2.firebaseremoteconfig

import androidx.lifecycle.MutableLiveData

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import config.ConfigLoader

import java.util.UUID

class RemoteConfigLoader(private val analytics: RemoteConfigAnalytics) : ConfigLoader {

    override val remoteConfigStatus = MutableLiveData<Boolean>()

    private val firebaseRemoteConfig = Firebase.remoteConfig

    init {
        firebaseRemoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = CacheConfig.cacheExpirationTime
            }
        )
    }

    override fun fetchConfig() {
        val traceId = UUID.randomUUID().toString()
        val startTime = System.currentTimeMillis()
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                val endTime = System.currentTimeMillis()

                // Runs for successes and failures alike, so a failed fetch posts false and sends a
                // fetch event in addition to the failure listener's report; postValue delivers the
                // result to observers on the main thread.
                remoteConfigStatus.postValue(task.isSuccessful)
                analytics.reportFetch(
                    isSuccessful = task.isSuccessful,
                    timeTaken = endTime - startTime,
                    uuid = traceId
                )
            }
            .addOnFailureListener { exception ->
                analytics.reportFailure(exception = exception)
            }
    }
}
