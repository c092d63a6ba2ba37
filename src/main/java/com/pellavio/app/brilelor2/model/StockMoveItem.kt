/*
 * Describes one product's line in a stock move. It implements TemplateData so list diffing can
 * match items by product and detect changed content, and Parcelable so it can travel in Android
 * bundles and intents. Gson fills it from JSON, with SerializedName mapping the snake_case keys.
 * The parcel constructor must read fields in exactly the order writeToParcel writes them. Each
 * nullable value or list is preceded by an int flag, 0 for null and 1 for present, and each list
 * also carries its size before its elements.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.app.brilelor2.features.returns.model.Return

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * expiryDate has no default, so every caller and Gson-free construction must pass it explicitly,
 * even if only as null.
 */
data class StockMoveItem(
    var id:Long = 0,
    var product_id: Long = 0,
    var product_name: String? = null,
    val initial_price_unit: Float? = null,
    var price_unit: Float = 0f,
    var product_qty: Int = 0,
    var total_qty: Int = 0,
    var product_image: String? = null,
    @SerializedName("stock_move_lines")
    var moveLineitems: ArrayList<StockMoveLineItem>? = null,
    @SerializedName("returns")
    var returnsList: ArrayList<Return>? = null,
    @SerializedName("bundle_name")
    val comboName: String? = null,
    var imageUrl: String? = null,
    @SerializedName("is_returnable")
    val isReturnable: Boolean = false,
    @SerializedName("product_brand")
    val brandName: String = "",
    @SerializedName("return_policy")
    val returnPolicy: String = "",
    @SerializedName("min_expiry_date")
    val expiryDate: Long?
): TemplateData, Parcelable {

    /**
     * Identity rests on product_id alone, so two moves with different id values but the same
     * product count as the same list item.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return (templateData is StockMoveItem && templateData.product_id == product_id )
    }

    /**
     * Only price_unit, both quantities and the move lines are compared, so a change only to names,
     * images, initial price, returns or expiry is not reported as changed content. Prices use
     * exact float equality.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return (templateData is StockMoveItem && templateData.price_unit == price_unit &&
                templateData.product_qty == product_qty && templateData.total_qty == total_qty
        && isSame(moveLineitems, templateData.moveLineitems))
    }

    /**
     * Reads each value in the same order as writeToParcel. For example, a null moveLineitems was
     * written as a single 0, so no size or elements follow it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<StockMoveLineItem>(size).apply {
                // The number of elements read must equal the size written, or every later field is
                // read from the wrong position.
                repeat(size) {
                    add(StockMoveLineItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Return>(size).apply {
                repeat(size) {
                    add(Return.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(product_id)
        parcel.writeString(product_name)
        if (initial_price_unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(initial_price_unit)
        }
        parcel.writeFloat(price_unit)
        parcel.writeInt(product_qty)
        parcel.writeInt(total_qty)
        parcel.writeString(product_image)
        // The flag keeps null apart from an empty list. An empty list writes 1 then a size of 0,
        // while null writes only 0.
        if (moveLineitems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moveLineitems?.let { lineItems ->
                parcel.writeInt(lineItems.size)
                lineItems.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (returnsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnsList?.let { returns ->
                parcel.writeInt(returns.size)
                returns.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(comboName)
        parcel.writeString(imageUrl)
        // The Boolean is stored as an int and read back as true for any non-zero value.
        parcel.writeInt(if (isReturnable) 1 else 0)
        parcel.writeString(brandName)
        parcel.writeString(returnPolicy)
        if (expiryDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiryDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion through the static CREATOR field that the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<StockMoveItem> {

        override fun createFromParcel(parcel: Parcel): StockMoveItem {
            return StockMoveItem(parcel)
        }

        override fun newArray(size: Int): Array<StockMoveItem?> {
            return arrayOfNulls(size)
        }
    }
}
