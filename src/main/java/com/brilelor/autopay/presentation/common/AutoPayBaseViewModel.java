/*
 * Empty ViewModel subclass that adds no state or behaviour of its own.
 */
package com.brilelor.autopay.presentation.common;

import androidx.lifecycle.ViewModel;

public class AutoPayBaseViewModel extends ViewModel {
    public static final int $stable = 0;

    public AutoPayBaseViewModel() {
    }
}
