/*
 * Base layout style holding read-only size, margin, padding, display, focusability and alignment.
 * Each subclass here passes an existing InAppStyle to the copy constructor and then adds its own
 * fields.
 */
package focus.style

import model.Margin
import model.Padding

import com.moengage.inapp.internal.model.enums.ViewAlignment

open class InAppStyle(val height: Double,
                      val width: Double,
                      val margin: Margin,
                      val padding: Padding,
                      val display: Boolean,
                      val isFocusable: Boolean,
                      val viewAlignment: ViewAlignment) {
    
    override fun toString(): String {
        return "InAppStyle(height=$height, width=$width, margin=$margin, padding=$padding, display=$display, isFocusable=$isFocusable, viewAlignment=$viewAlignment)"
    }
    /**
     * Copies each field by reference, so the margin and padding objects are shared with the source
     * style.
     */
    constructor(inAppStyle: InAppStyle) : this(
        inAppStyle.height, inAppStyle.width, inAppStyle.margin, inAppStyle.padding,
        inAppStyle.display, inAppStyle.isFocusable, inAppStyle.viewAlignment
    )

}
