package viewholderfactory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder;

/**
 * Builds the view holder of one template type; the registry picks the factory by type.
 */
public interface ViewHolderFactory {
    BaseItemViewHolder create(LayoutInflater layoutInflater, ViewGroup parent);
}
