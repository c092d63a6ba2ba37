package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

/** Maps the notified-status result to itself. */
internal object NotifiedStatusPassThrough : (Any) -> Any {
    /**
     * Identity over Any: the value passes through unchanged and untyped.
     */
    override fun invoke(value: Any): Any = value
}
