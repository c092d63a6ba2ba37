package com.pellavio.app.brilelor2;

/**
 * This is an abstract aggregate, so a concrete subclass must implement every listed interface.
 */
public abstract class Brilelor2ViewModelBase
        implements ym.e_2, dagger.hilt.android.internal.lifecycle.c_2.d_2, dn.a_2 {}
