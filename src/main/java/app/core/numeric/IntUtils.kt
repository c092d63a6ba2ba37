/*
 * An abstract holder whose companion exposes two inlined getters returning HapticFeedbackTypes
 * members and two trivial Int helpers.
 */
package app.core.numeric

abstract class IntUtils {

    companion object {

        /**
         * Inlined, so each read re-evaluates the getter.
         */
        inline val defaultFirst
            get() = HapticFeedbackTypes.longPress

        inline val defaultSecond
            get() = HapticFeedbackTypes.textHandleMove


        @JvmStatic
        inline fun identity(value: Int): Int {
            return value
        }

        @JvmStatic
        inline fun sameValue(one: Int, another: Int): Boolean {
            return one == another
        }
    }
}
