/*
 * Component method that receives a TicketStatusFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface TicketStatusFragmentInjector {
    void injectSample(TicketStatusFragment ticketStatusFragment);
}
