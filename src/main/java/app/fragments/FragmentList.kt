/*
 * Counted collection of fragments fetched by position, where getFragment may return null.
 */
package app.fragments

interface FragmentList {
  val count: Int

  fun getFragment(index: Int): Fragment?
}
