/*
 * Layout copied from an InAppStyle plus a close position, printed before the base fields.
 */
package focus.style

import com.moengage.inapp.internal.model.enums.ClosePosition

class CloseStyle(inAppStyle: InAppStyle, val position: ClosePosition):
    InAppStyle(inAppStyle) {
    
    override fun toString(): String {
        return "CloseStyle(position=$position), ${super.toString()}"
    }
}
