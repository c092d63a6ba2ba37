/*
 * Converts booleans to the "Y"/"N" string flags and back through companion helpers.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.annotations

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
annotation class YesNoFlag {
    companion object {
        const val Y = "Y"
        const val N = "N"

        fun toFlag(value: Boolean) = if (value) Y else N

        /**
         * Null and any text other than exactly "Y" give false.
         */
        fun isYes(value: String?) = value == Y
    }
}
