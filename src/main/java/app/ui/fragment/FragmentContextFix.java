/*
 * Fetches a FlagsEntryPoint for the context and reduces its set of bound Boolean values to one
 * setting. More than one bound value fails the state check.
 */
package app.ui.fragment;

import android.content.Context;

import app.di.entrypoint.EntryPointAccessor;
import app.util.check.Preconditions;

import java.util.Set;

public abstract class FragmentContextFix {
    public interface FlagsEntryPoint {
        Set<Boolean> getFlags();
    }

    public static boolean isGetContextFixEnabled(Context context) {
        FlagsEntryPoint entryPoint = (FlagsEntryPoint) EntryPointAccessor.get(context, FlagsEntryPoint.class);
        Set<Boolean> flags = entryPoint.getFlags();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // An empty set means nothing was bound, so the fix defaults to enabled.
        return flags.isEmpty() ? true : flags.iterator().next();
    }
}
