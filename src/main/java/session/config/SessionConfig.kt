package session.config

// This is the config class which will hold the values which will be used
class SessionConfig(
    val sessionInActiveDuration : Long,
    val sourceIdentifiers : Set<String>
)
