/*
 * Converts the Sales card data, four Int counts and a Double premium, to and from a JSON object
 * with five snake_case keys. Reading matches each key by its index in the options list, stores the
 * value in a nullable local and skips unknown keys. The record is built after the object closes,
 * so all five keys must be present and non-null. Writing emits the keys in the same order as the
 * options list.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCardData_CardsData_Sales_CardDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseCardData.CardsData.Sales.CardData>() {

    /**
     * Indexes 0 to 4 in fromJson refer to these names in this order, so reordering them means
     * reordering the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "free_insurance_sold",
            "insured_farmers",
            "paid_insurance_sold",
            "total_insurance_sold",
            "total_premium"
        )

    /**
     * This single Int adapter serves all four count fields, since they share the Int type and
     * carry no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "freeInsuranceSold")

    /**
     * total_premium is the only Double field, so it is the only key that goes through this
     * adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "totalPremium")

    override fun toJson(
        writer: JsonWriter,
        value: ResponseCardData.CardsData.Sales.CardData?
    ) {
        // Null input is rejected so that every written object contains all five keys.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("free_insurance_sold")
        intAdapter.toJson(writer, value.freeInsuranceSold)
        writer.name("insured_farmers")
        intAdapter.toJson(writer, value.insuredFarmers)
        writer.name("paid_insurance_sold")
        intAdapter.toJson(writer, value.paidInsuranceSold)
        writer.name("total_insurance_sold")
        intAdapter.toJson(writer, value.totalInsuranceSold)
        writer.name("total_premium")
        doubleAdapter.toJson(writer, value.totalPremium)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponseCardData.CardsData.Sales.CardData)"

    override fun fromJson(reader: JsonReader): ResponseCardData.CardsData.Sales.CardData {
        // Each local stays null until its key is read, and that is how the build step detects a
        // missing key.
        var freeInsuranceSold: Int? = null
        var insuredFarmers: Int? = null
        var paidInsuranceSold: Int? = null
        var totalInsuranceSold: Int? = null
        var totalPremium: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> freeInsuranceSold = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeInsuranceSold", "free_insurance_sold", reader)

                1 -> insuredFarmers = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("insuredFarmers", "insured_farmers", reader)

                2 -> paidInsuranceSold = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paidInsuranceSold", "paid_insurance_sold", reader)

                3 -> totalInsuranceSold = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalInsuranceSold", "total_insurance_sold", reader)

                // A JSON number such as 1250 or 1250.5 is read here as a Double.
                4 -> totalPremium = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPremium", "total_premium", reader)

                -1 -> {
                    // Any key outside the five, for example {"region": "north"}, returns -1 and is
                    // dropped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each value is stored exactly as read, and the counts are not combined or compared here;
        // any local still null throws with its property and JSON names.
        return ResponseCardData.CardsData.Sales.CardData(
            freeInsuranceSold = freeInsuranceSold
                ?: throw Util.missingProperty("freeInsuranceSold", "free_insurance_sold", reader),
            insuredFarmers = insuredFarmers
                ?: throw Util.missingProperty("insuredFarmers", "insured_farmers", reader),
            paidInsuranceSold = paidInsuranceSold
                ?: throw Util.missingProperty("paidInsuranceSold", "paid_insurance_sold", reader),
            totalInsuranceSold = totalInsuranceSold
                ?: throw Util.missingProperty("totalInsuranceSold", "total_insurance_sold", reader),
            totalPremium = totalPremium
                ?: throw Util.missingProperty("totalPremium", "total_premium", reader),
        )
    }
}
