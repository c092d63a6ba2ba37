/*
 * Login entry screen: after the base onCreate it sets a container layout without a left navigation
 * area and shows language selection first, marking LOGIN as the next screen.
 */
package com.pellavio.app.brilelor2.features.login.views;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.utilities.AppUtils;

import kotlin.TuplesKt;

public final class LoginActivity extends HiltLoginActivity {

    public static final int $stable = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.fragment_container_without_leftnav);
        // The bundle maps "next_screen" to PreviousScreenType.LOGIN. The fragment goes into
        // frag_container under the companion's tag, and null is passed for the remaining argument.
        AppUtils.INSTANCE.loadFragment(this, LanguageSelectionFragment.Companion.newInstance(
                BundleKt.bundleOf(TuplesKt.to("next_screen", LanguageSelectionFragment.PreviousScreenType.LOGIN))
        ), ResourceIds.frag_container, null, LanguageSelectionFragment.Companion.getTag());
    }
}
