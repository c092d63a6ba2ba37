/*
 * Decides whether the device looks rooted or hooked by combining three checks: libraries mapped
 * into the current process, files under a temp directory named by SuspiciousPathsProvider, and
 * installed package names. isDeviceRooted is the only public entry point, and it returns true as
 * soon as any check does.
 */
package security.integrity

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Process
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class RootDetector(private val mContext: Context) {

    // Scans the libraries mapped into this process for known hooking frameworks.
    private fun checkProcMapsForHooks(): Boolean {
        val myPid = Process.myPid()
        // Reads this process's own memory map, with one mapped region per line.
        val path = "/proc/$myPid/maps"

        return try {
            BufferedReader(FileReader(path)).use { reader ->
                val modules = mutableSetOf<String>()

                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.endsWith(".so") || line.endsWith(".jar")) {
                        // Keeps the text after the first space, and the set drops repeats of the
                        // same mapping line.
                        val module = line.substring(line.indexOf(" ") + 1)
                        modules.add(module)
                    }
                }

                val xposedModule = modules.find {
                    it.contains("com.saurik.substrate") || it.contains("XposedBridge.jar")
                }
                when (xposedModule) {
                    null -> return false
                    else -> return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read counts as a detected hook, so isDeviceRooted then reports true.
            true
        }
    }

    private fun getInstalledPackages2(context: Context): List<PackageInfo> {
        return try {
            context.packageManager.getInstalledPackages(0)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            // On failure the error is sent to Crashlytics, and the empty list means no hooking
            // package is found.
            emptyList()
        }
    }
    private fun getInstalledPackageNames(context: Context): List<String> {
        return getInstalledPackages2(context).map { it.packageName }
    }

    private fun hasHookingPackage(context: Context): Boolean {
        val hookingPackages = setOf("de.robv.android.xposed.installer", "com.saurik.substrate")
        return getInstalledPackageNames(context).any { it in hookingPackages }
    }

    private fun hasSuspiciousFiles(): Boolean {
        // Each provided path is resolved under data/local/tmp, and a single existing file is
        // enough.
        return SuspiciousPathsProvider.getPaths().any { File("data/local/tmp", it).exists() }
    }

    fun isDeviceRooted(): Boolean {
        // The checks run in this order and stop at the first true result, so later ones are
        // skipped.
        return checkProcMapsForHooks() ||
                hasSuspiciousFiles() ||
                hasHookingPackage(mContext)
    }
}
