/*
 * Adds a rating type to the base rating fields; with no toString of its own, it prints
 * InAppStyle's.
 */
package focus.style

import model.Border

import com.moengage.inapp.internal.model.enums.RatingType

class RatingTypeStyle(inAppStyle: InAppStyle,
                      border: Border?,
                      realHeight: Double,
                      numberOfRatings: Int,
                      val ratingType: RatingType):BaseRatingStyle(inAppStyle, border, realHeight, numberOfRatings)
