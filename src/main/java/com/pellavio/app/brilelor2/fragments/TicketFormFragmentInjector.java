/*
 * Component method that receives a TicketFormFragment to fill its injected fields.
 */
package com.pellavio.app.brilelor2.fragments;

public interface TicketFormFragmentInjector {
    void injectSample(TicketFormFragment ticketFormFragment);
}
