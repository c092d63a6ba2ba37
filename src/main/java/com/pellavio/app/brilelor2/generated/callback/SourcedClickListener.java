/*
 * Adapts a view click into one call on a shared handler, passing the integer fixed at construction
 * so that a single handler can tell its views apart.
 */
package com.pellavio.app.brilelor2.generated.callback;

import android.view.View;

public final class SourcedClickListener implements android.view.View.OnClickListener {
    final SourcedClickHandler mListener;
    final int mSourceId;

    public interface SourcedClickHandler {
        void onSourcedClick(int sourceId, android.view.View view);
    }

    public SourcedClickListener(SourcedClickHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The view is passed along unchanged, together with the stored id.
        this.mListener.onSourcedClick(this.mSourceId, view);
    }
}
