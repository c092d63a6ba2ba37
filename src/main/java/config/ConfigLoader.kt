package config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Loads the remote configuration. remoteConfigStatus receives true or false when a fetch ends, and
 * getLoadStatus is how screens observe it.
 */
interface ConfigLoader {
    val remoteConfigStatus: MutableLiveData<Boolean>

    fun fetchConfig()

    fun getLoadStatus(): LiveData<Boolean> = remoteConfigStatus
}
