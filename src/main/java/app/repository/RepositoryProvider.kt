package app.repository

import android.content.Context
import app.datasource.DebugLogDataSource
import app.debug.DebugLogRepository
import app.model.SdkInstance

object RepositoryProvider {
    private val repositoryCache = mutableMapOf<String, DebugLogRepository>()

    fun getRepository(context: Context, sdkInstance: SdkInstance):
            DebugLogRepository {
        val key = sdkInstance.instanceMeta.instanceId
        // One repository per instanceId; a short locked read serves hits, and the re-check under the
        // lock stops concurrent first calls from creating two.
        var repo = synchronized(repositoryCache) { repositoryCache[key] }
        if (repo != null) {
            return repo
        }

        synchronized(repositoryCache) {
            repo = repositoryCache[key]
            if (repo == null) {
                repo = DebugLogRepository(
                    DebugLogDataSource(
                        context = context,
                        sdkInstance = sdkInstance
                    )
                )
                repositoryCache[key] = repo
            }
            return@getRepository repo as DebugLogRepository
        }

    }

}
