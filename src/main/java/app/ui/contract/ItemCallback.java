package app.ui.contract;

/**
 * Base type of the callbacks a list row gets; the row's own contract adds the members.
 */
public interface ItemCallback {
}
