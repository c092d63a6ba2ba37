/*
 * Single-method contract taking an already-built instance, typed as Object, returning nothing.
 */
package app.di.members;

public interface AnalysisMembersInjector {
    void injectMembers(Object instance);
}
