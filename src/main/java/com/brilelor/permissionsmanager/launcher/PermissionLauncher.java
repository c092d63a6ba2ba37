/*
 * Permission request lifecycle: register with an activity or a fragment, call launch, then
 * unregister.
 */
package com.brilelor.permissionsmanager.launcher;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public interface PermissionLauncher {

    void register(ComponentActivity activity);

    void registerFragment(Fragment fragment);

    void launch();

    void unregister();
}
