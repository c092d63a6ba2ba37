/*
 * Creates HolderView instances from an inflater and a parent. create simply delegates to
 * createHolderView. The inflater must be non-null, while the parent is passed on unchecked.
 */
package view.factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class HolderViewFactory implements ViewHolderFactory {
    private static Object requireNonNull(Object obj, int paramIndex) {
        if (obj == null) {
            // The message reports the argument's 1-based position; index 1 is the inflater.
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + paramIndex);
        }
        return obj;
    }

    public HolderView createHolderView(LayoutInflater layoutInflater, ViewGroup parent) {
        // A null inflater throws here before HolderView is constructed.
        return new HolderView((LayoutInflater) requireNonNull(layoutInflater, 1), parent);
    }

    @Override
    public HolderView create(LayoutInflater layoutInflater, ViewGroup parent) {
        return createHolderView(layoutInflater, parent);
    }
}
