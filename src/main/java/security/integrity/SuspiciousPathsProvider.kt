package security.integrity

/** Names of files that hooking tools leave in data/local/tmp. */
object SuspiciousPathsProvider {
    fun getPaths(): List<String> = listOf("frida-server", "re.frida.server")
}
