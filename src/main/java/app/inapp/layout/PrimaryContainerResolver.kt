/*
 * Returns the payload's primary container style. It throws IllegalStateException when there is no
 * primary container, and ClassCastException when the style is not a ContainerStyle.
 */
package app.inapp.layout

import com.moengage.inapp.internal.model.style.ContainerStyle
import model.Payload

fun getPrimaryContainerStyle(payload: Payload): ContainerStyle {
  val primaryContainer = payload.primaryContainer
  check(!(primaryContainer == null)) { "no primary container found" }
  return primaryContainer.style as ContainerStyle
}
