/*
 * Adds Fragment helpers for swapping fragments and for showing the Play in-app review sheet. The
 * review path first checks two settings on BrilelorFirebaseUtils and a stored timestamp. It then
 * requests review info and launches the flow, and awaitTask turns each Play Task into a suspending
 * call. Only a successful launch records the current time, which restarts the interval.
 */
package com.pellavio.app.brilelor2.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.model.Result
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun Fragment.launchReviewFlow(reviewManager: ReviewManager, reviewInfo: ReviewInfo) {
    val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
    when (val result = flow.awaitTask()) {
        is Result.Success -> {
            AppPreference.putValue(
                "in_app_review_time_in_millis",
                System.currentTimeMillis()
            )
        }
        is Result.Failure -> {}
    }
}

/**
 * Suspends until the Task reports. Success resumes with its result. Failure resumes with
 * Result.Failure carrying 0 and the exception message, so a task failure arrives as a value rather
 * than a thrown exception.
 */
suspend fun <T> Task<T>.awaitTask(): Result<T> = suspendCancellableCoroutine { continuation ->
    addOnSuccessListener {
        continuation.resume(Result.Success(it))
    }

    addOnFailureListener {
        continuation.resume(Result.Failure(0, it.message))
    }
}

fun Fragment.replaceFragment(
    fragmentToReplace: Fragment,
    tag: String?,
    containerResId: Int = R.id.frag_container
) {
    requireActivity().supportFragmentManager.apply {
        // If a fragment with this tag already exists, it is reused and the passed instance is
        // ignored.
        val frag = findFragmentByTag(tag) ?: fragmentToReplace
        // Pops the back stack before the replace is committed.
        popBackStack(null, 1)
        beginTransaction().replace(containerResId, frag, tag).commit()
    }
}

private fun shouldShowInAppReview(): Boolean {
    val lastReviewTime = AppPreference.getLongValue("in_app_review_time_in_millis")

    // 0 means no review time has been stored yet
    if (lastReviewTime == 0L)
        return true

    val currentTime = System.currentTimeMillis()
    val elapsedTime = currentTime - lastReviewTime
    // toDays truncates. For example, 29 days 23 hours gives 29, so with an interval of 30 the
    // sheet waits for a full 30 days.
    val elapsedTimeInDays = TimeUnit.MILLISECONDS.toDays(elapsedTime)
    return elapsedTimeInDays >= BrilelorFirebaseUtils.inAppReviewIntervalInDays
}

fun Fragment.showInAppReviewSheet() {
    if (!BrilelorFirebaseUtils.isInAppReviewEnabled) {
        return
    }
    if (!shouldShowInAppReview()) {
        return
    }

    // The coroutine is tied to the view lifecycle, so destroying the view cancels it.
    // viewLifecycleOwner throws if the fragment has no view.
    viewLifecycleOwner.lifecycleScope.launch {
        val mgr = ReviewManagerFactory.create(requireContext())
        val infoFlow = mgr.requestReviewFlow()
        when (val infoFlowResult = infoFlow.awaitTask()) {
            is Result.Success -> {
                if (isActive) {
                    // The `!!` throws if a successful result holds null data.
                    launchReviewFlow(mgr, infoFlowResult.data!!)
                }
            }
            is Result.Failure -> {}
        }
    }
}
