package listeners

/**
 * Why an amount entered for a payment mode was refused.
 */
interface PaymentModeErrorListener {
    fun onBalanceExceeded()

    fun onLenderCreditLimitExceeded()

    fun onCreditLimitZero()
}
