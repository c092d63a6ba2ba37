/*
 * Creates ItemView instances from an inflater and a parent. create delegates to createItemView. A
 * null inflater is rejected, and the parent may be null.
 */
package view.factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewholderfactory.ViewHolderFactory;

public final class ItemViewFactory implements ViewHolderFactory {
    private static Object requireNonNull(Object obj, int paramIndex) {
        if (obj == null) {
            // The index in the message is 1-based and names the rejected argument.
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + paramIndex);
        }
        return obj;
    }

    public ItemView createItemView(LayoutInflater layoutInflater, ViewGroup parent) {
        // Only the inflater is checked; parent goes to ItemView as given.
        return new ItemView((LayoutInflater) requireNonNull(layoutInflater, 1), parent);
    }

    @Override
    public ItemView create(LayoutInflater layoutInflater, ViewGroup parent) {
        return createItemView(layoutInflater, parent);
    }
}
