/*
 * Shows a dialog listing USB device names and hands the tapped name back to the caller. show
 * inflates the layout, puts the device count in the header and the names in a list, opens the
 * dialog and then binds the item click. A tap passes the chosen name to callBack and closes the
 * dialog, so each dialog delivers at most one name.
 */
package com.pellavio.app.brilelor2.features.printer

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.DialogUsbDevicesListBinding

class UsbDeviceListDialog(
    private val activity: Activity,
    private val usbList: List<String>,
    private val callBack: (path: String) -> Unit
) {

    fun show() {
        val dialogBinding = DialogUsbDevicesListBinding.inflate(LayoutInflater.from(activity))

        // Set text to indicate the number of connected USB devices
        dialogBinding.tvUsb.text =
            activity.getString(AppStringResources.usb_pre_con) + usbList.size

        // Populate the list view with USB devices
        val adapter = ArrayAdapter(
            activity,
            android.R.layout.simple_list_item_1,
            usbList
        )
        dialogBinding.lvUsb.adapter = adapter

        // Create and display the alert dialog
        val alertDialog = AlertDialog.Builder(activity)
            .setView(dialogBinding.root)
            .create()
        alertDialog.show()

        bindItemClick(dialogBinding, alertDialog)
    }

    private fun bindItemClick(
        dialogBinding: DialogUsbDevicesListBinding,
        alertDialog: AlertDialog
    ) {
        // position indexes usbList directly because the adapter is built on that same list, so
        // each row maps to the name it shows.
        dialogBinding.lvUsb.setOnItemClickListener { _, _, position: Int, _ ->
            callBack(usbList[position])
            alertDialog.dismiss()
        }
    }
}
