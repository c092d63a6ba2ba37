/*
 * Combines Hilt's ViewModelComponent with the entry point view-model factories use; declares no
 * members.
 */
package com.pellavio.app.brilelor2;

public abstract class Brilelor2ViewModelBase
        implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {}
