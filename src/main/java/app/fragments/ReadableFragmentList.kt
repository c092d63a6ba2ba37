/*
 * Adapts a ReadableArray of maps to FragmentList, where count is the array size and each
 * getFragment wraps one map.
 */
package app.fragments

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

class ReadableFragmentList(
    private val fragments: ReadableArray
) : FragmentList {
  override val count: Int
    get() = fragments.size()

  override fun getFragment(index: Int): Fragment {
    val map: ReadableMap = fragments.getMap(index)
    return ReadableMapFragment(map)
  }
}
