/*
 * Pairs a non-null background and border, compared and hashed by those two fields only.
 */
package focus.style

import model.Background
import model.Border

class RatingIconStyle(val background: Background,
                        val border: Border){
    /**
     * The same instance short-circuits; otherwise both fields must match by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingIconStyle) return false

        if (background != other.background) return false
        if (border != other.border) return false

        return true
    }

    /**
     * Matches equals: background hash 2 and border hash 5 give 31*2+5 = 67, with Int overflow
     * wrapping.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + border.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingIconStyle{" +
                "background:" + background +
                ",border:" + border +
                '}'
    }
}
