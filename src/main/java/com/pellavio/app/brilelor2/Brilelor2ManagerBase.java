package com.pellavio.app.brilelor2;

/**
 * This is an abstract aggregate, so a concrete subclass must implement every listed interface.
 */
public abstract class Brilelor2ManagerBase implements ym.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, dn.a_2 {}
