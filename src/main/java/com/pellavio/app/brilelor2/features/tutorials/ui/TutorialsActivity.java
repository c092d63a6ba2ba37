/*
 * Shows tutorial content: on creation it sets a container layout without the left navigation, then
 * adds a DynamicContentFragment. The fragment's argument bundle sets start_registration_visibility
 * to false.
 */
package com.pellavio.app.brilelor2.features.tutorials.ui;

import android.os.Bundle;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views.DynamicContentFragment;
import com.pellavio.app.brilelor2.utilities.AppUtils;

public final class TutorialsActivity extends TutorialsBaseActivity {
    public static final int $stable = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.fragment_container_without_leftnav);

        Bundle args = new Bundle();
        // This one flag is the only argument the fragment receives.
        args.putBoolean("start_registration_visibility", false);

        DynamicContentFragment dynamicContentFragment = DynamicContentFragment.Companion.newInstance(args);
        AppUtils.addFragment(this, dynamicContentFragment);
    }
}
