/*
 * Converts the order-notification JSON object to and from ResponseBuzzOrderNotification. fromJson
 * reads the keys once, matches each against the options table by index, hands the value to one of
 * four shared child adapters, and builds the model from the collected locals. toJson writes the
 * same fifteen keys in table order. List and price-split values go to whatever adapters the
 * constructor's Moshi supplies for those types, so nested objects are decoded by their own
 * adapters.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseBuzzOrderNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseBuzzOrderNotification>() {
    /**
     * Positions here are the keys of fromJson's when: selectName returns 0 for order_id, 2 for
     * total_price and 14 for so_value. Inserting or reordering a name without renumbering the
     * branches sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "order_details",
        "total_price", "price_split", "total_items", "total_units", "order_date",
        "delivery_charge", "farmer_name", "farmer_mobile_number", "is_credit_order",
        "is_insurance_order", "can_create_so", "payable_amount", "so_value")

    /**
     * One instance serves all ten String properties; orderId is just the first that uses it. It
     * reads JSON null as null, and a numeric token such as 12 comes back as the string "12".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    /**
     * Asking for the parameterized List<OrderDetail> type yields a collection adapter that reads a
     * JSON array and decodes each element with the OrderDetail adapter that Moshi resolves.
     */
    private val nullableListOfOrderDetailAdapter:
            JsonAdapter<List<ResponseBuzzOrderNotification.OrderDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ResponseBuzzOrderNotification.OrderDetail::class.java), emptySet(), "orderDetails")

    private val nullablePriceSplitAdapter:
            JsonAdapter<ResponseBuzzOrderNotification.PriceSplit?> =
        moshi.adapter(ResponseBuzzOrderNotification.PriceSplit::class.java, emptySet(),
            "priceSplit")

    /**
     * javaObjectType requests the boxed Boolean, so JSON null yields null instead of failing; the
     * three flag fields share this instance.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCreditOrder")

    /**
     * Capacity 51 is the exact length: 21 characters of prefix, 29 of type name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("ResponseBuzzOrderNotification").append(')')
        }

    /**
     * A key absent from the input leaves its local null, and a repeated key keeps its last value.
     * A wrong JSON type, such as a string for is_credit_order, makes the child adapter throw and
     * aborts the whole read.
     */
    override fun fromJson(reader: JsonReader): ResponseBuzzOrderNotification {
        var orderId: String? = null
        var orderDetails: List<ResponseBuzzOrderNotification.OrderDetail>? = null
        var totalPrice: String? = null
        var priceSplit: ResponseBuzzOrderNotification.PriceSplit? = null
        var totalItems: String? = null
        var totalUnits: String? = null
        var orderDate: String? = null
        var deliveryCharge: String? = null
        var farmerName: String? = null
        var farmerMobileNumber: String? = null
        var isCreditOrder: Boolean? = null
        var isInsuranceOrder: Boolean? = null
        var canCreateSo: Boolean? = null
        var payableAmount: String? = null
        var soValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name must be
                    // skipped before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                1 -> orderDetails = nullableListOfOrderDetailAdapter.fromJson(reader)
                2 -> totalPrice = nullableStringAdapter.fromJson(reader)
                3 -> priceSplit = nullablePriceSplitAdapter.fromJson(reader)
                4 -> totalItems = nullableStringAdapter.fromJson(reader)
                5 -> totalUnits = nullableStringAdapter.fromJson(reader)
                6 -> orderDate = nullableStringAdapter.fromJson(reader)
                7 -> deliveryCharge = nullableStringAdapter.fromJson(reader)
                8 -> farmerName = nullableStringAdapter.fromJson(reader)
                9 -> farmerMobileNumber = nullableStringAdapter.fromJson(reader)
                10 -> isCreditOrder = nullableBooleanAdapter.fromJson(reader)
                11 -> isInsuranceOrder = nullableBooleanAdapter.fromJson(reader)
                12 -> canCreateSo = nullableBooleanAdapter.fromJson(reader)
                13 -> payableAmount = nullableStringAdapter.fromJson(reader)
                14 -> soValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResponseBuzzOrderNotification(
            orderId = orderId,
            orderDetails = orderDetails,
            totalPrice = totalPrice,
            priceSplit = priceSplit,
            totalItems = totalItems,
            totalUnits = totalUnits,
            orderDate = orderDate,
            deliveryCharge = deliveryCharge,
            farmerName = farmerName,
            farmerMobileNumber = farmerMobileNumber,
            isCreditOrder = isCreditOrder,
            isInsuranceOrder = isInsuranceOrder,
            canCreateSo = canCreateSo,
            payableAmount = payableAmount,
            soValue = soValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseBuzzOrderNotification?) {
        // Null input is refused; callers that need it wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When a value is null the child adapter writes null, and whether the key is kept then
        // depends on the writer's serializeNulls setting.
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("order_details")
        nullableListOfOrderDetailAdapter.toJson(writer, value_.orderDetails)
        writer.name("total_price")
        nullableStringAdapter.toJson(writer, value_.totalPrice)
        writer.name("price_split")
        nullablePriceSplitAdapter.toJson(writer, value_.priceSplit)
        writer.name("total_items")
        nullableStringAdapter.toJson(writer, value_.totalItems)
        writer.name("total_units")
        nullableStringAdapter.toJson(writer, value_.totalUnits)
        writer.name("order_date")
        nullableStringAdapter.toJson(writer, value_.orderDate)
        writer.name("delivery_charge")
        nullableStringAdapter.toJson(writer, value_.deliveryCharge)
        writer.name("farmer_name")
        nullableStringAdapter.toJson(writer, value_.farmerName)
        writer.name("farmer_mobile_number")
        nullableStringAdapter.toJson(writer, value_.farmerMobileNumber)
        writer.name("is_credit_order")
        nullableBooleanAdapter.toJson(writer, value_.isCreditOrder)
        writer.name("is_insurance_order")
        nullableBooleanAdapter.toJson(writer, value_.isInsuranceOrder)
        writer.name("can_create_so")
        nullableBooleanAdapter.toJson(writer, value_.canCreateSo)
        writer.name("payable_amount")
        nullableStringAdapter.toJson(writer, value_.payableAmount)
        writer.name("so_value")
        nullableStringAdapter.toJson(writer, value_.soValue)
        writer.endObject()
    }
}
