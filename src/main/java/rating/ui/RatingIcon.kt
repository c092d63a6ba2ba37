/*
 * Describes one icon in a rating scale, with a description and separate selected and unselected
 * states. Equality and hashing cover all four properties, value included, even though value is
 * private.
 */
package rating.ui

class RatingIcon(
    private val value: Int,
    val description: String,
    val selectedState: RatingIconState,
    val unselectedState: RatingIconState
) {
    /**
     * Two icons are equal only when value, description and both states match; the states are
     * compared with RatingIconState's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingIcon) return false
        if (this.value != other.value) return false
        if (this.description != other.description) return false
        if (this.selectedState != other.selectedState) return false
        if (this.unselectedState != other.unselectedState) return false
        return true
    }

    /**
     * Uses the same fields as equals, combined with a factor of 31 and starting from the raw
     * value. For example, value 2 starts the result at 2 before the description hash is mixed in.
     */
    override fun hashCode(): Int {
        var result = value
        result = 31 * result + description.hashCode()
        result = 31 * result + selectedState.hashCode()
        result = 31 * result + unselectedState.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingIcon(value=" + this.value + ", description=" + this.description +
                ", selectedState=" + this.selectedState + ", unselectedState=" + this.unselectedState + ')'
    }
}
