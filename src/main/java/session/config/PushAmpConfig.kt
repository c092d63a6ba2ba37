package session.config

// This is the config class which will hold the values which will be used
class PushAmpConfig(
    private val pushAmpSyncInterval: Long,
    val whiteListedOems: Set<String>
)
