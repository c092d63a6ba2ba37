/*
 * Immutable onboarding timeline snapshot: loading flag, progress, current step, timeline entries
 * and offer text fields.
 */
package app.farmer.state

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.Timeline

data class OnBoardingTimeLineState(
    val isLoading: Boolean = false,
    val completePercentage: Float = 0f,
    val currentStep: Int = 0,
    val timeLineList: List<Timeline> = listOf(),
    val creditLimitAmount: String = "",
    val lenderName: String = "",
    val interestRate: String = "",
    val status: String = ""
)
