/*
 * Abstract base adding border, real height and rating count to the layout.
 */
package focus.style

import model.Border

abstract class BaseRatingStyle(inAppStyle: InAppStyle, val border: Border?, val realHeight: Double, val numberOfRatings: Int): InAppStyle(inAppStyle)
