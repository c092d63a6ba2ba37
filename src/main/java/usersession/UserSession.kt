package usersession

/**
 * Data class representing a user session.
 * 
 * @property sessionId Unique identifier for the session
 * @property startTime Session start time
 * @property source Source of this session, if known
 * @property lastInteractionTime Timestamp of the last user interaction
 */
data class UserSession(
    val sessionId: String,
    val startTime: String,
    var source: DeepLinkHandler?,
    var lastInteractionTime: Long
)
