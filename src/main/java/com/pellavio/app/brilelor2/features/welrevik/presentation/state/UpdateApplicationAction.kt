package ve

/**
 * Pairs an action string with its application id; neither is checked here.
 */
data class UpdateApplicationAction(val action: String, val applicationId: String)
