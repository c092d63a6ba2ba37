/*
 * Shows a cancelable update prompt built from an inflated layout and reports the user's choice to
 * a DialogClickListener. show builds the AlertDialog and keeps it so a later dismiss can close it.
 * Each button click notifies the listener, then dismisses. A back press or an outside tap goes
 * through the cancel listener instead and counts as a negative choice. Both show and dismiss
 * return at once while the activity is finishing.
 */
package com.pellavio.app.brilelor2.inappupdate

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.ui.contract.DialogClickListener
import com.pellavio.app.brilelor2.databinding.DialogUpdateBinding

class AppUpdateDialog {

    /**
     * The dialog from the latest show call; it is null before any show and after a dismiss.
     */
    private var appUpdateDialog: AlertDialog ?=null

    private fun createDialogView(
        activity: Activity,
        listener: DialogClickListener
    ): DialogUpdateBinding {

        return DialogUpdateBinding.inflate(LayoutInflater.from(activity)).apply {
            noThanks.setOnClickListener {
                listener.onNegativeButtonClick()
                dismiss(activity)
            }
            install.setOnClickListener {
                listener.onPositiveButtonClick()
                dismiss(activity)
            }
        }
    }

    fun dismiss(activity: Activity){
        if (activity.isFinishing) return
        appUpdateDialog?.let {
            if (it.isShowing) it.dismiss()
            appUpdateDialog = null
        }
    }

    fun show(activity: Activity, listener: DialogClickListener) {
        if (activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity)
            .apply {
                // Back press and outside taps can close it, and those closes report through the
                // cancel listener.
                setCancelable(true)
                setView(createDialogView(activity, listener).root)
                setOnCancelListener {
                    listener.onNegativeButtonClick()
                }
            }
            .create()
        this.appUpdateDialog = dialog
        dialog.show()
    }
}
