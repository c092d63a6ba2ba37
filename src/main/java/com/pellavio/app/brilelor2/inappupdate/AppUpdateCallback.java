/*
 * A listener that is told when an update starts and is given a dialog action as its result.
 */
package com.pellavio.app.brilelor2.inappupdate;

import app.ui.contract.DialogClickListener;

public interface AppUpdateCallback {
    void onUpdateStarted();
    void onUpdateResult(DialogClickListener action);
}
