/*
 * Holds the style and icon string for one state of a rating icon, with equality based on both
 * values.
 */
package rating.ui

import focus.style.RatingIconStyle

class RatingIconState(val style: RatingIconStyle, private val icon: String) {

    /**
     * Both style and the private icon string must match for two states to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingIconState) return false
        if (this.style != other.style) return false
        if (this.icon != other.icon) return false
        return true
    }

    /**
     * The hash is built from the same two fields as equals, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingIconState(style=" + this.style + ", icon=" + this.icon + ')'
    }
}
