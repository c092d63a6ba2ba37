/*
 * Models a named attribute whose value can be of any type, serialized through AnySerializer under
 * a fixed serial name. Its toString prints array values element by element instead of by
 * reference.
 */
package app.model

import app.serialization.AnySerializer
import com.moengage.core.internal.model.AttributeType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An attribute's name, its value and its type.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.Attribute")
data class Attribute(
    val name: String,

    @Serializable(with = AnySerializer::class)
    val value: Any,

    val attributeType: AttributeType
) {
    /**
     * A JVM array's own toString gives its type and hash, not its contents, so arrays are matched
     * first; for example an IntArray of 1 and 2 becomes [1, 2].
     */
    private fun valueToString(): String {
        return when (value) {
            is Array<*> -> java.util.Arrays.toString(value)
            is IntArray -> java.util.Arrays.toString(value)
            is LongArray -> java.util.Arrays.toString(value)
            is DoubleArray -> java.util.Arrays.toString(value)
            is ShortArray -> java.util.Arrays.toString(value)
            is FloatArray -> java.util.Arrays.toString(value)
            else -> value.toString()
        }
    }

    override fun toString(): String {
        return "Attribute(name='$name', value=${valueToString()}, attributeType=$attributeType)"
    }
}
