package com.pellavio.app.brilelor2;

/**
 * This includes Brilelor2Injector, which is the type Brilelor2BaseApplication casts its component to.
 */
public abstract class Brilelor2ReceiverBase
        implements Brilelor2Injector, zm.a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.h_2.a_2, dn.a_2 {}
