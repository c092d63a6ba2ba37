/*
 * Contract for a text fragment, where hasIndex and hasFlag tell whether index and isFlag hold
 * values.
 */
package app.fragments

import com.facebook.react.views.text.TextAttributeProps

interface Fragment {
  val index: Int

  val isFlag: Boolean

  val textAttributes: TextAttributeProps

  val text: String?

  fun hasFlag(): Boolean
  fun hasIndex(): Boolean

  val height: Double

  val width: Double
}
