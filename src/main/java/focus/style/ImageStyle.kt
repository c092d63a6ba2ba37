/*
 * Layout copied from an InAppStyle plus an optional border and real height and width, all printed
 * by toString.
 */
package focus.style

import model.Border

class ImageStyle(inAppStyle: InAppStyle,
                  val border: Border?,
                  val realHeight:Double,
                  val realWidth:Double):InAppStyle(inAppStyle) {
    
    override fun toString(): String {
        return "ImageStyle(border=$border, realHeight=$realHeight, realWidth=$realWidth) ${super.toString()}"
    }
}
