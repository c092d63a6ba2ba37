/*
 * Adds a color and a half-step flag to the base rating fields; toString prints border, color, flag
 * and real height, then InAppStyle's fields.
 */
package focus.style

import model.Border
import model.Color2

class RatingStyle(inAppStyle: InAppStyle,
                  border: Border?,
                  val color: Color2,
                  numberOfRatings: Int,
                  val isHalfStepAllowed:Boolean,
                  realHeight: Double):BaseRatingStyle(inAppStyle, border, realHeight, numberOfRatings) {


    override fun toString(): String {
        return "RatingStyle(border=$border, color=$color, isHalfStepAllowed=$isHalfStepAllowed, realHeight=$realHeight) ${super.toString()}"
    }
}
