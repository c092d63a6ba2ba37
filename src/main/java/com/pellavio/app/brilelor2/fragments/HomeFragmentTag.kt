/*
 * Produces the HomeFragment class's simple name as a tag on each call.
 */
package com.pellavio.app.brilelor2.fragments

private object HomeFragmentTag : () -> String {
    override fun invoke(): String = HomeFragment::class.java.simpleName
}
