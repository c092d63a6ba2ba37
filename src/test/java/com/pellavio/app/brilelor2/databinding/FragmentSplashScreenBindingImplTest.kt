/*
 * Checks that the splash screen binding hides the error message and the retry until the bound
 * ErrorState asks to show them. Changes made on the state after binding reach the views once
 * executePendingBindings runs again.
 */
package com.pellavio.app.brilelor2.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.feedback.ErrorState
import com.pellavio.app.brilelor2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The splash screen shows a start error through its binding: message and retry stay hidden until the
 * ErrorState the activity binds reports them.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentSplashScreenBindingImplTest {
    @Test
    fun startErrorShowsItsMessageAndTheRetry() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_splash_screen, FrameLayout(context), false)
        val binding = FragmentSplashScreenBindingImpl(null, root)
        // A new ErrorState shows nothing, so both views must start out GONE.
        val state = ErrorState()
        binding.setData(state)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.tvErrorMessage.visibility)
        assertEquals(View.GONE, binding.tvRetry.visibility)

        // Both calls only change the state. The views follow on the next executePendingBindings.
        state.showError("No internet connection")
        state.showRetry()
        binding.executePendingBindings()
        // The message text comes from the state as well as its visibility.
        assertEquals("No internet connection", binding.tvErrorMessage.text.toString())
        assertEquals(View.VISIBLE, binding.tvErrorMessage.visibility)
        assertEquals(View.VISIBLE, binding.tvRetry.visibility)
    }
}
