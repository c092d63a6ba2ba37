/*
 * Carries full and top-two terms text, both nullable, plus a read-more flag.
 */
package app.booking.viewdata

data class TermAndConditionViewData(

    val termsAndConditions : String?,
    val topTwoTermAndCondition : String?,
    val isReadMoreButtonEnable: Boolean
)
