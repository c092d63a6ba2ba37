/*
 * Declares one method that takes the TicketDetailFragment to be injected.
 */
package com.pellavio.app.brilelor2.fragments;

public interface TicketDetailFragmentEntryPoint {
    void injectTicketDetailFragment(TicketDetailFragment fragment);
}
