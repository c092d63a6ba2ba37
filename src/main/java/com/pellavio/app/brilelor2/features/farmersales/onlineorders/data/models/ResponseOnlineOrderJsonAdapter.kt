/*
 * Converts between JSON order objects and ResponseOnlineOrder by hand with Moshi. Each JSON key in
 * options is tied to one nested adapter. Each adapter is built once in the constructor and reused
 * for every field of the same Kotlin type, so one string adapter serves most fields. fromJson
 * fills local nullable variables in whatever order the keys arrive, then builds the model in one
 * constructor call; toJson writes the same keys back in options order. Two keys differ from their
 * property names: insurance feeds insurances and is_credit_order feeds isLenderCredit, in both
 * directions.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ResponseOnlineOrder JSON адаптер с поддержкой insurances поля
 */
class ResponseOnlineOrderJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<ResponseOnlineOrder>() {
    
    /**
     * The position of each name here is the index selectName returns for it, and the when branches
     * in fromJson depend on it. Inserting or reordering a name shifts every later index: adding a
     * key before insurance would make insurance index 15, and its list would land in the
     * grandTotal branch. Keep this list and those branches in the same order.
     */
    private val options = JsonReader.Options.of(
        "id",
        "status", 
        "price",
        "discount",
        "total_price",
        "order_details",
        "delivered_on",
        "created_at",
        "updated_at", 
        "expires_at",
        "shipping_charges",
        "farmer_details",
        "coupon",
        "distance_from_order_origin",
        "insurance",  // ✅ API возвращает как "insurance"
        "grand_total",
        "is_credit_order",
        "order_placed_by",
        "type",
        "show_credit_note",
        "cost_to_dc",
        "profit_margin",
        "order_request_number",
        "order_request_status"
    )
    
    /**
     * Using javaObjectType asks Moshi for the boxed Long, Int, Double and Boolean types, which can
     * hold null, rather than the primitives.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")
    private val nullableOrderDetailsAdapter = moshi.adapter<List<ResponseOrderDetail>?>(
        Types.newParameterizedType(List::class.java, ResponseOrderDetail::class.java), emptySet(), "orderDetails")
    private val nullableFarmerDetailsAdapter = moshi.adapter<ResponseFarmerDetails?>(ResponseFarmerDetails::class.java, emptySet(), "farmerDetails")
    private val nullableCouponAdapter = moshi.adapter<Coupon?>(
        Coupon::class.java, emptySet(), "coupon")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "distanceFromOrderOrigin")
    private val nullableInsurancesAdapter = moshi.adapter<List<Insurance>?>(
        Types.newParameterizedType(List::class.java, Insurance::class.java), emptySet(), "insurances")  // ✅ Ключ в модели остаётся insurances
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "grandTotal")
    /**
     * Serves both is_credit_order and show_credit_note; the label it is created with names only
     * one of them and does not limit which fields use it.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLenderCredit")
    private val nullableOrderPlacedByAdapter = moshi.adapter<OrderPlacedBy?>(OrderPlacedBy::class.java, emptySet(), "orderPlacedBy")
    
    override fun toString(): String = "GeneratedJsonAdapter(ResponseOnlineOrder)"
    
    /**
     * Every field starts null and stays null when its key is absent, so no key is required and an
     * empty object {} yields a model with all properties null. When a key repeats, the later value
     * overwrites the earlier one. The reader must be positioned at the start of a JSON object,
     * because beginObject is called first.
     */
    override fun fromJson(reader: JsonReader): ResponseOnlineOrder {
        var id: Long? = null
        var status: String? = null  
        var price: String? = null
        var discount: String? = null
        var totalPrice: String? = null
        var orderDetails: List<ResponseOrderDetail>? = null
        var deliveredOn: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var expiresAt: String? = null
        var shippingCharges: String? = null
        var farmerDetails: ResponseFarmerDetails? = null
        var coupon: Coupon? = null
        var distanceFromOrderOrigin: Int? = null
        var insurances: List<Insurance>? = null
        var grandTotal: Double? = null
        var isLenderCredit: Boolean? = null
        var orderPlacedBy: OrderPlacedBy? = null
        var type: String? = null
        var showCreditNote: Boolean? = null
        var costToDc: String? = null
        var profitMargin: String? = null
        var orderRequestNumber: String? = null
        var orderRequestStatus: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"insurance":[…],"extra":1,"id":5}, selectName returns 14, then -1,
            // then 0. So insurances gets the list, the extra key is skipped and id becomes 5.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                3 -> discount = nullableStringAdapter.fromJson(reader)
                4 -> totalPrice = nullableStringAdapter.fromJson(reader)
                5 -> orderDetails = nullableOrderDetailsAdapter.fromJson(reader)
                6 -> deliveredOn = nullableStringAdapter.fromJson(reader)
                7 -> createdAt = nullableStringAdapter.fromJson(reader)
                8 -> updatedAt = nullableStringAdapter.fromJson(reader)
                9 -> expiresAt = nullableStringAdapter.fromJson(reader)
                10 -> shippingCharges = nullableStringAdapter.fromJson(reader)
                11 -> farmerDetails = nullableFarmerDetailsAdapter.fromJson(reader)
                12 -> coupon = nullableCouponAdapter.fromJson(reader)
                13 -> distanceFromOrderOrigin = nullableIntAdapter.fromJson(reader)
                14 -> insurances = nullableInsurancesAdapter.fromJson(reader)  // ✅ API поле "insurance" → ключ "insurances"
                15 -> grandTotal = nullableDoubleAdapter.fromJson(reader)
                16 -> isLenderCredit = nullableBooleanAdapter.fromJson(reader)
                17 -> orderPlacedBy = nullableOrderPlacedByAdapter.fromJson(reader)
                18 -> type = nullableStringAdapter.fromJson(reader)
                19 -> showCreditNote = nullableBooleanAdapter.fromJson(reader)
                20 -> costToDc = nullableStringAdapter.fromJson(reader)
                21 -> profitMargin = nullableStringAdapter.fromJson(reader)
                22 -> orderRequestNumber = nullableStringAdapter.fromJson(reader)
                23 -> orderRequestStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader stops just after this object, for example at
        // the next element when this adapter reads items of a list.
        reader.endObject()
        
        return ResponseOnlineOrder(
            id = id,
            status = status,
            price = price,
            discount = discount,
            totalPrice = totalPrice,
            orderDetails = orderDetails,
            deliveredOn = deliveredOn,
            createdAt = createdAt,
            updatedAt = updatedAt,
            expiresAt = expiresAt,
            shippingCharges = shippingCharges,
            farmerDetails = farmerDetails,
            coupon = coupon,
            distanceFromOrderOrigin = distanceFromOrderOrigin,
            insurances = insurances,
            grandTotal = grandTotal,
            isLenderCredit = isLenderCredit,
            orderPlacedBy = orderPlacedBy,
            type = type,
            showCreditNote = showCreditNote,
            costToDc = costToDc,
            profitMargin = profitMargin,
            orderRequestNumber = orderRequestNumber,
            orderRequestStatus = orderRequestStatus
        )
    }
    
    /**
     * Writes all 24 keys every time, including those whose value is null; whether those nulls
     * appear in the output depends on the writer's serializeNulls setting. The key names match the
     * options list, so each key read back through fromJson lands on the same property.
     */
    override fun toJson(writer: JsonWriter, value: ResponseOnlineOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value.discount)
        writer.name("total_price")
        nullableStringAdapter.toJson(writer, value.totalPrice)
        writer.name("order_details")
        nullableOrderDetailsAdapter.toJson(writer, value.orderDetails)
        writer.name("delivered_on")
        nullableStringAdapter.toJson(writer, value.deliveredOn)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("shipping_charges")
        nullableStringAdapter.toJson(writer, value.shippingCharges)
        writer.name("farmer_details")
        nullableFarmerDetailsAdapter.toJson(writer, value.farmerDetails)
        writer.name("coupon")
        nullableCouponAdapter.toJson(writer, value.coupon)
        writer.name("distance_from_order_origin")
        nullableIntAdapter.toJson(writer, value.distanceFromOrderOrigin)
        // Written under the singular name, mirroring the read side, so the plural property name
        // never appears as a JSON key.
        writer.name("insurance")
        nullableInsurancesAdapter.toJson(writer, value.insurances)
        writer.name("grand_total")
        nullableDoubleAdapter.toJson(writer, value.grandTotal)
        // is_credit_order is the JSON key for isLenderCredit in both reading and writing.
        writer.name("is_credit_order")
        nullableBooleanAdapter.toJson(writer, value.isLenderCredit)
        writer.name("order_placed_by")
        nullableOrderPlacedByAdapter.toJson(writer, value.orderPlacedBy)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("show_credit_note")
        nullableBooleanAdapter.toJson(writer, value.showCreditNote)
        writer.name("cost_to_dc")
        nullableStringAdapter.toJson(writer, value.costToDc)
        writer.name("profit_margin")
        nullableStringAdapter.toJson(writer, value.profitMargin)
        writer.name("order_request_number")
        nullableStringAdapter.toJson(writer, value.orderRequestNumber)
        writer.name("order_request_status")
        nullableStringAdapter.toJson(writer, value.orderRequestStatus)
        writer.endObject()
    }
}
