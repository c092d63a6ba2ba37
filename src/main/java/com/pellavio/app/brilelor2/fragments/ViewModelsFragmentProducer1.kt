/*
 * Wraps one fixed fragment as a no-argument function that returns it.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer1(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
