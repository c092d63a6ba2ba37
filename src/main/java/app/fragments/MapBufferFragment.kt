/*
 * Reads each fragment property from a MapBuffer by integer key on every access, without caching:
 * text 0, index 1, flag 2, width 3, height 4, attributes 5. hasIndex and hasFlag check keys 1 and
 * 2, and textAttributes builds new props on each call.
 */
package app.fragments

import com.facebook.react.views.text.TextAttributeProps

class MapBufferFragment(
    private val fragment: com.facebook.react.common.mapbuffer.MapBuffer
) : Fragment {
  override val index: Int
    get() = fragment.getInt(1)

  override fun hasIndex(): Boolean {
    return fragment.contains(1)
  }

  override val isFlag: Boolean
    get() = fragment.getBoolean(2)

  override fun hasFlag(): Boolean {
    return fragment.contains(2)
  }

  override val height: Double
    get() = fragment.getDouble(4)
  override val width: Double
    get() = fragment.getDouble(3)

  override val textAttributes: TextAttributeProps
    get() {
      val mapBuffer = fragment.getMapBuffer(5)
      return TextAttributeProps.fromMapBuffer(mapBuffer)
    }

  override val text: String
    get() = fragment.getString(0)
}
