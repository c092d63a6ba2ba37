/*
 * Converts Product objects to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and hands the value to one of three adapters
 * obtained from Moshi at construction. It checks for required fields only after the whole object
 * has been read. Only deliveryId and status are required, and date, items and totalPrice stay null
 * when missing or sent as null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {

    /**
     * Indices here are the branch numbers in fromJson, so both must be kept in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "delivery_date",
        "delivery",
        "items",
        "status",
        "total_price"
    )

    /**
     * Boxed Double, so a JSON null becomes null; this adapter is shared by delivery_date and
     * total_price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "date"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deliveryId"
    )

    /**
     * A JSON null items value yields null rather than an error, and each element is read by the
     * Item adapter that Moshi supplies.
     */
    private val nullableListOfItemAdapter: JsonAdapter<List<Item>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Item::class.java
        ),
        emptySet(),
        "items"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Product)"

    override fun fromJson(reader: JsonReader): Product {
        reader.beginObject()

        var date: Double? = null
        var deliveryId: String? = null
        var items: List<Item>? = null
        var status: String? = null
        var totalPrice: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    date = nullableDoubleAdapter.fromJson(reader)
                }

                1 -> {
                    // An explicit null delivery fails here, while a missing one fails below with
                    // missingProperty.
                    deliveryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryId",
                            "delivery",
                            reader
                        )
                }

                2 -> {
                    items = nullableListOfItemAdapter.fromJson(reader)
                }

                3 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                }

                4 -> {
                    totalPrice = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // Example: {"delivery":"D1","status":"done"} builds Product(date=null, deliveryId="D1",
        // items=null, status="done", totalPrice=null); removing status throws missingProperty.
        return Product(
            date = date,
            deliveryId = deliveryId
                ?: throw Util.missingProperty(
                    "deliveryId",
                    "delivery",
                    reader
                ),
            items = items,
            status = status
                ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader
                ),
            totalPrice = totalPrice
        )
    }

    /**
     * Always emits all five keys in a fixed order; null optional values go to the writer as JSON
     * null, which its serializeNulls setting keeps or drops.
     */
    override fun toJson(writer: JsonWriter, value: Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("delivery_date")
        nullableDoubleAdapter.toJson(writer, value.date)

        writer.name("delivery")
        stringAdapter.toJson(writer, value.deliveryId)

        writer.name("items")
        nullableListOfItemAdapter.toJson(writer, value.items)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("total_price")
        nullableDoubleAdapter.toJson(writer, value.totalPrice)

        writer.endObject()
    }
}
