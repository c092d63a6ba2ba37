/*
 * Rating widget component that holds a style and a map of rating icons keyed by Int.
 */
package rating.ui

import component.BaseComponent
import focus.style.InAppStyle

class CustomRatingComponent(
    style: InAppStyle,
    val ratingIcons: Map<Int, RatingIcon>
) : BaseComponent(null, style) {
    /**
     * Labels the superclass's string form as the style.
     */
    override fun toString(): String {
        return "CustomRatingComponent{" +
                "style=" + super.toString() + ',' +
                "ratingIcons=" + ratingIcons +
                '}';
    }
}
