/*
 * Maps a POS payment status to a badge background drawable, a text colour and a localized label.
 * The methods hold no state and do not depend on each other. Each when covers SUCCESS, FAILURE and
 * PENDING with no else branch, so a new status value fails to compile until all three get a
 * branch.
 */
package com.pellavio.app.brilelor2.features.farmersales

import android.content.Context
import androidx.core.content.ContextCompat
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.farmersales.model.PosPaymentStatus

class PosPaymentStatusMapper {
    /**
     * Returns a drawable resource id for the caller to set as a background.
     */
    fun getStatusBackgroundRes(status: PosPaymentStatus): Int = when (status) {
        PosPaymentStatus.SUCCESS -> DrawableIds.focused_edittext
        PosPaymentStatus.FAILURE -> DrawableIds.rounded_red_outline_corner_100
        PosPaymentStatus.PENDING -> DrawableIds.rounded_yellow_outline_stroke_1
    }

    /**
     * Unlike the other two methods, this resolves the resource through ContextCompat, so the
     * result is a colour int, not a resource id.
     */
    fun getStatusColor(context: Context, status: PosPaymentStatus): Int = ContextCompat.getColor(
        context, when (status) {
            PosPaymentStatus.SUCCESS -> ColorResIds.voice_search_2
            PosPaymentStatus.FAILURE -> ColorResIds.pos_error
            PosPaymentStatus.PENDING -> ColorResIds.highlight
        }
    )

    /**
     * Each status label is read from string resources through the given Context.
     */
    fun getStatusLabel(context: Context, status: PosPaymentStatus): String = when (status) {
        PosPaymentStatus.SUCCESS -> context.getString(AppStringResources.success_label)
        PosPaymentStatus.FAILURE -> context.getString(AppStringResources.failure_label)
        PosPaymentStatus.PENDING -> context.getString(AppStringResources.pending)
    }
}
