/*
 * Sends payment requests to an external payment service over a bound Messenger and turns the
 * service's responses into calls on a DropDownItem callback. bindToPaymentService must run first:
 * it stores the callback, binds the service and starts observing the gateway's response LiveData,
 * and the connection later supplies the Messenger that sendPayment and the recheck path use. Each
 * response first gets a general success or error notice, then is routed by its transaction type
 * code to a handler that reports the result, and for code 5120 a failure schedules a repeat
 * request after a delay. unbindPaymentService releases the binding.
 */
package com.pellavio.app.brilelor2.features.farmersales

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import callbacks.DropDownItem
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.features.farmersales.model.PaxPaymentMode
import com.pellavio.app.brilelor2.features.pelnenix.PaxMessageFactory
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PosPaymentHandler(
    private val paxGateway: PaxMessageFactory,
) {
    /**
     * Set only once the service connects; until then, and after a disconnect, every send is
     * skipped by the safe call with no error.
     */
    private var mServiceMessenger: Messenger? = null
    private var isBound = false
    /**
     * Assigned in bindToPaymentService before observation starts, so every response handler can
     * read it; a later bind replaces it.
     */
    private lateinit var callback: DropDownItem

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mServiceMessenger = Messenger(service)
            isBound = true
        }

        // Only the Messenger is cleared here; isBound stays true so unbindPaymentService still
        // releases the binding.
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceMessenger = null
        }
    }

    fun bindToPaymentService(
        context: Context,
        viewLifecycleOwner: LifecycleOwner,
        _callback: DropDownItem,
    ) {
        callback = _callback
        val intent =
            Intent().apply {
                // The explicit package plus action targets one installed service app, and
                // BIND_AUTO_CREATE starts that service if it is not running.
                action = "com.pelnenix.masterapp.SERVER"
                `package` = "com.pelnenix.masterapp"
            }
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        isBound = true
        // Observation is tied to viewLifecycleOwner, so responses stop being delivered once that
        // owner is destroyed.
        observePaxResponses(context, viewLifecycleOwner)
    }

    fun sendPayment(
        posTransactionId: String,
        paxPaymentMode: PaxPaymentMode,
    ) {
        // Only PaxPaymentType.CARD uses the secondary message; every other type goes through the
        // tertiary one.
        when (paxPaymentMode.type) {
            PaxPaymentType.CARD -> sendCardPayment(paxPaymentMode.amount, posTransactionId)
            else -> sendNonCardPayment(paxPaymentMode.amount, posTransactionId)
        }
    }

    fun unbindPaymentService(context: Context) {
        // The flag guard keeps a second call from unbinding twice, which would make unbindService
        // throw IllegalArgumentException.
        if (isBound) {
            context.unbindService(connection)
            isBound = false
        }
    }

    private fun scheduleStatusRecheck(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        posTransactionId: String,
    ) {
        AppUtils.hideKeyboard(context)
        // The coroutine runs in the owner's lifecycleScope, so it is cancelled if the owner is
        // destroyed within the 30 seconds; the mode is read when the delay ends, not when the
        // recheck was scheduled, and a null mode sends nothing.
        lifecycleOwner.lifecycleScope.launch {
            delay(UPI_TRANSACTION_RECHECK_INTERVAL)
            val mode = callback.getPaxPaymentMode()
            mode?.let { sendPaymentMode(it, posTransactionId) }
        }
    }

    private fun sendPaymentMode(
        mode: PaxPaymentMode,
        posTransactionId: String,
    ) {
        try {
            // The recheck uses the gateway's primary payment message, unlike the card and non-card
            // sends, and takes the amount from the current mode.
            val message =
                paxGateway.createPaymentMessage(
                    amount = mode.amount,
                    posTransactionId = posTransactionId,
                )
            mServiceMessenger?.send(message)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    private fun sendCardPayment(
        amount: Double,
        posTransactionId: String,
    ) {
        try {
            val message =
                paxGateway.createSecondaryPaymentMessage(
                    amount = amount,
                    posTransactionId = posTransactionId,
                )
            mServiceMessenger?.send(message)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    private fun sendNonCardPayment(
        amount: Double,
        posTransactionId: String,
    ) {
        try {
            val message =
                paxGateway.createTertiaryPaymentMessage(
                    amount = amount,
                    posTransactionId = posTransactionId,
                )
            mServiceMessenger?.send(message)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    private fun observePaxResponses(
        context: Context,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Both steps run for each emitted state, so one response can produce a success or error
        // notice and then a routed onPaxResult or onPaxFailure call as well.
        paxGateway.getPaxResponseState().observe(lifecycleOwner) { state ->
            notifyCallbackResult(state)
            routeByTransactionType(state, context, lifecycleOwner)
        }
    }

    private fun notifyCallbackResult(state: PaxResponseState) {
        when (state) {
            is PaxResponseState.Failure -> callback.showError(state.payload.response.responseMessage)
            is PaxResponseState.Success -> callback.onPaxSuccess()
        }
    }

    private fun routeByTransactionType(
        state: PaxResponseState,
        context: Context,
        lifecycleOwner: LifecycleOwner,
    ) {
        // A missing detail gives a null type, which matches no code and falls through to
        // handleDefaultResult.
        val txType = state.payload.detail?.transactionType
        when (txType) {
            Integer.parseInt("4001") -> {
                handleSimpleResult(state)
            }

            Integer.parseInt("5122") -> {
                handleFragmentResult(context, state)
            }

            Integer.parseInt("5120") -> {
                handleUpiResult(state, context, lifecycleOwner)
            }

            else -> handleDefaultResult(state)
        }
    }

    private fun handleSimpleResult(state: PaxResponseState) {
        when (state) {
            is PaxResponseState.Failure -> {
                callback.onPaxResult(state = state, paymentSuccessful = false)
                AppUtils.showToast(state.payload.response.responseMessage)
            }

            is PaxResponseState.Success -> callback.onPaxResult(state = state, paymentSuccessful = true)
        }
    }

    private fun handleFragmentResult(
        context: Context,
        state: PaxResponseState,
    ) {
        // Requires the context to resolve to a FragmentActivity; otherwise the cast throws before
        // the progress dialog is dismissed.
        val activity = context.findActivity() as FragmentActivity
        AppUtils.dismissProgressDialog(activity)

        when (state) {
            is PaxResponseState.Failure -> callback.onPaxResult(state, false)
            is PaxResponseState.Success -> callback.onPaxResult(state, true)
        }
    }

    private fun handleDefaultResult(state: PaxResponseState) {
        // Unlike handleSimpleResult, the response message is toasted on success as well as on
        // failure.
        callback.onPaxResult(state = state, paymentSuccessful = state is PaxResponseState.Success)
        AppUtils.showToast(state.payload.response.responseMessage)
    }

    private fun handleUpiResult(
        state: PaxResponseState,
        context: Context,
        lifecycleOwner: LifecycleOwner,
    ) {
        when (state) {
            is PaxResponseState.Failure -> {
                callback.onPaxFailure(state)
                // No recheck is scheduled when the callback has no transaction id, yet the
                // rechecking toast still shows.
                callback.getPosTransactionId()?.let { posTransactionId ->
                    scheduleStatusRecheck(context, lifecycleOwner, posTransactionId)
                }
                AppUtils.showToast(context.getString(R.string.rechecking_upi_status))
            }

            is PaxResponseState.Success -> callback.onPaxResult(state, true)
        }
    }

    companion object {
        /**
         * Milliseconds for the coroutine delay, so the recheck fires 30 seconds after a code 5120
         * failure.
         */
        const val UPI_TRANSACTION_RECHECK_INTERVAL = 30000L
    }
}
