/*
 * Component contract that HiltNotificationFragment casts to when injecting a NotificationFragment.
 */
package com.pellavio.app.brilelor2.fragments;

public interface NotificationFragmentEntryPoint {
    void injectNotificationFragment(NotificationFragment fragment);
}
