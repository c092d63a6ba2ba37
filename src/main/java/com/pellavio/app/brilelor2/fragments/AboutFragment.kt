/*
 * Shows a static about screen: a fixed layout is inflated without binding any data, and each
 * toolbar reset sets the action bar title to the about string after the base reset.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.LayoutResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : HiltInjectableAboutFragment() {
    companion object {
        private val TAG = AboutFragment::class.java.simpleName
        fun newInstance(): AboutFragment = AboutFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(LayoutResources.fragment_about_brilelor, container, false)
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.run {
            setTitle(getString(AppStringResources.about_brilelor))
        }
    }
}
