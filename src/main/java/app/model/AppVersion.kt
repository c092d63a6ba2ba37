package app.model

/**
 * Version name and version code of an application.
 */
class AppVersion(val versionName: String, val versionCode: Int)
