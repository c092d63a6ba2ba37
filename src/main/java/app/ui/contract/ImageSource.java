package app.ui.contract;

/**
 * Told when an image could not be shown: there was no URL, or loading it failed.
 */
public interface ImageSource {
    void onLoadFailed();
}
