/*
 * Converts ResponseReturnHistory to and from a JSON object by hand. fromJson walks the object's
 * keys once, matches each against the options table by index and keeps the decoded value in a
 * local, then checks the six required values and calls the constructor; toJson writes all nineteen
 * keys in options order. The field adapters are fetched from the given Moshi once and shared by
 * both directions, so the options list, when branches, locals, constructor call and writes must be
 * kept in step when a property changes.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseReturnHistoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseReturnHistory>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the numbers in
     * fromJson's when branches; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "return_date",
        "return_update_date",
        "return_order_id",
        "id",
        "product_brand",
        "product_id",
        "product_image",
        "product_name",
        "pack_type",
        "status",
        "total_price",
        "total_qty",
        "price_unit",
        "return_lines",
        "source",
        "so_number",
        "bundle",
        "issue_description",
        "return_attachment_url"
    )

    /**
     * Built from the primitive double type and shared by returnDate and totalPrice; the trailing
     * name only labels the lookup in error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "returnDate")

    /**
     * Built from the boxed Double type, so JSON null decodes to null; shared by updateDate and
     * unitPrice.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.java, emptySet(), "updateDate")

    /**
     * One instance serves all eight nullable string properties, not just sapId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sapId")

    /**
     * Serves productId, productName and source; fromJson pairs each read with a null check because
     * these properties cannot hold null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalQty")

    /**
     * Types.newParameterizedType builds the List<ResponseReturnLines> type at runtime, since a
     * class literal alone cannot carry the element type.
     */
    private val nullableListOfResponseReturnLinesAdapter:
            JsonAdapter<List<ResponseReturnLines?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseReturnLines::class.java
            ),
            emptySet(),
            "returnLines"
        )

    private val nullableResponseBundleAdapter: JsonAdapter<ResponseBundle?> =
        moshi.adapter(ResponseBundle::class.java, emptySet(), "bundle")

    private val nullableListOfResponseReturnAttachmentAdapter:
            JsonAdapter<List<ResponseReturnAttachment?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResponseReturnAttachment::class.java
            ),
            emptySet(),
            "returnAttachmentUrl"
        )

    override fun toString(): String {
        // The label is 21 + 21 + 1 = 43 characters, matching the builder capacity.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ResponseReturnHistory")
            append(')')
        }
    }

    /**
     * The reader must be positioned at a JSON object, or beginObject fails. If a key appears
     * twice, the later value overwrites the earlier one in its local.
     */
    override fun fromJson(reader: JsonReader): ResponseReturnHistory {
        reader.beginObject()
        // Every local starts as null, which after the loop means the key was absent, or for
        // nullable properties also that it was JSON null; the two cases cannot be told apart.
        var returnDate: Double? = null
        var updateDate: Double? = null
        var sapId: String? = null
        var odooId: String? = null
        var productBrand: String? = null
        var productId: String? = null
        var productImageUrl: String? = null
        var productName: String? = null
        var packType: String? = null
        var status: String? = null
        var totalPrice: Double? = null
        var totalQty: Int? = null
        var unitPrice: Double? = null
        var returnLines: List<ResponseReturnLines?>? = null
        var source: String? = null
        var soNumber: String? = null
        var bundle: ResponseBundle? = null
        var issueDescription: String? = null
        var returnAttachmentUrl: List<ResponseReturnAttachment?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop stays
                    // aligned on the next name; for example "extra": [1, 2] is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required key fails here at once, naming both the Kotlin
                    // property and the JSON key.
                    returnDate = doubleAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("returnDate", "return_date", reader)
                }

                1 -> updateDate = nullableDoubleAdapter.fromJson(reader)
                2 -> sapId = nullableStringAdapter.fromJson(reader)
                3 -> odooId = nullableStringAdapter.fromJson(reader)
                4 -> productBrand = nullableStringAdapter.fromJson(reader)

                5 -> productId = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("productId", "product_id", reader)

                6 -> productImageUrl = nullableStringAdapter.fromJson(reader)

                7 -> productName = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("productName", "product_name", reader)

                8 -> packType = nullableStringAdapter.fromJson(reader)
                9 -> status = nullableStringAdapter.fromJson(reader)

                10 -> totalPrice = doubleAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("totalPrice", "total_price", reader)

                11 -> totalQty = intAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("totalQty", "total_qty", reader)

                12 -> unitPrice = nullableDoubleAdapter.fromJson(reader)
                // Elements are typed as nullable, so a list such as [null, {...}] keeps its null
                // entries.
                13 -> returnLines = nullableListOfResponseReturnLinesAdapter.fromJson(reader)

                14 -> source = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("source", "source", reader)

                15 -> soNumber = nullableStringAdapter.fromJson(reader)
                16 -> bundle = nullableResponseBundleAdapter.fromJson(reader)
                17 -> issueDescription = nullableStringAdapter.fromJson(reader)
                18 -> returnAttachmentUrl = nullableListOfResponseReturnAttachmentAdapter.fromJson(reader)
            }
        }
        // endObject runs before the result is built so the reader is left past this object for
        // whatever reads next.
        reader.endObject()
        // Required values still null here were never seen; for example an object with every key
        // except source ends in missingProperty("source", "source"), while absent nullable keys
        // just pass null.
        return ResponseReturnHistory(
            returnDate = returnDate ?: throw Util
                .missingProperty("returnDate", "return_date", reader),
            updateDate = updateDate,
            sapId = sapId,
            odooId = odooId,
            productBrand = productBrand,
            productId = productId ?: throw Util
                .missingProperty("productId", "product_id", reader),
            productImageUrl = productImageUrl,
            productName = productName ?: throw Util
                .missingProperty("productName", "product_name", reader),
            packType = packType,
            status = status,
            totalPrice = totalPrice ?: throw Util
                .missingProperty("totalPrice", "total_price", reader),
            totalQty = totalQty ?: throw Util
                .missingProperty("totalQty", "total_qty", reader),
            unitPrice = unitPrice,
            returnLines = returnLines,
            source = source ?: throw Util
                .missingProperty("source", "source", reader),
            soNumber = soNumber,
            bundle = bundle,
            issueDescription = issueDescription,
            returnAttachmentUrl = returnAttachmentUrl,
        )
    }

    /**
     * The parameter type is nullable, but a null value is rejected with NullPointerException;
     * wrapping the adapter with nullSafe() makes it write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, history: ResponseReturnHistory?) {
        if (history == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Keys go out in the same order as the options list, each name before its value; for
        // nullable properties a null goes through the writer, so whether that key appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("return_date")
        doubleAdapter.toJson(writer, history.returnDate)

        writer.name("return_update_date")
        nullableDoubleAdapter.toJson(writer, history.updateDate)

        writer.name("return_order_id")
        nullableStringAdapter.toJson(writer, history.sapId)

        writer.name("id")
        nullableStringAdapter.toJson(writer, history.odooId)

        writer.name("product_brand")
        nullableStringAdapter.toJson(writer, history.productBrand)

        writer.name("product_id")
        stringAdapter.toJson(writer, history.productId)

        writer.name("product_image")
        nullableStringAdapter.toJson(writer, history.productImageUrl)

        writer.name("product_name")
        stringAdapter.toJson(writer, history.productName)

        writer.name("pack_type")
        nullableStringAdapter.toJson(writer, history.packType)

        writer.name("status")
        nullableStringAdapter.toJson(writer, history.status)

        writer.name("total_price")
        doubleAdapter.toJson(writer, history.totalPrice)

        writer.name("total_qty")
        intAdapter.toJson(writer, history.totalQty)

        writer.name("price_unit")
        nullableDoubleAdapter.toJson(writer, history.unitPrice)

        writer.name("return_lines")
        nullableListOfResponseReturnLinesAdapter.toJson(writer, history.returnLines)

        writer.name("source")
        stringAdapter.toJson(writer, history.source)

        writer.name("so_number")
        nullableStringAdapter.toJson(writer, history.soNumber)

        writer.name("bundle")
        nullableResponseBundleAdapter.toJson(writer, history.bundle)

        writer.name("issue_description")
        nullableStringAdapter.toJson(writer, history.issueDescription)

        writer.name("return_attachment_url")
        nullableListOfResponseReturnAttachmentAdapter.toJson(writer, history.returnAttachmentUrl)

        // Closes the object opened above; every name written in between has had its value written
        // after it.
        writer.endObject()
    }
}
