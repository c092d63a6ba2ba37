/*
 * Declares a marker interface that adds no members to the a_2 type.
 */
package app.moengage.event;

import com.moengage.core.internal.a_2;

public interface MoEngageEventSink extends a_2 {
}
