/*
 * Exposes a MapBuffer's nested buffers as fragments, wrapping each requested entry in a new
 * MapBufferFragment.
 */
package app.fragments

class MapBufferFragmentList(private val fragments: com.facebook.react.common.mapbuffer.MapBuffer) :
    FragmentList {
  override val count: Int
    get() = fragments.count

  override fun getFragment(index: Int): Fragment {
    return MapBufferFragment(fragments.getMapBuffer(index))
  }
}
