package com.pellavio.app.brilelor2.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives SMS Retriever broadcasts and hands the message text, or the timeout, to the listener.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    interface SmsListener {
        fun onRetrieverStarted()
        fun onSmsTimeout()
        fun onOtpMessageReceived(otpMessage: String)
    }

    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS ->
                intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener?.onOtpMessageReceived(it) }
            CommonStatusCodes.TIMEOUT -> listener?.onSmsTimeout()
        }
    }
}
