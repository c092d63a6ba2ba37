/*
 * Shows coupons in a RecyclerView and lets the user apply or remove one. The adapter keeps no
 * selection of its own: every bind asks the listener for the selected code and marks the matching
 * row as applied. A tap reports the choice back to the listener and rebinds all rows, so the
 * applied flag moves to the new coupon.
 */
package com.pellavio.app.brilelor2.features.farmersales.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.databinding.ItemCouponBinding
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

class CouponAdapter(
    val listener: CouponListener,
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    /**
     * Starts empty, so no rows show until setCouponList supplies data.
     */
    private var couponList: List<GetCouponListModel.CouponDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCouponBinding.inflate(inflater, parent, false)
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val item = couponList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = couponList.size

    /**
     * Swaps in the new list and redraws every row, since no per-item diff is computed.
     */
    fun setCouponList(couponList: List<GetCouponListModel.CouponDetail>) {
        this.couponList = couponList
        notifyDataSetChanged()
    }

    inner class CouponViewHolder(private val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onApplyClick(
            selectedCouponCode: String?,
            coupon: GetCouponListModel.CouponDetail,
            adapter: CouponAdapter,
            view: android.view.View
        ) {
            // Tapping the coupon that was applied at bind time removes it, and tapping any other
            // selects it. A full refresh follows because the previously applied row must also lose
            // its applied state.
            if (selectedCouponCode == coupon.couponCode) {
                adapter.listener.onCouponDeselected(coupon)
            } else adapter.listener.onCouponSelected(coupon)
            adapter.notifyDataSetChanged()
        }

        /**
         * Converts yyyy-MM-dd HH:mm:ss to dd MMM yyyy; any parse failure is logged and yields an
         * empty string, so the row still renders with a blank date.
         */
        private fun formatExpiryDate(dateString: String): String {
            return try {
                val date = DateTimeUtils.reformatParsedDate(
                    dateString,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy"
                )
                date
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        fun bind(coupon: GetCouponListModel.CouponDetail) {
            // Read once per bind; the click handler uses this snapshot, which stays current
            // because every selection change triggers a rebind.
            val selectedCouponCode = listener.getSelectedCouponCode()
            binding.coupon = coupon
            binding.isApplied = coupon.couponCode == selectedCouponCode
            binding.tvExpiry.text = Brilelor2.getInstance()
                .getString(AppStringResources.valid_till_s, formatExpiryDate(coupon.expiryDate))

            binding.tvApply.setOnClickListener {
                onApplyClick(selectedCouponCode, coupon, this@CouponAdapter, it)

            }
        }
    }

    interface CouponListener {
        fun getSelectedCouponCode(): String
        fun onCouponSelected(coupon: GetCouponListModel.CouponDetail)
        fun onCouponDeselected(coupon: GetCouponListModel.CouponDetail)
    }
}
