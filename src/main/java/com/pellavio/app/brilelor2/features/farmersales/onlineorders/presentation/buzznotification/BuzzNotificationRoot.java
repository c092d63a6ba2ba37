/*
 * Empty abstract class with no members; only its type is used.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification;

public abstract class BuzzNotificationRoot {
}
