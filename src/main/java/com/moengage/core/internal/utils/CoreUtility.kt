/*
 * Tests whether all the given class names resolve through this class's loader, and logs and
 * returns false on the first failure.
 */
package com.moengage.core.internal.utils

import com.moengage.core.internal.logger.Logger

internal class CoreUtility {
    private val tag = "Core_CoreUtility"

    @Suppress("SwallowedException")
    fun verifyClassOnPath(classPaths: Array<String>): Boolean {
        try {
            // Classes are loaded without initialization, and an empty array returns true.
            classPaths.forEach { pathName ->
                Class.forName(pathName, false, this.javaClass.classLoader)
            }
        } catch (e: Throwable) {
            Logger.print(1) {
                tag + " verifyClassOnPath() : One of the ${classPaths.contentToString()} not found."
            }
            return false
        }
        return true
    }
}
