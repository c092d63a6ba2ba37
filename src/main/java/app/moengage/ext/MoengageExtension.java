/*
 * Declares an interface that extends a_2 and adds no members.
 */
package app.moengage.ext;

public interface MoengageExtension extends com.moengage.core.internal.a_2 {
}
