/*
 * Declares a second marker interface that adds nothing to a_2 either.
 */
package app.moengage.event;

import com.moengage.core.internal.a_2;

public interface MoEngageEventSinkExtended extends a_2 {
}
